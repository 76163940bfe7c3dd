package im.zico.fancy.api;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The xauth exchange of a login name and password for a token pair, answered as
 * oauth_token=...&oauth_token_secret=...
 */
public interface XAuthService {
    @GET("oauth/access_token")
    Observable<String> xauth(@Query("x_auth_username") String username,
                             @Query("x_auth_password") String password,
                             @Query("x_auth_mode") String mode);
}
