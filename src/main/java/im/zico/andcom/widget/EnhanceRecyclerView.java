/*
 * A RecyclerView that always puts its adapter inside an EndlessWrapAdapter so that a header and
 * footer view can be shown. It also supports paging when the list is scrolled to its end. A single
 * scroll listener watches downward scrolls for the moment the last item comes into view. When its
 * state is ACTIVE, it calls the caller's OnFooterReachedListener once and then drops to DISACTIVE.
 * setFooterState drives both that state and whether the footer is visible.
 */
package im.zico.andcom.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class EnhanceRecyclerView extends RecyclerView {
  private View mFooterView;
  private View mHeaderView;
  private EndlessWrapAdapter mWrapedAdapter;
  private OnScrolledToFooterListener mWrapedListener;

  public EnhanceRecyclerView(Context context) {
    super(context);
  }

  public EnhanceRecyclerView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public EnhanceRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public void setAdapter(Adapter adapter) {
    // Any adapter that is not already a wrapper gets wrapped, so header and footer positions are
    // handled by EndlessWrapAdapter.
    if (!(adapter instanceof EndlessWrapAdapter)) {
      mWrapedAdapter = new EndlessWrapAdapter(adapter);
    } else {
      mWrapedAdapter = (EndlessWrapAdapter) adapter;
    }
    super.setAdapter(mWrapedAdapter);
  }

  public void setFooterView(View view) {
    mFooterView = view;
    // With no adapter yet, only the field is set.
    if (mWrapedAdapter != null) {
      mWrapedAdapter.setFooterView(mFooterView);
    }
  }

  public void setHeaderView(View view) {
    mHeaderView = view;
    if (mWrapedAdapter != null) {
      mWrapedAdapter.setHeaderView(mHeaderView);
    }
  }

  public void setFooterListener(OnFooterReachedListener listener) {
    // One listener object is kept; later calls swap its callback.
    if (mWrapedListener == null) {
      mWrapedListener = new OnScrolledToFooterListener(listener);
    } else {
      mWrapedListener.setListener(listener);
    }
    addOnScrollListener(mWrapedListener);
  }

  /**
   * The listener and footer view are used without a check, so setFooterListener and setFooterView
   * must have been called first.
   */
  public synchronized void setFooterState(FOOTER_STATE state) {
    Log.d("DEBUG", "FOOTER STATE: " + state);
    mWrapedListener.setEnable(state);
    showFooter(state != FOOTER_STATE.HIDE);
  }

  private void showFooter(boolean show) {
    // INVISIBLE, not GONE, so the footer row keeps its height while hidden.
    mFooterView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
  }

  public interface OnFooterReachedListener {
    void onFooter();
  }

  public enum FOOTER_STATE {
    ACTIVE, DISACTIVE, HIDE, END
  }

  public static final class OnScrolledToFooterListener extends OnScrollListener {
    /**
     * Held for as long as this listener is, so an inline callback keeps working.
     */
    private OnFooterReachedListener onFooterListener;
    /**
     * Starts at HIDE, so nothing is requested until setFooterState enables it.
     */
    private FOOTER_STATE state = FOOTER_STATE.HIDE;

    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisiblesItems;

    public OnScrolledToFooterListener(OnFooterReachedListener listener) {
      onFooterListener = listener;
    }

    public void setListener(OnFooterReachedListener listener) {
      onFooterListener = listener;
    }

    public synchronized void setEnable(FOOTER_STATE state) {
      this.state = state;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      // Only downward scrolls are checked; the cast below requires a LinearLayoutManager.
      if (dy > 0) {
        visibleItemCount = recyclerView.getLayoutManager().getChildCount();
        totalItemCount = recyclerView.getLayoutManager().getItemCount();
        pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

        // Counts include header and footer; e.g. 20 rows with the first visible at position 14 and
        // 6 children on screen gives 14 + 6 = 20, so the end is reached.
        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
          Log.v("...", "Last Item Wow !");
          if (recyclerView instanceof EnhanceRecyclerView) {
            ((EnhanceRecyclerView) recyclerView).showFooter(state != FOOTER_STATE.HIDE);
          }
          // Switching to DISACTIVE before the callback makes it fire once; it fires again only
          // after setFooterState(ACTIVE). DISACTIVE and END keep the footer shown but never call
          // back.
          if (state == FOOTER_STATE.ACTIVE) {
            OnFooterReachedListener listener = onFooterListener;
            if (listener != null) {
              state = FOOTER_STATE.DISACTIVE;
              listener.onFooter();
            }
          }
        }
      }
    }
  }
}
