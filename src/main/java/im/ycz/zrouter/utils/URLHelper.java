package im.ycz.zrouter.utils;

import android.net.Uri;

import im.ycz.zrouter.ZRouter;

public class URLHelper {

    /** Whether the URL is one of the app's own, in the router's scheme. */
    public static boolean isLocalURL(String url) {
        String scheme = Uri.parse(url).getScheme();
        return scheme != null && scheme.equals(ZRouter.getInstance().getDefaultScheme());
    }
}
