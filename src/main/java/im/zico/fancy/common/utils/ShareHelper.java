/*
 * Sends one image file through an ACTION_SEND intent and lets the user choose the receiving app
 * from a chooser.
 */
package im.zico.fancy.common.utils;

import android.content.Context;
import android.content.Intent;

import im.zico.andcom.utils.FileUtils;

import java.io.File;

public class ShareHelper {

    /** Offers the image file to the apps that take an image. */
    public static void shareImage(Context context, File file) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, FileUtils.getFileUri(context, file));
        shareIntent.setType("image/*");
        // Grants the chosen app read access to the file's URI for this share.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(shareIntent, "分享"));
    }
}
