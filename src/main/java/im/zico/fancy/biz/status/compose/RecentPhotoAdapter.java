/*
 * Shows a strip of recent photos led by one tile that opens the gallery. setItems wraps the given
 * URIs so the gallery tile sits at position 0, and two nested binders turn clicks into calls on a
 * single listener: photo tiles pass their URI, the gallery tile calls onGalleryClick. Inside this
 * file the nested RecentPhotoViewBinder shadows the top-level class of the same name, so its 80 dp
 * thumbnails are the ones used here.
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

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class RecentPhotoAdapter extends MultiTypeAdapter {
    /**
     * Optional; clicks are dropped while it is null.
     */
    private OnItemClickListener listener;

    public RecentPhotoAdapter() {
        super();

        register(Uri.class, new RecentPhotoViewBinder() {
            @Override
            public void onItemClickListener(int position, Uri uri) {
                if (listener != null) {
                    listener.onPhotoClick(uri);
                }
            }
        });

        register(ItemEmpty.class, new EmptyViewBinder() {
            @Override
            public void onItemClickListener(int position, ItemEmpty item) {
                if (listener != null) {
                    listener.onGalleryClick();
                }
            }
        });
    }

    @Override
    public void setItems(@NonNull List<?> items) {
        Items data = new Items();
        // An empty input gives an empty list, with no gallery tile either. Example: three URIs
        // become four items, the gallery tile at 0 and the photos at 1 to 3.
        if (!items.isEmpty()) {
            data.add(0, new ItemEmpty());
            data.addAll(items);
        }

        super.setItems(data);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    static class RecentPhotoViewBinder extends ItemViewBinder<Uri, RecentPhotoViewBinder.PhotoHolder> {

        @NonNull
        @Override
        protected PhotoHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            PhotoHolder holder = new PhotoHolder(inflater
                    .inflate(R.layout.item_photo_latest_preview, parent, false));
            holder.setOnClickListener(view -> {
                // Position is read at click time rather than at creation, because a recycled
                // holder can show a different item.
                int position = holder.getAdapterPosition();
                // The item at a photo holder's position is a Uri, since only Uri items are routed
                // to this binder.
                onItemClickListener(position, (Uri) getAdapter().getItems().get(position));
            });
            return holder;
        }

        public void onItemClickListener(int position, Uri uri) { }

        @Override
        protected void onBindViewHolder(@NonNull PhotoHolder holder, @NonNull Uri item) {
            holder.setData(item);
        }

        static class PhotoHolder extends RecyclerView.ViewHolder {

            PhotoHolder(View itemView) {
                super(itemView);
            }

            void setData(Uri uri) {
                // Thumbnails are decoded at 80 dp square and centre-cropped; the inflated layout
                // root must be an ImageView for the cast below.
                int size = DimenUtil.dp2px(80);
                Glide.with(itemView.getContext())
                        .load(uri)
                        .apply(new RequestOptions()
                                .override(size, size)
                                .centerCrop())
                        .into((ImageView) itemView);
            }

            void setOnClickListener(View.OnClickListener listener) {
                itemView.setOnClickListener(listener);
            }
        }
    }

    static class EmptyViewBinder extends ItemViewBinder<ItemEmpty, EmptyViewBinder.EmptyHolder> {

        @NonNull
        @Override
        protected EmptyHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            EmptyHolder holder = new EmptyHolder(inflater
                    .inflate(R.layout.item_photo_open_gallery, parent, false));
            holder.setOnClickListener(view -> {
                int position = holder.getAdapterPosition();
                // The gallery tile's position holds the ItemEmpty marker that setItems placed
                // there.
                onItemClickListener(position, (ItemEmpty) getAdapter().getItems().get(position));
            });
            return holder;
        }

        public void onItemClickListener(int position, ItemEmpty item) { }

        @Override
        protected void onBindViewHolder(@NonNull EmptyHolder holder, @NonNull ItemEmpty item) { }

        static class EmptyHolder extends RecyclerView.ViewHolder {

            EmptyHolder(View itemView) {
                super(itemView);
            }

            void setOnClickListener(View.OnClickListener listener) {
                itemView.setOnClickListener(listener);
            }
        }
    }

    /**
     * Marker with no data; its class alone routes the item to the gallery binder.
     */
    static class ItemEmpty {

    }

    /**
     * Implemented by whatever hosts the strip; one listener serves both tile kinds.
     */
    interface OnItemClickListener {
        void onGalleryClick();

        void onPhotoClick(Uri photo);
    }
}
