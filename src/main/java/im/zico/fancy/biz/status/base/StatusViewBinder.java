/*
 * Connects Status items to rows in the multi-type adapter. Each new row inflates item_status
 * without attaching it to the parent and wraps it in a StatusHolder; each bind passes the status
 * to bindStatus.
 */
package im.zico.fancy.biz.status.base;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import im.zico.fancy.R;
import im.zico.fancy.api.model.Status;

import me.drakeet.multitype.ItemViewBinder;

public class StatusViewBinder extends ItemViewBinder<Status, StatusHolder> {

    @NonNull
    @Override
    protected StatusHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_status, parent, false);
        return new StatusHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull StatusHolder holder, @NonNull Status status) {
        holder.bindStatus(status);
    }
}
