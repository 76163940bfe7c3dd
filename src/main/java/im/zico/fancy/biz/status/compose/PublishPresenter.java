/*
 * Holds the composing screen's logic behind PublishView. It finds the partial @mention before the
 * cursor and fetches matching users from UserRepository. It also reads the newest photos from the
 * device's media store. Both tasks work on the io scheduler and deliver results on the main thread
 * to showRecommendUsers or showRecentPhotos.
 */
package im.zico.fancy.biz.status.compose;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import im.zico.fancy.common.base.ApiExceptionConsumer;
import im.zico.fancy.common.base.BasePresenter;
import im.zico.fancy.data.repository.UserRepository;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class PublishPresenter extends BasePresenter<PublishView> {

    final UserRepository repository;

    @Inject
    public PublishPresenter(PublishView view,
                            UserRepository repository) {
        super(view);
        this.repository = repository;
    }

    protected void triggerMentionCandidateList(String content, int cursorPosition) {
        String textInFrontOfCursor = content.substring(0, cursorPosition);
        // The pattern takes the last @ plus up to 30 non-space characters ending at the cursor.
        // 'hi @ab' searches 'ab' and 'hi @' searches an empty name. 'hi @ab ' matches nothing, so
        // the view gets null and empties its candidates.
        Matcher matcher = Pattern.compile("@\\S{0,30}$").matcher(textInFrontOfCursor);
        if (matcher.find()) {
            String authorName = matcher.group().substring(1);
            getMentionRecommendUsers(authorName);
            Log.d("DEBUG", "search User " + authorName);
        } else {
            getMvpView().showRecommendUsers(null);
        }
    }

    protected void getMentionRecommendUsers(String name) {
        // Repository errors go to ApiExceptionConsumer, which is given the view.
        applyDefaultLifecycle(repository
                .getMentionRecommendUsers(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        users -> getMvpView().showRecommendUsers(users),
                        new ApiExceptionConsumer(getMvpView())
                ));
    }

    protected void getLatestPhotos(Context context) {
        Single.create((SingleEmitter<List<Uri>> emitter) -> {
            // Only image ids are read, newest DATE_TAKEN first.
            Cursor cursor = context.getContentResolver()
                            .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    new String[] {MediaStore.Images.ImageColumns._ID},
                                    null, null,
                                    MediaStore.Images.Media.DATE_TAKEN + " DESC");
            List<Uri> latestPhotos = new ArrayList<>(20);
            // Stops at 20 photos or at the end of the cursor; each id becomes a content URI by
            // appending it to the external images URI.
            while (cursor.moveToNext() && latestPhotos.size() < 20) {
                int photoId = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(photoId));
                latestPhotos.add(uri);
            }
            cursor.close();
            emitter.onSuccess(latestPhotos);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> getMvpView().showRecentPhotos(result), (throwable) -> {
                }
        );
    }

}
