/*
 * Runs the two paging requests for a PaginateListView. latest() and nextPage() each ask the
 * subclass for a Single built from the items currently shown, run it on the io scheduler, deliver
 * on the main thread and route the result to the view, sending errors to ApiExceptionConsumer.
 * latest() maps a null or empty result to showEmpty and anything else to showFeeds; nextPage()
 * maps it to showNoMore or appendFeeds. The page size of 20 is what the fragment compares batch
 * sizes against to set the end flag.
 */
package im.zico.fancy.common.ui.paginate;

import im.zico.fancy.common.base.ApiExceptionConsumer;
import im.zico.fancy.common.base.BasePresenter;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public abstract class PaginateListPresenter<T, V extends PaginateListView>
        extends BasePresenter<V> {

    private int pageCount = 20;

    public PaginateListPresenter(V v) {
        super(v);
    }

    public void latest() {
        latest(false);
    }

    public void latest(boolean showRefreshIndicator) {
        applyDefaultLifecycle(
                latestObservable(getMvpView().getTotalItems())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    getMvpView().setRefreshing(false);
                    getMvpView().setLoadingMore(false);
                    getMvpView().hideLoadingView(true);
                })
                .subscribe(new Consumer<List<T>>() {
                    @Override
                    public void accept(List<T> data) throws Exception {
                        if (data == null || data.isEmpty()) {
                            getMvpView().showEmpty();
                        } else {
                            getMvpView().showFeeds(data);
                        }
                    }
                }, new ApiExceptionConsumer(getMvpView()))
        );
    }

    public void nextPage() {
        applyDefaultLifecycle(
                nextPageObservable(getMvpView().getTotalItems())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    getMvpView().setLoadingMore(false);
                })
                .subscribe(new Consumer<List<T>>() {
                    @Override
                    public void accept(List<T> data) throws Exception {
                        if (data == null || data.isEmpty()) {
                            getMvpView().showNoMore();
                        } else {
                            getMvpView().appendFeeds(data);
                        }
                    }
                }, new ApiExceptionConsumer(getMvpView()))
        );
    }

    protected abstract Single<List<T>> latestObservable(List<T> currentItems);

    protected abstract Single<List<T>> nextPageObservable(List<T> currentItems);

    /**
     * PaginateListFragment reads this when deciding whether a batch ends the list.
     */
    protected int getDefaultPageCount() {
        return pageCount;
    }
}
