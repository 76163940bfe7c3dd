/*
 * Checks Compressor's resizing under Robolectric. Each test writes a solid red PNG of a chosen
 * size to the cache folder and compresses it to a file. It then reads back only the output's
 * dimensions and compares them with the expected bounds.
 */
package im.zico.andcom.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CompressorTest {

    /**
     * Always writes to source.png, so each call replaces the previous image.
     */
    private static File image(Context context, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = new File(context.getCacheDir(), "source.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static int[] size(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes the header only, filling outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        return new int[]{options.outWidth, options.outHeight};
    }

    @Test
    public void scalesDownWithinTheBoundsKeepingTheAspectRatio() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File source = image(context, 1600, 400);

        File result = new Compressor(context).setMaxWidth(400).setMaxHeight(400).setQuality(90)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFile(context, Uri.fromFile(source), "out");

        int[] size = size(result);
        // 1600x400 into a 400x400 box makes width the limiting side. The scale is 400/1600 = 0.25,
        // so height becomes 400 × 0.25 = 100.
        assertEquals(400, size[0]);
        assertEquals(100, size[1]);
    }

    @Test
    public void leavesASmallImageItsSize() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File source = image(context, 300, 200);

        File result = new Compressor(context).setMaxWidth(1080).setMaxHeight(1080)
                .compressToFile(context, Uri.fromFile(source), "out");

        int[] size = size(result);
        // 300x200 already fits within 1080x1080, so the image is kept at its size rather than
        // scaled up.
        assertEquals(300, size[0]);
        assertEquals(200, size[1]);
    }
}
