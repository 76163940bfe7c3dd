/*
 * Runs public-timeline and user searches through SearchApiService. Status results pass through as
 * they are, while the user search unwraps its result object into a plain list.
 */
package im.zico.fancy.data.repository.remote;

import im.zico.fancy.api.SearchApiService;
import im.zico.fancy.api.model.Status;
import im.zico.fancy.api.model.User;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public class SearchApi {

    private SearchApiService searchApiService;

    public SearchApi(SearchApiService searchApiService) {
        this.searchApiService = searchApiService;
    }

    public Single<List<Status>> searchPublicTimeline(String key, String sinceId, String maxId, int count) {
        return searchApiService.searchPublicTimeline(key, sinceId, maxId, count);
    }

    public Single<List<User>> searchUsers(String key, int page, int count) {
        // The service takes count before page, so the two arguments swap places relative to this
        // method's signature.
        return searchApiService.searchUsers(key, count, page)
                .map(result -> {
                    // A null result or a total_number of 0 or less yields a new empty ArrayList,
                    // so that branch never hands back null or reads users.
                    if (result != null && result.total_number > 0) {
                        return result.users;
                    } else {
                        return new ArrayList<>();
                    }
                });
    }

}
