/*
 * Retrofit declarations of direct-message endpoints: conversation lists, one thread, sending and
 * the inbox.
 */
package im.zico.fancy.api;

import im.zico.fancy.api.model.Conversation;
import im.zico.fancy.api.model.Message;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MessageApiService {
    @GET("direct_messages/conversation_list.json")
    Single<List<Conversation>> conversationList(@Query("page") int page, @Query("count") int count);

    /**
     * since_id and max_id bound the window by message id. Retrofit leaves out a query whose value
     * is null, so either bound may be skipped.
     */
    @GET("direct_messages/conversation.json")
    Single<List<Message>> conversation(@Query("id") String userId, @Query("since_id") String sinceId,
                                       @Query("max_id") String maxId, @Query("count") int count);

    /**
     * A null replyId leaves in_reply_to_id out of the form.
     */
    @FormUrlEncoded
    @POST("direct_messages/new.json")
    Single<Message> sendMessage(@Field("user") String userId, @Field("text") String text,
                                @Field("in_reply_to_id") String replyId);

    /**
     * Pages both by id bounds and by page number, and null bounds are left out.
     */
    @GET("direct_messages/inbox.json")
    Single<List<Message>> inbox(@Query("since_id") String sinceId, @Query("max_id") String maxId,
                                @Query("page") int page, @Query("count") int count);
}
