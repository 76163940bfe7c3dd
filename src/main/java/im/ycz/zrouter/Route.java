/*
 * Holds one routing rule: a URL template with {name} placeholders, paired with the activity or
 * fragment class it opens. The host, path, query and scheme are parsed from the template on each
 * call, and getUrlRegex turns the template into a pattern for matching request URLs.
 */
package im.ycz.zrouter;

import android.net.Uri;

import im.ycz.zrouter.utils.ZRouteHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Route implements IRoute {

    /**
     * 为了方便匹配对 url 格式做了规定
     * 变量改为 {var1} {var2} ...
     * 如 samplescheme://views/home?page={page}&style={style}&type={type}
     */
    private String url;

    /**
     * 这里保存对应的 Activity/Fragment
     */
    private Class target;

    public Route(String url, Class target) {
        this.url = url;
        this.target = target;
    }

    /**
     * When the helper yields null for the class name, the router's default route target is used
     * instead.
     */
    public Route(String urlRegex, String className) {
        this.target = ZRouteHelper.getTargetClazz(className);
        if (target == null) {
            target = ZRouter.getInstance().getDefaultRoute().getTarget();
        }
        this.url = urlRegex;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public String getUrlRegex() {
        // Requests are matched without their query, so the route's query is left out too.
        return url.replaceFirst("\\?.*$", "").replaceAll("\\{.*?\\}", "[^/]*");
    }

    @Override
    public String getHost() {
        Uri uri = Uri.parse(url);
        return uri.getHost();
    }

    @Override
    public List<String> getPath() {
        Uri uri = Uri.parse(url);
        return uri.getPathSegments();
    }

    @Override
    public Map<String, String> getParameters() {
        Uri uri = Uri.parse(url);
        Set<String> keys = uri.getQueryParameterNames();
        // With no query this returns null, not an empty map, so callers must check for null.
        if (keys == null || keys.isEmpty()) {
            return null;
        }
        Map<String, String> parameters = new HashMap<>();
        for (String key : keys) {
            parameters.put(key, uri.getQueryParameter(key));
        }
        return parameters;
    }

    @Override
    public String getScheme() {
        return Uri.parse(url).getScheme();
    }

    public Class getTarget() {
        return target;
    }

    @Override
    public String toString() {
        return "Route{" +
                "url='" + url + '\'' +
                ", clazz=" + target +
                '}';
    }
}
