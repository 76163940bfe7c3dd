/*
 * Presenter for the mention timeline, built on PaginateListPresenter, which calls latestObservable
 * and nextPageObservable to fetch pages from StatusRepository. It can also load the cached mention
 * timeline and hand it to the view. It reloads the latest page whenever the shared notification
 * counter reports mentions, and again 1.5 seconds after refreshAfterScrollTop is called. Both of
 * those subscriptions go through applyDefaultLifecycle.
 */
package im.zico.fancy.biz.status.mention;

import im.zico.fancy.api.model.Status;
import im.zico.fancy.biz.service.ObservableNotificationCounter;
import im.zico.fancy.common.ui.paginate.PaginateListPresenter;
import im.zico.fancy.data.repository.StatusRepository;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MentionTimelinePresenter extends PaginateListPresenter<Status, MentionTimelineView> {
    private StatusRepository statusRepository;

    @Inject
    public MentionTimelinePresenter(MentionTimelineView mvpView, StatusRepository statusRepository) {
        super(mvpView);
        this.statusRepository = statusRepository;
    }

    @Override
    protected Single<List<Status>> latestObservable(List<Status> originals) {
        // Ignores originals: both id arguments are null, so this always requests the newest page
        // at the default size.
        return statusRepository.getMentionTimeline(null, null, getDefaultPageCount());
    }

    @Override
    protected Single<List<Status>> nextPageObservable(List<Status> originals) {
        // The id of the last loaded status becomes the second id argument; with no statuses it is
        // null, making the call identical to latestObservable.
        Status last = (originals != null && !originals.isEmpty()) ? originals.get(originals.size() - 1) : null;
        return statusRepository.getMentionTimeline(null, last == null? null : last.id, getDefaultPageCount());
    }

    protected void loadCachedMentionTimeline() {
        statusRepository.getCachedMentionTimeline()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getMvpView().hideLoadingView(true))
                .subscribe(
                        statuses -> getMvpView().showCachedMentionTimeline(statuses),
                        throwable -> getMvpView().showCachedMentionTimeline(null)
                );
    }

    protected void subscribeMentionNotification() {
        Disposable disposable = ObservableNotificationCounter.getInstance().getObservable().subscribe(counter -> {
            // Only a positive mention count triggers a reload; a count of 0 is ignored.
            if (counter.getMentionCount() > 0) {
                latest();
            }
        });
        applyDefaultLifecycle(disposable);
    }

    protected void refreshAfterScrollTop() {
        Disposable disposable = Completable.complete()
                .delay(1500, TimeUnit.MILLISECONDS)
                .doOnComplete(() -> latest()).subscribe();
        applyDefaultLifecycle(disposable);
    }

}
