/*
 * Runs status and user searches through SearchApi. Status results pass through the local data
 * source's cacheStatus with the flag false before reaching the caller, the same treatment public
 * and user timelines get. User results come back as fetched.
 */
package im.zico.fancy.data.repository;

import im.zico.fancy.api.model.Status;
import im.zico.fancy.api.model.User;
import im.zico.fancy.data.repository.local.FancyLocalDataSource;
import im.zico.fancy.data.repository.remote.SearchApi;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public class SearchRepository {
    private SearchApi searchApi;
    private FancyLocalDataSource localDataSource;

    public SearchRepository(SearchApi searchApi, FancyLocalDataSource localDataSource) {
        this.searchApi = searchApi;
        this.localDataSource = localDataSource;
    }

    /**
     * A caching failure fails the whole Single, since flatMap chains it after the request.
     */
    public Single<List<Status>> searchPublicTimeline(String key, String sinceId, String maxId, int count) {
        return searchApi.searchPublicTimeline(key, sinceId, maxId, count)
                .flatMap(statuses -> localDataSource.cacheStatus(statuses, false));
    }

    public Single<List<User>> searchUsers(String key, int page, int count) {
        return searchApi.searchUsers(key, page, count);
    }
}
