package im.zico.fancy.biz.status.compose;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The same spacing before every item of a horizontal list, and after the last.
 */
public class HorizontalGridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public HorizontalGridSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing;
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) outRect.right = spacing;
    }
}
