/*
 * Tells Glide's ListPreloader which statuses to fetch ahead of scrolling and how to request each
 * one. getPreloadItems maps a list position to the status shown there, but only if it has a photo,
 * and getPreloadRequestBuilder loads that photo's large URL. The adapter's data is read on every
 * call, so changes to the list are picked up.
 */
package im.zico.fancy.biz.status;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import im.zico.fancy.R;
import im.zico.fancy.api.model.Status;
import im.zico.fancy.common.ui.paginate.list.HFItemsAdapter;

import java.util.Collections;
import java.util.List;

public class StatusPhotoPreloadModeProvider implements ListPreloader.PreloadModelProvider<Status> {

    private final HFItemsAdapter adapter;
    private final Context context;

    public StatusPhotoPreloadModeProvider(Context context, HFItemsAdapter adapter) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    @NonNull
    public List<Status> getPreloadItems(int position) {
        List<Status> statuses = (List<Status>) adapter.getDataItems();
        // Position 0 is the list's header, so data item i sits at position i + 1. The header, the
        // footer, or a status without a photo preloads nothing.
        Status status = position > 0 && position <= statuses.size() ? statuses.get(position - 1) : null;
        return status == null || status.photo == null ? Collections.emptyList() : Collections.singletonList(status);
    }

    @Nullable
    @Override
    public RequestBuilder getPreloadRequestBuilder(Status status) {
        // ListPreloader passes only items returned by getPreloadItems, so photo is set here. GIFs
        // load as animations capped at 500x900 and cache their original data on disk. Other images
        // go through StatusPhotoBitmapTransformation with the automatic disk strategy. A preload
        // is reused only if these options match the request that later displays the photo.
        return status.photo.largeurl.endsWith(".gif")
                ? Glide.with(context)
                .asGif()
                .load(status.photo.largeurl)
                .apply(new RequestOptions().placeholder(R.color.ph_avatar)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .override(500, 900))
                : Glide.with(context)
                .asDrawable()
                .load(status.photo.largeurl)
                .apply(new RequestOptions().placeholder(R.color.ph_avatar)
                        .transform(new StatusPhotoBitmapTransformation(context))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC));
    }
}
