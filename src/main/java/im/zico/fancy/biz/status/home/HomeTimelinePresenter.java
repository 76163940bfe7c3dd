/*
 * Home timeline presenter on top of PaginateListPresenter: it builds the requests for newer
 * statuses and older pages from the statuses already shown. It also loads the cached timeline,
 * refreshes 1.5 seconds after a scroll to top, and every 30 seconds checks whether statuses newer
 * than the first shown one exist. Results reach the HomeTimelineView on the main thread.
 */
package im.zico.fancy.biz.status.home;

import android.arch.lifecycle.Lifecycle;

import im.zico.fancy.api.model.Status;
import im.zico.fancy.common.base.ApiExceptionConsumer;
import im.zico.fancy.common.ui.paginate.PaginateListPresenter;
import im.zico.fancy.data.repository.StatusRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class HomeTimelinePresenter extends PaginateListPresenter<Status, HomeTimelineView> {
    private StatusRepository repository;

    @Inject
    public HomeTimelinePresenter(HomeTimelineView view, StatusRepository repository) {
        super(view);
        this.repository = repository;
    }

    /**
     * Uses the newest shown status, originals[0], as the first argument. With an empty or null
     * list it passes null and shows the loading view first. For example, a list [b, a] requests
     * getHomeTimeline("b", null, pageCount).
     */
    @Override
    protected Single<List<Status>> latestObservable(List<Status> originals) {
        Status latestExistStatus = originals != null && !originals.isEmpty() ? originals.get(0) : null;
        if (latestExistStatus == null) {
            getMvpView().showLoadingView();
        }
        return repository.getHomeTimeline(latestExistStatus == null ? null : latestExistStatus.id, null, getDefaultPageCount());
    }

    @Override
    protected Single<List<Status>> nextPageObservable(List<Status> originals) {
        // Uses the oldest shown status, the last item, as the second argument. For example, a list
        // [b, a] requests getHomeTimeline(null, "a", pageCount), and an empty list passes null for
        // both.
        Status oldestExistStatus = originals != null && !originals.isEmpty() ? originals.get(originals.size() - 1) : null;
        return repository.getHomeTimeline(null, oldestExistStatus == null ? null : oldestExistStatus.id, getDefaultPageCount());
    }

    /**
     * Cached statuses go to showCachedHomeTimeline, which then calls latest().
     */
    public void loadCachedHomeTimeline() {
        Disposable disposable = repository.getCachedHomeTimeline()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(statuses -> getMvpView().showCachedHomeTimeline(statuses)
                        , new ApiExceptionConsumer(getMvpView()) {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Reports the error through the consumer first. The call with null
                                // then lets the fragment still move on to latest().
                                super.accept(throwable);
                                HomeTimelinePresenter.this.getMvpView().showCachedHomeTimeline(null);
                            }
                        });
        applyDefaultLifecycle(disposable);
    }

    /**
     * Waits 1500 ms and then calls latest(). Completable.delay without a scheduler runs on
     * RxJava's computation scheduler, so latest() is invoked from that thread.
     */
    protected void refreshAfterScrollTop() {
        Disposable disposable = Completable.complete()
                .delay(1500, TimeUnit.MILLISECONDS)
                .doOnComplete(() -> latest())
                .subscribe();

        applyDefaultLifecycle(disposable);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void subscribeNewStatusPolling() {
        // Every 30 seconds, ask for one status newer than the first shown. A non-empty result
        // means newer statuses exist. Ticks with an empty list are skipped. Ticks come on the main
        // thread, which owns the list; the request runs on io.
        Observable.interval(30, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .filter(v -> getMvpView().getFirstStatusOnList() != null)
                .flatMap(value -> repository.getHomeTimeline(getMvpView().getFirstStatusOnList().id, null, 1).subscribeOn(Schedulers.io()).toObservable())
                .map(result -> result.size() > 0)
                .compose(getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // True when the one-item request returned anything; false ticks do nothing.
                    // Nothing records that the message was shown, so it repeats every 30 seconds
                    // until the first listed status changes.
                    if (result) {
                        getMvpView().showHasNewStatus();
                    }
                }, new ApiExceptionConsumer());
    }
}
