/*
 * Keeps one in-memory list of loaded items and fills it through two requests that subclasses
 * supply: latest(first, count) is anchored on the head item and more(last, count) on the tail
 * item. Both run the request on the io scheduler and merge the result into the list on the main
 * thread. They then push the whole list to the view with showFeeds, and errors go to an
 * ApiExceptionConsumer. refresh is the public entry and delegates to latest, and delete removes
 * one item and redraws.
 */
package im.zico.fancy.biz.status.home_v2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import im.zico.fancy.common.base.ApiExceptionConsumer;
import im.zico.fancy.common.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public abstract class FeedsPresenter<T, V extends FeedsView<T>> extends BasePresenter<V> {
    private List<T> feeds = new ArrayList<>();
    /**
     * Page size passed to every latest and more request.
     */
    private int count = 20;

    public FeedsPresenter(V v) {
        super(v);
    }

    public void refresh() {
        latest();
    }

    protected void latest() {
        // With nothing loaded the anchor is null, so the subclass fetches a first page; otherwise
        // the current head item is passed as the anchor.
        latest(feeds != null && !feeds.isEmpty() ? feeds.get(0) : null, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        items -> {
                            // Results are inserted at index 0, ahead of what is already loaded.
                            feeds.addAll(0, items);
                            getMvpView().showFeeds(feeds);
                        },
                        new ApiExceptionConsumer()
                );
    }

    protected void more() {
        // The tail item is the anchor for the next older page, or null when the list is empty.
        T last = feeds != null && !feeds.isEmpty() ? feeds.get(feeds.size() - 1) : null;
        more(last, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        items -> {
                            // Older items go after the ones already loaded.
                            feeds.addAll(items);
                            getMvpView().showFeeds(feeds);
                        },
                        new ApiExceptionConsumer()
                );
    }

    public abstract Observable<List<T>> latest(@Nullable T first, int count);

    public abstract Observable<List<T>> more(@Nullable T last, int count);

    public void delete(@NonNull T item) {
        // Removal uses T's equals; if the item is absent the list is unchanged but the view is
        // still redrawn.
        feeds.remove(item);
        getMvpView().showFeeds(feeds);
    }
}
