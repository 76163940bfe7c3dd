/*
 * Binds the single Footer item of a list to a row that wraps an optional caller-supplied view. The
 * row is hidden by collapsing it to zero height rather than by removing it from the list.
 * onCreateViewHolder builds the row by inflating a container and moving the footer view into it.
 * onBindViewHolder passes the Footer to Holder.setContent, which applies its visibility as a
 * height each time the row is bound.
 */
package im.zico.fancy.common.ui.paginate.list;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import im.zico.fancy.R;

import me.drakeet.multitype.ItemViewBinder;

public class FooterViewBinder extends ItemViewBinder<Footer, FooterViewBinder.Holder> {

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }

        void setContent(Footer footer) {
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            // A hidden footer keeps its adapter position but takes no space. Changing Footer
            // visibility only shows on screen once the row is rebound.
            lp.height = footer.isVisible() ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            itemView.setLayoutParams(lp);
        }
    }

    private final View footerView;

    public FooterViewBinder(@Nullable View footerView) {
        this.footerView = footerView;
    }

    @NonNull
    @Override
    protected FooterViewBinder.Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The same container layout is used by HeaderViewBinder, so both rows wrap their content
        // the same way.
        ViewGroup container = (ViewGroup) inflater.inflate(R.layout.layout_header_footer, parent, false);
        if (this.footerView != null) {
            // A view can have only one parent, and addView throws if it already has one. Detaching
            // first lets the footer view move into a newly created container.
            if (this.footerView.getParent() != null) {
                ((ViewGroup) this.footerView.getParent()).removeView(this.footerView);
            }

            container.addView(this.footerView);
        }
        return new Holder(container);
    }

    public View getView() {
        return footerView;
    }

    @Override
    protected void onBindViewHolder(@NonNull FooterViewBinder.Holder holder, @NonNull Footer item) {
        holder.setContent(item);
    }
}
