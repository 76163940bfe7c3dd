/*
 * Renders StatusGap items in the home list as a fixed row. The row is inflated from
 * item_status_gap, and binding changes nothing, so every gap row looks the same.
 */
package im.zico.fancy.biz.status.home;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import im.zico.fancy.R;

import me.drakeet.multitype.ItemViewBinder;

public class StatusGapViewBinder extends ItemViewBinder<StatusGap, StatusGapViewBinder.StatusGapHolder> {

    @NonNull
    @Override
    protected StatusGapHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.item_status_gap, parent, false);
        return new StatusGapHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull StatusGapHolder holder, @NonNull StatusGap item) {
        // nothing to do now
    }

    /**
     * Holds only the inflated row. There are no child views to cache.
     */
    static class StatusGapHolder extends RecyclerView.ViewHolder {

        StatusGapHolder(View itemView) {
            super(itemView);
        }
    }
}
