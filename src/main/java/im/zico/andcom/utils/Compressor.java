/*
 * Decodes in two passes through the content resolver: bounds first, to choose a power-of-two
 * sample size, then the pixels at that size. It scales the result down, never up, to fit the
 * bounds. It then writes the result to a cache file with the set format and quality, and frees the
 * bitmap.
 */
package im.zico.andcom.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Scales an image down to fit the maximum width and height, keeping its aspect ratio, and
 * re-encodes it with the given format and quality into the cache folder.
 */
public class Compressor {

    private int maxWidth = 612;
    private int maxHeight = 816;
    private int quality = 80;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    public Compressor(Context context) {
    }

    public Compressor setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public Compressor setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public Compressor setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public Compressor setCompressFormat(Bitmap.CompressFormat compressFormat) {
        this.compressFormat = compressFormat;
        return this;
    }

    public File compressToFile(Context context, Uri image, String fileName) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This pass reads only the bounds and allocates no pixels. It consumes the stream, so the
        // second pass opens a new one.
        try (InputStream in = context.getContentResolver().openInputStream(image)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) throw new IOException("无法读取图片");
        // Decode at the largest power-of-two reduction that still covers the bounds.
        options.inSampleSize = 1;
        // Halves only while both halved sides still reach the bounds. For 4000x3000 into 612x816:
        // 2000x1500 passes, so 2; 1000x750 fails on height, so decoding is at about 2000x1500.
        while (options.outWidth / (options.inSampleSize * 2) >= maxWidth
                && options.outHeight / (options.inSampleSize * 2) >= maxHeight) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(image)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) throw new IOException("无法读取图片");
        // Continuing the example: min(612/2000, 816/1500) is 0.306, giving 612x459. The outer min
        // with 1 keeps images already inside the bounds at their size.
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            // Math.max keeps each side at least one pixel for very thin images.
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // The scaler can hand back the same bitmap, and recycling it then would free the
            // result.
            if (scaled != bitmap) bitmap.recycle();
            bitmap = scaled;
        }
        File file = new File(context.getCacheDir(), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(compressFormat, quality, out);
        } finally {
            // Runs even if writing fails, so the pixels are freed either way. An existing file of
            // that name is overwritten.
            bitmap.recycle();
        }
        return file;
    }
}
