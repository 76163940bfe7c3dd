/*
 * Retrofit declarations of status endpoints: timelines, one status or its context, posting with or
 * without a photo, deleting and favourites. Timeline reads page by since_id and max_id, while
 * favourites and photos page by page and count.
 */
package im.zico.fancy.api;

import im.zico.fancy.api.model.Status;

import io.reactivex.Single;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface StatusApiService {
    /**
     * Retrofit leaves null bounds out of the query.
     */
    @GET("statuses/home_timeline.json")
    Single<List<Status>> homeTimeline(@Query("since_id") String sinceId, @Query("max_id") String maxId,
                                      @Query("count") int count);

    @GET("statuses/mentions.json")
    Single<List<Status>> mentions(@Query("since_id") String sinceId, @Query("max_id") String maxId,
                                  @Query("count") int count);

    @GET("statuses/user_timeline.json")
    Single<List<Status>> userTimeline(@Query("id") String userId, @Query("since_id") String sinceId,
                                      @Query("max_id") String maxId, @Query("count") int count);

    @GET("statuses/public_timeline.json")
    Single<List<Status>> publicTimeline();

    @GET("favorites/id.json")
    Single<List<Status>> getFavorites(@Query("id") String userId, @Query("page") int page,
                                      @Query("count") int count);

    @GET("photos/user_timeline.json")
    Single<List<Status>> getUserPhotos(@Query("id") String userId, @Query("page") int page,
                                       @Query("count") int count);

    @GET("statuses/show.json")
    Single<Status> status(@Query("id") String id);

    /**
     * Same name as the photo upload, told apart by parameter types. Retrofit skips null form
     * fields, so a plain post sends only status.
     */
    @FormUrlEncoded
    @POST("statuses/update.json")
    Single<Status> update(@Field("status") String status,
                          @Field("in_reply_to_status_id") String inReplyToStatusId,
                          @Field("in_reply_to_user_id") String inReplyToUserId,
                          @Field("repost_status_id") String repostStatusId,
                          @Field("location") String location);

    /**
     * The part name closes its own quote to add a filename, giving name="photo";
     * filename="photo.jpg" in the part header. The String status part goes through the factory's
     * plain-text converter, registered before Gson, so it is sent as text/plain, not as a JSON
     * string.
     */
    @Multipart
    @POST("photos/upload.json")
    Single<Status> update(@Part("photo\"; filename=\"photo.jpg") RequestBody photo,
                          @Part("status") String status);

    @FormUrlEncoded
    @POST("statuses/destroy.json")
    Single<Status> destroyStatus(@Field("id") String id);

    /**
     * POST with no body; the status id is in the path.
     */
    @POST("favorites/create/{id}.json")
    Single<Status> favoriteStatus(@Path("id") String id);

    @POST("favorites/destroy/{id}.json")
    Single<Status> unFavoriteStatus(@Path("id") String id);

    @GET("statuses/context_timeline.json")
    Single<List<Status>> contextTimeline(@Query("id") String id);
}
