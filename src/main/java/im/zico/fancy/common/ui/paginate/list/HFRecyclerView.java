/*
 * Extends RecyclerView with page-by-page loading. When the view is attached it creates a loading
 * flag and attaches a LoadMoreDelegate to itself. onLoadMore asks the AdvancedLoadDelegate for the
 * next page only when the list has not ended and no load is running. Loading then stays blocked
 * until the caller clears the flag with setLoadingMore(false). setEnd hides the paging footer when
 * there are no more pages, and setAdapter installs that footer layout, so setEnd expects an
 * adapter to be set already.
 */
package im.zico.fancy.common.ui.paginate.list;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import im.zico.fancy.R;

import java.util.concurrent.atomic.AtomicBoolean;

public class HFRecyclerView extends RecyclerView implements LoadMoreDelegate.LoadMoreSubject {

    public interface AdvancedLoadDelegate {
        void onNextPage();
    }

    private HFItemsAdapter mAdapter;
    private AdvancedLoadDelegate mAdvancedLoadDelegate;
    /**
     * Holds whether a page load is in flight. It stays null until the view is attached.
     */
    private AtomicBoolean mLoadingMore;
    private boolean end;

    public HFRecyclerView(Context context) {
        this(context, null);
    }

    public HFRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HFRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // attach LoadMoreDelegate by default
        LoadMoreDelegate loadMoreDelegate = new LoadMoreDelegate(this);
        // The flag is created before the delegate is attached, so isLoading has a value as soon as
        // the delegate can ask for it.
        mLoadingMore = new AtomicBoolean(false);
        loadMoreDelegate.attach(this);
    }

    public void setAdapter(HFItemsAdapter adapter) {
        this.mAdapter = adapter;
        // Passing null gives an empty header container; a real header view can be supplied later
        // through setHeaderView.
        adapter.setHeaderView(null);
        adapter.setFooterView(LayoutInflater.from(getContext()).inflate(R.layout.layout_paginate_list_footer, null, false));
        super.setAdapter(adapter);
    }

    @Override
    public HFItemsAdapter getAdapter() {
        return this.mAdapter;
    }

    public void setHeaderView(View headerView) {
        if (this.mAdapter != null) {
            this.mAdapter.setHeaderView(headerView);
        }
    }

    public void setFooterView(View footerView) {
        if (this.mAdapter != null) {
            this.mAdapter.setFooterView(footerView);
        }
    }

    public void setEnd(boolean end) {
        this.end = end;
        // end=true hides the footer and end=false shows it. notifyFooterChange rebinds the last
        // row, which applies the new height through Holder.setContent.
        if (mAdapter.getFooter() != null) {
            mAdapter.getFooter().setVisible(!end);
            mAdapter.notifyFooterChange();
        }
    }

    public boolean isEnd() {
        return this.end;
    }

    public void setAdvancedLoadDelegate(AdvancedLoadDelegate delegate) {
        this.mAdvancedLoadDelegate = delegate;
    }

    @Override
    public boolean isLoading() {
        return mLoadingMore.get();
    }

    @Override
    public void onLoadMore() {
        if (!isEnd() && !mLoadingMore.get() && mAdvancedLoadDelegate != null) {
            // Once set, the flag makes later onLoadMore calls do nothing until
            // setLoadingMore(false) is called.
            mLoadingMore.getAndSet(true);
            mAdvancedLoadDelegate.onNextPage();
        }
    }

    public void setLoadingMore(boolean enable) {
        // Before the view is attached the flag does not exist, so calls made then are ignored.
        if (mLoadingMore != null) {
            mLoadingMore.getAndSet(enable);
        }
    }
}
