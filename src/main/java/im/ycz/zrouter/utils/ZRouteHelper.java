package im.ycz.zrouter.utils;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class ZRouteHelper {

    /**
     * Only found classes are cached, so a missing name is looked up again on every call.
     */
    private static Map<String, Class> sCachedClazz = new HashMap<>();

    /**
     *
     * @param fullClazz the full class name
     * @return the loaded class, or null if it cannot be found
     */
    public static Class getTargetClazz(String fullClazz) {
        if (sCachedClazz.containsKey(fullClazz)) {
            return sCachedClazz.get(fullClazz);
        } else {
            try {
                Class clazz = Class.forName(fullClazz);
                sCachedClazz.put(fullClazz, clazz);
                return clazz;
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
    }

    /**
     * A URL with no scheme that does not begin with the domain is treated as a bare path.
     */
    private static boolean isRelativeURL(Uri uri, String acceptableDomain){
        return uri.isRelative() && !uri.toString().startsWith(acceptableDomain);
    }

    public static String wrapURL(String originUrl, String defaultScheme, String defaultDomain) {
        String url = originUrl;
        Uri uri = Uri.parse(originUrl);
        if (isRelativeURL(uri, defaultDomain)) { // Not domain, Not scheme
            if (originUrl.startsWith("/")) { // Starts with /
                url = defaultScheme + "://" + defaultDomain + originUrl;
            } else { // Not Starts with /
                url = defaultScheme + "://" + defaultDomain + "/" + originUrl;
            }
        } else if (!uri.isAbsolute()){ // Has domain, Not scheme
            url = defaultScheme + "://" + originUrl;
        }
        return url;
    }
}
