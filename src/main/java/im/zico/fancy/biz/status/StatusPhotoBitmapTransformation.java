/*
 * Resizes a status photo into a box chosen by its aspect ratio, center-cropping very wide or very
 * tall images, then draws it with rounded corners into a new ARGB_8888 bitmap for Glide. The box
 * limits are static, computed from the screen width on the first construction and reused by every
 * later instance. Glide treats all instances as one transformation, because equals, hashCode and
 * the disk cache key depend only on ID.
 */
package im.zico.fancy.biz.status;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import im.zico.andcom.utils.DimenUtil;

import java.security.MessageDigest;

public class StatusPhotoBitmapTransformation extends BitmapTransformation {

    private static final String ID = "im.zico.fancy.transformations.StatusPhoto";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    /**
     * These stay zero until the first constructor call, and maxPhotoWidth doubles as the flag that
     * all four are set.
     */
    private static int maxPhotoWidth, maxPhotoHeight;
    private static int minPhotoWidth, minPhotoHeight;
    public StatusPhotoBitmapTransformation(Context context) {
        if (maxPhotoWidth == 0) {
            // Example, if the screen is 1080px and dp2px(88) and dp2px(220) give 264 and 660:
            // (1080-264)*2/3 = 544, and min(544, 660) = 544. That makes minPhotoWidth 362,
            // maxPhotoHeight 724 and minPhotoHeight 362.
            maxPhotoWidth = Math.min((DimenUtil.getScreenWidth(context) - DimenUtil.dp2px(88)) * 2 / 3, DimenUtil.dp2px(220));
            minPhotoWidth = maxPhotoWidth * 2 / 3;
            maxPhotoHeight = minPhotoWidth * 2;
            minPhotoHeight = maxPhotoHeight / 2;
        }
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap resultBitmap = toTransform, scaledBitmap = null;
        int originalWidth = toTransform.getWidth();
        int originalHeight = toTransform.getHeight();
        // With the example limits, the bounds are about 1.33 (724/544), 0.665 (362/544) and 2.0
        // (724/362). Ratios between 0.665 and 1.33 fit the width, those at or below 0.665 crop the
        // sides, those between 1.33 and 2.0 fit the height, and those at or above 2.0 crop top and
        // bottom. A large image whose ratio is exactly 1.33 matches no branch and is only rounded.
        float ratio = (float) originalHeight / (float) originalWidth;
        if (originalWidth < maxPhotoWidth && originalHeight < maxPhotoHeight) {
            // do not crop
            int finalWidth = Math.max(maxPhotoWidth / 2, originalWidth);
            // Small images are widened to at least half of maxPhotoWidth, keeping their
            // proportions and using no filtering; for example, 200x150 becomes 272x204.
            int finalHeight = originalHeight * finalWidth / originalWidth;
            resultBitmap = Bitmap.createScaledBitmap(toTransform, finalWidth, finalHeight, false);
        } else if (ratio < (float) maxPhotoHeight / (float) maxPhotoWidth && ratio > (float) minPhotoHeight / (float) maxPhotoWidth) {
            // scale match width
            int finalWidth = maxPhotoWidth;
            int finalHeight = originalHeight * finalWidth / originalWidth;
            // If fitting the width makes the image taller than maxPhotoHeight minus 50dp, the
            // height is capped there and the width shrinks in proportion.
            if (finalHeight > maxPhotoHeight - DimenUtil.dp2px(50)) {
                finalHeight = maxPhotoHeight - DimenUtil.dp2px(50);
                finalWidth = originalWidth * finalHeight / originalHeight;
            }
            resultBitmap = Bitmap.createScaledBitmap(toTransform, finalWidth, finalHeight, true);
        } else if (ratio <= (float) minPhotoHeight / (float) maxPhotoWidth) {
            // scale height then crop width
            int finalHeight = minPhotoHeight, finalWidth = maxPhotoWidth;
            int finalScaledWidth = originalWidth * finalHeight / originalHeight;
            scaledBitmap = Bitmap.createScaledBitmap(toTransform, finalScaledWidth, finalHeight, true);
            // For example, 1000x500 scales to 724x362, and then a 544-wide slice is cut starting
            // at x = (724-544)/2 = 90.
            resultBitmap = Bitmap.createBitmap(scaledBitmap, (finalScaledWidth - finalWidth) / 2, 0, finalWidth, finalHeight);
        } else if (ratio > (float) maxPhotoHeight / (float) maxPhotoWidth && ratio < (float) maxPhotoHeight / (float) minPhotoWidth) {
            // scale match height
            int finalHeight = maxPhotoHeight;
            int finalWidth = originalWidth * finalHeight / originalHeight;
            // If fitting the height makes the image wider than maxPhotoWidth minus 40dp, the width
            // is capped there and the height shrinks in proportion.
            if (finalWidth > maxPhotoWidth - DimenUtil.dp2px(40)) {
                finalWidth = maxPhotoWidth - DimenUtil.dp2px(40);
                finalHeight = originalHeight * finalWidth / originalWidth;
            }
            resultBitmap = Bitmap.createScaledBitmap(toTransform, finalWidth, finalHeight, true);
        } else if (ratio >= (float) maxPhotoHeight / (float) minPhotoWidth) {
            // scale width then crop height
            int finalWidth = minPhotoWidth, finalHeight = maxPhotoHeight;
            int finalScaledHeight = originalHeight * finalWidth / originalWidth;
            scaledBitmap = Bitmap.createScaledBitmap(toTransform, finalWidth, finalScaledHeight, true);
            // For example, 300x900 scales to 362x1086, and then a 724-high slice is cut starting
            // at y = (1086-724)/2 = 181.
            resultBitmap = Bitmap.createBitmap(scaledBitmap, 0, (finalScaledHeight - finalHeight) / 2, finalWidth, finalHeight);
        }

        Bitmap resultRoundBitmap = Bitmap.createBitmap(resultBitmap.getWidth(), resultBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultRoundBitmap);
        Paint paint = new Paint();
        final int roundPx = DimenUtil.dp2px(2);

        paint.setAntiAlias(true);

        Rect rect = new Rect(0, 0, resultBitmap.getWidth(), resultBitmap.getHeight());
        RectF rectF = new RectF(rect);
        // The 2dp rounded rectangle is painted first. SRC_IN then keeps the photo's pixels only
        // where that shape was drawn, so the corners are left transparent.
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(resultBitmap, rect, rect, paint);

        // the source bitmap belongs to Glide and must not be recycled here
        if (scaledBitmap != null && scaledBitmap != toTransform) {
            scaledBitmap.recycle();
        }

        // Its pixels are already copied into resultRoundBitmap, so an intermediate can be freed.
        // When no branch replaced it, it is still the source and is left alone.
        if (resultBitmap != toTransform) {
            resultBitmap.recycle();
        }

        return resultRoundBitmap;
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances compare equal, consistent with hashCode and updateDiskCacheKey, so
        // Glide's memory and disk cache entries are shared across instances.
        return o instanceof StatusPhotoBitmapTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

}
