package im.ycz.zrouter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * One routing request: the URL, its query parameters, the extras and flags to start the target
 * with, and the context it was made in.
 */
public class Request {

    private final Context context;
    private final String url;
    private Bundle extras;
    private final int flags = -1;
    private boolean openFromOut;

    public Request(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public Context getContext() {
        return context;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The URL as routes are matched against it: without its query and fragment.
     * xfancy://user/42?from=a becomes xfancy://user/42.
     */
    public String getCleanUrl() {
        String clean = url;
        int cut = clean.indexOf('#');
        if (cut >= 0) clean = clean.substring(0, cut);
        cut = clean.indexOf('?');
        if (cut >= 0) clean = clean.substring(0, cut);
        return clean;
    }

    /** The query parameters of the URL, or null when it has none. */
    public Map<String, String> getParams() {
        Uri uri = Uri.parse(url);
        if (uri.isOpaque() || uri.getQueryParameterNames().isEmpty()) return null;
        Map<String, String> params = new HashMap<>();
        for (String key : uri.getQueryParameterNames()) params.put(key, uri.getQueryParameter(key));
        return params;
    }

    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    /** -1 when no flags are asked for. */
    public int getFlags() {
        return flags;
    }

    public void setOpenFromOut(boolean openFromOut) {
        this.openFromOut = openFromOut;
    }
}
