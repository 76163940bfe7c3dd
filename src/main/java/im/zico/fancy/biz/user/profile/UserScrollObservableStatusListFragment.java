/*
 * Makes a status list into a scroll source for a profile page. A blank header view, sized by the
 * host, reserves space above the statuses, and each vertical scroll updates a running offset that
 * goes to the registered PageScrollListener. The host can also push an offset in through
 * updateScrolledY, which scrolls this list to match with forwarding switched off so the move does
 * not echo back. updateHeaderHeight has effect only after onViewCreated has created the header
 * view.
 */
package im.zico.fancy.biz.user.profile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import im.zico.fancy.biz.status.base.BaseStatusListFragment;

public abstract class UserScrollObservableStatusListFragment extends BaseStatusListFragment {

    private View headerView;

    private int totalScrolledY;
    /**
     * Offset up to which this list follows the host's offset exactly; past it, the list is
     * scrolled no further than the threshold.
     */
    private int scrollThreshold;
    private PageScrollListener listener;
    private boolean shouldTriggerScrollEvent = true;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        headerView = new View(getContext());
        getListView().setHeaderView(headerView);
        getListView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Summing dy can drift from the real position, so whenever the first item (the
                // header) is visible the total is reset to the list's computed scroll offset.
                totalScrolledY = totalScrolledY + dy;
                int firstItemIdx = ((LinearLayoutManager) getListView().getLayoutManager()).findFirstVisibleItemPosition();
                if (firstItemIdx == 0) {
                    totalScrolledY = getListView().computeVerticalScrollOffset();
                }
                // Only a resumed fragment reports, and only while updateScrolledY is not moving
                // the list.
                if (isResumed() && shouldTriggerScrollEvent) {
                    onPageScrolled(totalScrolledY);
                }
            }
        });
    }

    public void setOnPageScrollChangeListener(PageScrollListener listener) {
        this.listener = listener;
    }

    protected void onPageScrolled(int scrolledY) {
        if (listener != null) {
            listener.onScrolled(this, scrolledY);
        }
    }

    public void updateHeaderHeight(int headerHeight, int scrollThreshold) {
        if (headerView != null) {
            headerView.setMinimumHeight(headerHeight);
            this.scrollThreshold = scrollThreshold;
            // The loading view is moved and shown only while it is still INVISIBLE; for example, a
            // 400 px header gives it a 200 px top margin.
            if (getLoadingView().getVisibility() == View.INVISIBLE) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLoadingView().getLayoutParams();
                lp.topMargin = headerHeight / 2;
                getLoadingView().setLayoutParams(lp);
                getLoadingView().setVisibility(View.VISIBLE);
            }
        }
    }

    public void updateScrolledY(int scrolledY) {
        shouldTriggerScrollEvent = false;
        if (getListView() != null) {
            // With threshold 300 and total 100, an input of 250 scrolls by 150 to match it, and an
            // input of 500 scrolls by 200 to stop at the threshold; with a total of 350, an input
            // of 500 moves nothing.
            if (scrolledY <= scrollThreshold) {
                int scrollDistance = (totalScrolledY - scrolledY) * -1;
                getListView().scrollBy(0, scrollDistance);
            } else if (totalScrolledY <= scrollThreshold) {
                int scrollDistance = (totalScrolledY - scrollThreshold) * -1;
                getListView().scrollBy(0, scrollDistance);
            }
        }
        shouldTriggerScrollEvent = true;
    }

    public interface PageScrollListener {
        void onScrolled(Fragment fragment, int scrolledY);
    }
}
