/*
 * Wraps StatusApiService for timelines, single statuses, favorites, context, photos and
 * publishing. Most methods forward their arguments and return the service's Single as is.
 * getUserPhotos filters the page it receives. The two photo overloads of publishStatus wrap the
 * image in a request body and supply a default caption before calling the multipart update.
 */
package im.zico.fancy.data.repository.remote;

import android.text.TextUtils;

import im.zico.fancy.api.StatusApiService;
import im.zico.fancy.api.model.Status;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@Singleton
public class StatusApi {

    private StatusApiService statusApiService;

    public StatusApi(StatusApiService statusApiService) {
        this.statusApiService = statusApiService;
    }

    public Single<List<Status>> getHomeTimeline(String sinceId, String maxId, int count) {
        return statusApiService.homeTimeline(sinceId, maxId, count);
    }

    public Single<List<Status>> getMentionTimeline(String sinceId, String maxId, int count) {
        return statusApiService.mentions(sinceId, maxId, count);
    }

    public Single<List<Status>> getUserTimeline(String userId, String sinceId, String maxId, int count) {
        return statusApiService.userTimeline(userId, sinceId, maxId, count);
    }

    public Single<List<Status>> getPublicTimeline(String sinceId, String maxId, int count) {
        return statusApiService.publicTimeline();
    }

    public Single<List<Status>> getFavorites(String userId, int page, int count) {
        return statusApiService.getFavorites(userId, page, count);
    }

    public Single<List<Status>> getUserPhotos(String userId, int page, int count) {
        // Keeps only statuses whose photo is non-null and preserves their order. If a page of 20
        // holds 5 photos, the Single emits those 5; a page with none emits an empty list rather
        // than failing.
        return statusApiService.getUserPhotos(userId, page, count)
                .flatMap(statuses -> Flowable.fromIterable(statuses)
                        .filter(status -> status.photo != null)
                        .toList());
    }

    public Single<Status> getStatus(String id) {
        return statusApiService.status(id);
    }

    public Single<Status> publishStatus(String status, String in_reply_to_status_id, String in_reply_to_user_id,
                                        String repost_status_id, String location) {
        return statusApiService.update(status, in_reply_to_status_id, in_reply_to_user_id, repost_status_id,
                location);
    }

    public Single<Status> publishStatus(String status, File photo) {
        // The whole file becomes the request body under the wildcard image media type, so no
        // specific image format is declared.
        final RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), photo);
        // A null or empty status is replaced by a fixed default caption, so a photo can be posted
        // without any text.
        final String text = TextUtils.isEmpty(status) ? "上传了新照片" : status;
        return statusApiService.update(requestBody, text);
    }

    public Single<Status> publishStatus(String status, byte[] photoData) {
        // Same as the File overload, except the body is built from bytes already held in memory.
        final RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), photoData);
        final String text = TextUtils.isEmpty(status) ? "上传了新照片" : status;
        return statusApiService.update(requestBody, text);
    }

    public Single<Status> destroyStatus(String id) {
        return statusApiService.destroyStatus(id);
    }

    /**
     * Both favoriteStatus and unFavoriteStatus return the affected Status from the service.
     */
    public Single<Status> favoriteStatus(String id) {
        return statusApiService.favoriteStatus(id);
    }

    public Single<Status> unFavoriteStatus(String id) {
        return statusApiService.unFavoriteStatus(id);
    }

    public Single<List<Status>> getContextStatuses(String id) {
        return statusApiService.contextTimeline(id);
    }

    /**
     * Hits the same public timeline endpoint as getPublicTimeline.
     */
    public Single<List<Status>> getCasualTimeline() {
        return statusApiService.publicTimeline();
    }
}
