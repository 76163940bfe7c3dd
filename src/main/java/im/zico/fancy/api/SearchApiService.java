/*
 * Retrofit declarations for searching statuses and users by a query string.
 */
package im.zico.fancy.api;

import im.zico.fancy.api.model.SearchUserResult;
import im.zico.fancy.api.model.Status;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchApiService {
    @GET("search/public_timeline.json")
    Single<List<Status>> searchPublicTimeline(@Query("q") String key, @Query("since_id") String sinceId,
                                              @Query("max_id") String maxId, @Query("count") int count);

    /**
     * Answers a SearchUserResult wrapper rather than a list. It takes count before page, unlike
     * the status search, which pages by id.
     */
    @GET("search/users.json")
    Single<SearchUserResult> searchUsers(@Query("q") String key, @Query("count") int count,
                                         @Query("page") int page);
}
