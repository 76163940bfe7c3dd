/*
 * Combines StatusApi with FancyLocalDataSource for statuses. Most fetched statuses pass through
 * cacheStatus before the caller sees them. Home and mention pages use the flag true and are also
 * saved as stored timelines, which getCachedHomeTimeline and getCachedMentionTimeline later read
 * back; other lists use false. Publishing, context lookups and the last two helpers go to a single
 * source with no extra step. Because each stage is chained with flatMap, a failure in any stage
 * fails the returned Single.
 */
package im.zico.fancy.data.repository;

import android.support.annotation.NonNull;

import im.zico.fancy.api.model.Status;
import im.zico.fancy.data.repository.local.FancyLocalDataSource;
import im.zico.fancy.data.repository.remote.StatusApi;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public class StatusRepository {
    private StatusApi statusApi;
    private FancyLocalDataSource localDataSource;

    public StatusRepository(StatusApi statusApi, FancyLocalDataSource localDataSource) {
        this.statusApi = statusApi;
        this.localDataSource = localDataSource;
    }

    /**
     * Each page is cached and then saved. Unlike the mention timeline, there is no clearing step
     * here.
     */
    public Single<List<Status>> getHomeTimeline(String sinceId, String maxId, int count) {
        return statusApi.getHomeTimeline(sinceId, maxId, count)
                .flatMap(statuses -> localDataSource.cacheStatus(statuses, true))
                .flatMap(statuses -> localDataSource.saveHomeTimeline(statuses));
    }

    /**
     * With both ids null, as on a refresh, the stored mention timeline is cleared and then this
     * page is saved, so the page replaces the old one. If either id is set, for example maxId for
     * an older page, the page is only saved.
     */
    public Single<List<Status>> getMentionTimeline(String sinceId, String maxId, int count) {
        return statusApi.getMentionTimeline(sinceId, maxId, count)
                .flatMap(statuses -> localDataSource.cacheStatus(statuses, true))
                // clear local cache when refresh
                .flatMap(statuses -> sinceId == null && maxId == null ?
                        localDataSource.clearMentionTimeline().flatMap(result -> localDataSource.saveMentionTimeline(statuses)) :
                        localDataSource.saveMentionTimeline(statuses));
    }

    public Observable<Status> getStatus(@NonNull String id) {
        // The local copy is tried first. When it is not cached, the status is fetched remotely and
        // cached.
        return localDataSource.getStatus(id).switchIfEmpty(
                statusApi.getStatus(id).flatMap(status ->
                        localDataSource.cacheStatus(status, true)).toObservable());
    }

    /**
     * User, public, favorite and photo lists are cached with false and are not saved as a
     * timeline.
     */
    public Single<List<Status>> getUserTimeline(String userId, String sinceId, String maxId, int count) {
        return statusApi.getUserTimeline(userId, sinceId, maxId, count)
                .flatMap(statuses -> localDataSource.cacheStatus(statuses, false));
    }

    public Single<List<Status>> getPublicTimeline(String sinceId, String maxId, int count) {
        return statusApi.getPublicTimeline(sinceId, maxId, count)
                .flatMap(statuses -> localDataSource.cacheStatus(statuses, false));
    }

    public Single<List<Status>> getFavorites(String id, int page, int count) {
        return statusApi.getFavorites(id, page, count)
                .flatMap(statuses -> localDataSource.cacheStatus(statuses, false));
    }

    public Single<List<Status>> getUserPhotos(String id, int page, int count) {
        return statusApi.getUserPhotos(id, page, count)
                .flatMap(statuses -> localDataSource.cacheStatus(statuses, false));
    }

    public Single<Status> publishStatus(String status, String inReplyToStatusId, String inReplyToUserId, String repostStatusId, String location) {
        return statusApi.publishStatus(status, inReplyToStatusId, inReplyToUserId, repostStatusId, location);
    }

    /**
     * The photo overloads send a file or raw bytes along with the text, and take no reply, repost
     * or location ids.
     */
    public Single<Status> publishStatus(String status, File photo) {
        return statusApi.publishStatus(status, photo);
    }

    public Single<Status> publishStatus(String status, byte[] photo) {
        return statusApi.publishStatus(status, photo);
    }

    public Single<Boolean> destroyStatus(String id) {
        // The stored copy goes only once the server has deleted the status; a remote error
        // reaches the caller. The memory cache drops the status at once, when the local delete
        // is built.
        Single<Boolean> deleteLocalStatusSingle = localDataSource.destroyStatus(id);
        return statusApi.destroyStatus(id).flatMap(status -> deleteLocalStatusSingle);
    }

    /**
     * The returned status is re-cached, so the stored copy matches the server's answer after
     * favoriting or unfavoriting.
     */
    public Single<Status> favoriteStatus(String id) {
        return statusApi.favoriteStatus(id).flatMap(status ->
                localDataSource.cacheStatus(status, false));
    }

    public Single<Status> unFavoriteStatus(String id) {
        return statusApi.unFavoriteStatus(id).flatMap(status ->
                localDataSource.cacheStatus(status, false));
    }

    /**
     * Context statuses are returned without caching.
     */
    public Single<List<Status>> getContextStatuses(String id) {
        return statusApi.getContextStatuses(id);
    }

    public Single<List<Status>> getCasualTimeline() {
        return statusApi.getCasualTimeline().flatMap(statuses ->
                localDataSource.cacheStatus(statuses, false));
    }

    /**
     * Statuses read from storage still go through cacheStatus with false before being returned,
     * the same path remote pages take.
     */
    public Single<List<Status>> getCachedMentionTimeline() {
        return localDataSource.getMentionTimeline().flatMap(statuses ->
                localDataSource.cacheStatus(statuses, false));
    }

    public Single<List<Status>> getCachedHomeTimeline() {
        return localDataSource.getHomeTimeline().flatMap(statuses ->
                localDataSource.cacheStatus(statuses, false));
    }

    /**
     * Read from local storage only; no network call is made.
     */
    public Single<Status> getLatestCachedMention() {
        return localDataSource.getLatestCachedMention();
    }

    /**
     * Delegates the cleanup entirely to the local data source.
     */
    public Single<Boolean> removeOutDatedStatuses() {
        return localDataSource.removeOutDatedStatuses();
    }
}
