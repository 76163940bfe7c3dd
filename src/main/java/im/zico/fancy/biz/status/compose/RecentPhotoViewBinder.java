/*
 * Binds a photo URI to a clickable square thumbnail. Each holder's click looks up its current
 * adapter position, fetches the URI there and passes both to onItemClickListener, which does
 * nothing until a subclass overrides it.
 */
package im.zico.fancy.biz.status.compose;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import im.zico.andcom.utils.DimenUtil;
import im.zico.fancy.R;

import me.drakeet.multitype.ItemViewBinder;

public class RecentPhotoViewBinder extends ItemViewBinder<Uri, RecentPhotoViewBinder.PhotoHolder> {

    @NonNull
    @Override
    protected PhotoHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        PhotoHolder holder = new PhotoHolder(inflater
                .inflate(R.layout.item_photo_latest_preview, parent, false));
        holder.setOnClickListener(view -> {
            int position = holder.getAdapterPosition();
            // Position is taken when the click happens, so a recycled holder reports the item it
            // now shows.
            onItemClickListener(position, (Uri) getAdapter().getItems().get(position));
        });
        return holder;
    }

    /**
     * Hook for subclasses; the default ignores clicks.
     */
    public void onItemClickListener(int position, Uri uri) { }

    @Override
    protected void onBindViewHolder(@NonNull PhotoHolder holder, @NonNull Uri item) {
        holder.setData(item);
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {

        PhotoHolder(View itemView) {
            super(itemView);
        }

        public void setData(Uri uri) {
            // Loads the image at 90 dp square, cropped to fill; the item layout's root view must
            // be an ImageView.
            int size = DimenUtil.dp2px(90);
            Glide.with(itemView.getContext())
                    .load(uri)
                    .apply(new RequestOptions()
                            .override(size, size)
                            .centerCrop())
                    .into((ImageView) itemView);
        }

        public void setOnClickListener(View.OnClickListener listener) {
            itemView.setOnClickListener(listener);
        }
    }
}
