/*
 * Base fragment for a pull-to-refresh, load-more list that a PaginateListPresenter drives through
 * the PaginateListView callbacks. onCreateView wires the HFRecyclerView and its adapter, whose
 * item types subclasses register in setupAdapterRegistration, then the load delegate and the
 * refresh listener. lazyLoad then triggers the first refresh. Pulling to refresh calls
 * presenter.latest(), and the list's load delegate calls onNextPage() and so presenter.nextPage().
 * The presenter answers with showFeeds, appendFeeds, showEmpty or showNoMore. The list's end flag,
 * derived from the page size, governs whether more pages are requested.
 */
package im.zico.fancy.common.ui.paginate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import im.zico.fancy.R;
import im.zico.fancy.common.base.LazyFragment;
import im.zico.fancy.common.ui.paginate.list.HFItemsAdapter;
import im.zico.fancy.common.ui.paginate.list.HFRecyclerView;

import java.util.List;

public abstract class PaginateListFragment<T> extends LazyFragment
        implements SwipeRefreshLayout.OnRefreshListener,
        PaginateListView<T>, HFRecyclerView.AdvancedLoadDelegate {

    private HFRecyclerView mListView;
    private ProgressBar mLoadingView;
    private SwipeRefreshLayout mRefreshLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);

        mListView = (HFRecyclerView) root.findViewById(R.id.list);
        mLoadingView = (ProgressBar) root.findViewById(R.id.loading);
        mRefreshLayout = (SwipeRefreshLayout) root.findViewById(R.id.pull_to_refresh);

        HFItemsAdapter adapter = new HFItemsAdapter();
        setupAdapterRegistration(adapter);

        mListView.setLayoutManager(new LinearLayoutManager(getContext()));
        mListView.setAdapter(adapter);
        mListView.setAdvancedLoadDelegate(this);
        // Starts with the end flag set until the first page is shown; replaceFeeds and appendFeeds
        // recompute it.
        mListView.setEnd(true);

        mRefreshLayout.setOnRefreshListener(this);
        return root;
    }

    @Override
    public void lazyLoad() {
        onRefresh();
    }

    @Override
    public int contentLayout() {
        return R.layout.fragment_basic_timeline;
    }

    protected abstract PaginateListPresenter getPaginatePresenter();

    /**
     * Subclasses return true to have refreshes merged in front of existing items instead of
     * replacing them; see showFeeds and showEmpty.
     */
    public boolean isDeltaRefresh() {
        return false;
    }

    public View getLoadingView() {
        return mLoadingView;
    }

    public HFRecyclerView getListView() {
        return mListView;
    }

    @Override
    public void setRefreshing(boolean value) {
        mRefreshLayout.setRefreshing(value);
    }

    @Override
    public void setLoadingMore(boolean enable) {
        mListView.setLoadingMore(enable);
    }

    public void setRefreshable(boolean value) {
        mRefreshLayout.setEnabled(value);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        mListView.addOnScrollListener(listener);
    }

    @Override
    public void onRefresh() {
        getPaginatePresenter().latest();
    }

    @Override
    public void showFeeds(@NonNull List<T> data) {
        List<T> totalItems = getTotalItems();
        // 增量刷新且新数据不足一页时, 插入新数据后滚动到原有内容的顶部
        if (isDeltaRefresh()
            && data.size() < getPaginatePresenter().getDefaultPageCount()
            && totalItems != null
            && totalItems.size() > 0) {
            // Example with page size 20: a delta refresh returning 5 items onto a non-empty list
            // prepends them and scrolls to adapter position 6 with a 100px offset. The +1 matches
            // the data-to-adapter position shift used in notifyDataItemChanged. A result of 20 or
            // more items replaces the list instead.
            prependFeeds(data);
            ((LinearLayoutManager) mListView.getLayoutManager())
                    .scrollToPositionWithOffset(data.size() + 1, 100);
        } else {
            replaceFeeds(data);
        }
    }

    @Override
    public void onNextPage() {
        getPaginatePresenter().nextPage();
    }

    @Override
    public List<T> getTotalItems() {
        return (List<T>) mListView.getAdapter().getDataItems();
    }

    public void replaceFeeds(List<T> data) {
        //noinspection unchecked
        mListView.getAdapter().setDataItems(data);
        // A page shorter than the page size is treated as the last one. With a page size of 20, 12
        // items set the end flag and 20 keep load-more open. Null data also ends the list.
        mListView.setEnd(data == null
                || data.size() < getPaginatePresenter().getDefaultPageCount());
    }

    @Override
    public void removeItem(T item) {
        mListView.getAdapter().removeItem(item);
    }


    public void notifyDataItemChanged(int position) {
        // Adapter positions are one past data positions, so data item 0 is notified at adapter
        // position 1.
        mListView.getAdapter().notifyItemChanged(position + 1);
    }

    @Override
    public void prependFeeds(List<T> data) {
        mListView.getAdapter().prependDataItems(data);
    }

    @Override
    public void appendFeeds(@NonNull List<T> data) {
        mListView.getAdapter().appendDataItems(data);
        // The threshold here is page size minus 5. With 20, a batch of 14 or fewer ends the list,
        // while 15 or more keeps it open, which is looser than replaceFeeds.
        mListView.setEnd(data.size() < getPaginatePresenter().getDefaultPageCount() - 5);
    }

    @Override
    public void showEmpty() {
        // With delta refresh, an empty response keeps the items already shown. Otherwise, or when
        // nothing is shown, the list is cleared and marked ended.
        if (!isDeltaRefresh()
                || mListView.getAdapter().getDataItems() == null
                || mListView.getAdapter().getDataItems().isEmpty()) {
            //noinspection unchecked
            mListView.getAdapter().setDataItems(null);
            mListView.setEnd(true);
        }
    }

    @Override
    public void showNoMore() {
        mListView.setEnd(true);
    }

    @Override
    public void showMsg(int code, String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        Log.e(PaginateListFragment.class.getSimpleName(),msg);
    }

    /**
     * 显示首次加载数据
     */
    @Override
    public void showLoadingView() {
        mLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingView(boolean animate) {
        // The alpha check skips a fade that is already running; the end listener restores alpha 1
        // so the view can be shown again later.
        if (mLoadingView != null
                && mLoadingView.getVisibility() == View.VISIBLE
                && mLoadingView.getAlpha() == 1) {
            if (animate) {
                mListView.setAlpha(0);
                mListView.animate().alpha(1f).setDuration(200);
                mLoadingView.animate().alpha(0f).setDuration(200)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                mLoadingView.setVisibility(View.GONE);
                                mLoadingView.setAlpha(1);
                            }
                        });
            } else {
                mLoadingView.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    protected abstract void setupAdapterRegistration(HFItemsAdapter adapter);

    public void scroll2Top() {
        if (mListView != null && mListView.getLayoutManager() != null
                && mListView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mListView.getLayoutManager();
            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            // 距离顶部较远时先跳到第 10 项, 再平滑滚动到顶部
            if (firstVisiblePosition > 10) {
                getListView().scrollToPosition(10);
            }
            mListView.smoothScrollToPosition(0);
        }
    }
}
