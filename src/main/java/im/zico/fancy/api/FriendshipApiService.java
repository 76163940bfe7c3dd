/*
 * Retrofit declarations of the follow-related endpoints. Paths are relative to the factory's base
 * URL, and each call emits one decoded answer.
 */
package im.zico.fancy.api;

import im.zico.fancy.api.model.User;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FriendshipApiService {
    /**
     * Pages are chosen by page number and count, not by ids.
     */
    @GET("friendships/requests.json")
    Single<List<User>> requests(@Query("page") int page, @Query("count") int count);

    /**
     * Form-encoded POST: the id goes in the body, not the URL.
     */
    @FormUrlEncoded
    @POST("friendships/create.json")
    Single<User> create(@Field("id") String id);

    @FormUrlEncoded
    @POST("friendships/destroy.json")
    Single<User> destroy(@Field("id") String id);

    /** Whether userA follows userB. */
    @GET("friendships/exists.json")
    Single<Boolean> exists(@Query("user_a") String userA, @Query("user_b") String userB);

    @FormUrlEncoded
    @POST("friendships/accept.json")
    Single<User> accept(@Field("id") String id);

    /**
     * Named reject, but it posts to the deny endpoint.
     */
    @FormUrlEncoded
    @POST("friendships/deny.json")
    Single<User> reject(@Field("id") String id);
}
