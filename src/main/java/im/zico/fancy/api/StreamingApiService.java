package im.zico.fancy.api;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Streaming;

public interface StreamingApiService {
    /** One JSON event a line, for as long as the server keeps the answer open. */
    @Streaming
    @GET("1/user.json")
    Observable<ResponseBody> streaming();
}
