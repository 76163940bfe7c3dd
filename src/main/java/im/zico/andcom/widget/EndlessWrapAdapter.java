/*
 * Wraps another RecyclerView adapter and adds at most one header row before its items and one
 * footer row after them. Positions are shifted by the header count in both directions: list
 * positions are mapped down before reaching the wrapped adapter, and the wrapped adapter's change
 * events are mapped up before being reported. The header and footer are plain views held in
 * fields; setting either one reports the whole list as changed.
 */
package im.zico.andcom.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class EndlessWrapAdapter extends RecyclerView.Adapter {
  /**
   * The wrapped adapter's own view types must differ from these two, or its rows would be created
   * as header or footer panels.
   */
  private static final int TYPE_HEADER = 0x1101;
  private static final int TYPE_FOOTER = 0x1102;

  private View mHeaderView;
  private View mFooterView;
  private RecyclerView.Adapter mOriginAdapter;

  public EndlessWrapAdapter(RecyclerView.Adapter adapter) {
    mOriginAdapter = adapter;
    // Changes the wrapped adapter reports reach the list, shifted past the header.
    mOriginAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onChanged() {
        notifyDataSetChanged();
      }

      @Override
      public void onItemRangeChanged(int positionStart, int itemCount) {
        notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount);
      }

      @Override
      public void onItemRangeInserted(int positionStart, int itemCount) {
        notifyItemRangeInserted(positionStart + getHeaderCount(), itemCount);
      }

      @Override
      public void onItemRangeRemoved(int positionStart, int itemCount) {
        notifyItemRangeRemoved(positionStart + getHeaderCount(), itemCount);
      }

      @Override
      public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        notifyItemMoved(fromPosition + getHeaderCount(), toPosition + getHeaderCount());
      }
    });
  }

  public void setFooterView(View view) {
    mFooterView = view;
    // Adding or removing a panel shifts every position, so the whole list is reported as changed.
    if (mOriginAdapter != null) {
      notifyDataSetChanged();
    }
  }

  public void setHeaderView(View view) {
    mHeaderView = view;
    if (mOriginAdapter != null) {
      notifyDataSetChanged();
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Header and footer holders wrap the one stored view, so the same View instance is handed out
    // each time.
    return viewType == TYPE_FOOTER
        ? new PanelHolder(mFooterView)
        : viewType == TYPE_HEADER
            ? new PanelHolder(mHeaderView)
            : mOriginAdapter.onCreateViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Example with a header, five items and a footer: the count is 7, positions 1 to 5 bind
    // wrapped items 0 to 4, and positions 0 and 6 need no binding because their views are already
    // filled.
    if (position >= getHeaderCount() && position < getItemCount() - getFooterCount()) {
      mOriginAdapter.onBindViewHolder(holder, position - getHeaderCount());
    }
  }

  @Override
  public int getItemCount() {
    return mOriginAdapter.getItemCount() + getFooterCount() + getHeaderCount();
  }

  @Override
  public int getItemViewType(int position) {
    return position < getHeaderCount()
        ? TYPE_HEADER
        : position < getItemCount() - getFooterCount()
            ? mOriginAdapter.getItemViewType(position - getHeaderCount())
            : TYPE_FOOTER;
  }

  private int getFooterCount() {
    return mFooterView != null ? 1 : 0;
  }

  private int getHeaderCount() {
    return mHeaderView != null ? 1 : 0;
  }

  private static final class PanelHolder extends RecyclerView.ViewHolder {
    public PanelHolder(View itemView) {
      super(itemView);
    }
  }
}
