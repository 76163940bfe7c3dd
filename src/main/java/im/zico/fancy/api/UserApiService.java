/*
 * Retrofit declarations for reading users, their followers and friends, and the account's
 * notification counts. Retrofit leaves null ids out of the query.
 */
package im.zico.fancy.api;

import im.zico.fancy.api.model.NotificationCounter;
import im.zico.fancy.api.model.User;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserApiService {
    /** With a null id the server answers the authenticated user. */
    @GET("users/show.json")
    Single<User> user(@Query("id") String id);

    /**
     * Takes count before page, as friends does.
     */
    @GET("users/followers.json")
    Single<List<User>> followers(@Query("id") String id, @Query("count") int count, @Query("page") int page);

    @GET("users/friends.json")
    Single<List<User>> friends(@Query("id") String id, @Query("count") int count, @Query("page") int page);

    @GET("account/notification.json")
    Single<NotificationCounter> notification();
}
