/*
 * Callbacks a PaginateListPresenter uses to drive a paged list: loading indicators, reading the
 * current items, replacing, prepending, appending or removing items, and the empty and end states.
 */
package im.zico.fancy.common.ui.paginate;

import im.zico.fancy.common.base.MvpView;

import java.util.List;

public interface PaginateListView<T> extends MvpView {

    void setRefreshing(boolean value);

    void setLoadingMore(boolean enable);

    List<T> getTotalItems();

    void prependFeeds(List<T> data);

    void appendFeeds(List<T> data);

    void showEmpty();

    void showFeeds(List<T> data);

    void removeItem(T data);

    void showNoMore();

    void showLoadingView();

    void hideLoadingView(boolean animate);
}
