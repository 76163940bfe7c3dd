/*
 * Supplies detail-style rows for Status items in a MultiTypeAdapter. Each row is built as a
 * StatusDetailHolder and filled through its bindStatus.
 */
package im.zico.fancy.biz.status.detail;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import im.zico.fancy.R;
import im.zico.fancy.api.model.Status;

import me.drakeet.multitype.ItemViewBinder;

public class StatusDetailViewBinder extends ItemViewBinder<Status, StatusDetailHolder> {

    @NonNull
    @Override
    protected StatusDetailHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Reuses the regular item_status layout. attachToRoot is false because the RecyclerView
        // adds the row itself.
        View root = inflater.inflate(R.layout.item_status, parent, false);
        return new StatusDetailHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull StatusDetailHolder holder, @NonNull Status item) {
        holder.bindStatus(item);
    }

}
