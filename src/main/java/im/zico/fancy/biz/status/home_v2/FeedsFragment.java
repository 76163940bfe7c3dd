/*
 * Base fragment for a scrolling list of feed items, driven by a FeedsPresenter supplied by the
 * subclass. onViewCreated binds the list, loading spinner and pull-to-refresh layout, and builds a
 * MultiTypeAdapter over an empty Items list; it lets the subclass register item binders before
 * attaching that adapter. lazyLoad asks the presenter to refresh, and the presenter answers
 * through the FeedsView callbacks. showFeeds swaps in a whole list, and prependFeeds inserts rows
 * at the top.
 */
package im.zico.fancy.biz.status.home_v2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import im.zico.fancy.R;
import im.zico.fancy.common.base.LazyFragment;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Abstract: subclasses supply the binder registrations, the presenter and onRefresh from the
 * SwipeRefreshLayout listener interface.
 */
public abstract class FeedsFragment<T> extends LazyFragment implements FeedsView<T>, SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView mListView;
    private ProgressBar mLoadingView;
    private SwipeRefreshLayout mRefreshLayout;
    private MultiTypeAdapter adapter;

    @Override
    public int contentLayout() {
        return R.layout.fragment_basic_timeline_v2;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mListView = view.findViewById(R.id.list);
        mLoadingView = view.findViewById(R.id.loading);
        mRefreshLayout = view.findViewById(R.id.pull_to_refresh);

        adapter = new MultiTypeAdapter(new Items());
        // Registration happens before setAdapter so that every item type has a binder by the time
        // the first rows are bound.
        setupAdapterRegistration(adapter);

        mListView.setLayoutManager(new LinearLayoutManager(getContext()));
        mListView.setAdapter(adapter);
        // A pull gesture calls this fragment's onRefresh, which the subclass implements.
        mRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void lazyLoad() {
        // The first fetch starts here rather than in onViewCreated; its result comes back through
        // showFeeds.
        getFeedsPresenter().refresh();
    }

    protected abstract void setupAdapterRegistration(MultiTypeAdapter adapter);

    protected abstract FeedsPresenter getFeedsPresenter();

    @Override
    public void showFeeds(List feeds) {
        // The adapter is handed the caller's list object itself, and the full notify redraws every
        // row.
        adapter.setItems(feeds);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendFeeds(List<T> feeds) {
    }

    @Override
    public void prependFeeds(List<T> feeds) {
        ((Items) adapter.getItems()).addAll(0, feeds);
        // Only the inserted range is notified, so existing rows shift down by feeds.size(): with 3
        // new items the old first row moves to position 3.
        adapter.notifyItemRangeInserted(0, feeds.size());
    }

    @Override
    public void showNoMore() {
        Toast.makeText(getContext(), "没有了", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNoLatest() {
        Toast.makeText(getContext(), "没有新的了", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showRefreshing(final boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showLoadingView() {
        mLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingView() {
        mLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void showMsg(int code, final String msg) {

    }
}
