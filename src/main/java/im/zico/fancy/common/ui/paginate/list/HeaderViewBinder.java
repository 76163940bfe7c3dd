/*
 * Binds the single Header item to a row that wraps an optional caller-supplied view.
 * onCreateViewHolder inflates the shared container, moves the header view into it and returns the
 * holder. Binding does nothing, because the header has no state to show.
 */
package im.zico.fancy.common.ui.paginate.list;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import im.zico.fancy.R;

import me.drakeet.multitype.ItemViewBinder;

public class HeaderViewBinder extends ItemViewBinder<Header, HeaderViewBinder.Holder> {

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }

    private final View headerView;

    public HeaderViewBinder(@Nullable View headerView) {
        this.headerView = headerView;
    }

    @NonNull
    @Override
    protected HeaderViewBinder.Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The root of the inflated layout must be a FrameLayout, or this cast throws a
        // ClassCastException.
        FrameLayout container = (FrameLayout) inflater.inflate(R.layout.layout_header_footer, parent, false);
        if (this.headerView != null) {
            // A view may have only one parent, so the view is detached from its old container
            // before being added to this one.
            if (this.headerView.getParent() != null) {
                ((ViewGroup) this.headerView.getParent()).removeView(headerView);
            }

            container.addView(this.headerView);
        }
        return new Holder(container);
    }

    public View getView() {
        return headerView;
    }

    @Override
    protected void onBindViewHolder(@NonNull HeaderViewBinder.Holder holder, @NonNull Header item) {
    }
}
