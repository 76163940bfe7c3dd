/*
 * Gives preload sizes for status photos by deferring fully to ViewPreloadSizeProvider, which
 * reports the measured size of the view it is given.
 */
package im.zico.fancy.biz.status;

import com.bumptech.glide.util.ViewPreloadSizeProvider;

import im.zico.fancy.api.model.Status;

public class StatusPhotoPreloadSizeProvider extends ViewPreloadSizeProvider<Status> {

    @Override
    public int[] getPreloadSize(Status item, int adapterPosition, int itemPosition) {
        return super.getPreloadSize(item, adapterPosition, itemPosition);
    }
}
