package im.zico.andcom.utils;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

public class FileUtils {

    /**
     * A content uri for the file that other apps may read, through the app's file provider
     * (authority: the package name + ".fileprovider").
     */
    public static Uri getFileUri(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
