/*
 * Callbacks a feed presenter uses to drive its screen: the loading indicator, whole or partial
 * list updates, end-of-data notices and the refresh spinner.
 */
package im.zico.fancy.biz.status.home_v2;

import im.zico.fancy.common.base.MvpView;

import java.util.List;

public interface FeedsView<T> extends MvpView {
    void showLoadingView();
    void hideLoadingView();

    void showFeeds(List<T> feeds);
    void appendFeeds(List<T> feeds);
    void prependFeeds(List<T> feeds);

    void showNoMore();
    void showNoLatest();

    void showRefreshing(boolean refreshing);
}
