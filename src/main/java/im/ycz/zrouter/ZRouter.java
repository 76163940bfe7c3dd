/*
 * Keeps one app-wide router, built by Builder.initialize(), which stores the last built instance
 * for getInstance(); getInstance() returns null until a builder has been initialized. Routes are
 * registered through the apply methods. route() resolves a Request to a Route by regex, starting
 * from the default route and then passing the result through every interceptor. fire() then either
 * starts an Activity, starts the fragment container Activity for a Fragment target, or creates and
 * calls a RouteHandler. canAccept() gates URLs by host against the builder's accepted domains.
 */
package im.ycz.zrouter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ZRouter {
    
    public static final String INTENT_EXTRA_FRAGMENT = "extra_zrouter_fragment";

    private String mDefaultDomain;
    private Set<String> mAcceptDomains;
    private Route mDefaultRoute;
    private String mDefaultScheme;
    private Class<? extends RouterActivity> mRouteActivityClazz;
    private Class<? extends Activity> mFragmentContainerActivityClazz;

    private Set<Interceptor> mInterceptors;
    private Set<Route> mRoutes;

    private static ZRouter singleton;

    private ZRouter(Builder builder) {
        // Each initialize() overwrites this static reference, and routes and interceptors added to
        // an earlier instance are not carried over.
        singleton = this;
        mDefaultDomain = builder.domain;
        mAcceptDomains = builder.acceptDomains;
        mDefaultRoute = builder.defaultRoute;
        mDefaultScheme = builder.scheme;
        mRouteActivityClazz = builder.routeActivityClazz;
        mFragmentContainerActivityClazz = builder.fragmentContainerActivity;

        // A fresh instance always has null mRoutes here, so both sets always start empty.
        if (mRoutes == null) {
            mRoutes = new HashSet<>();
            mInterceptors = new HashSet<>();
        }
    }

    public static ZRouter getInstance() {
        return singleton;
    }

    public static Builder build() {
        return new Builder();
    }

    public Route getDefaultRoute() {
        return mDefaultRoute;
    }

    public void apply(Route route) {
        mRoutes.add(route);
    }

    public void apply(String regex, Class<? extends Activity> activityClazz) {
        mRoutes.add(new Route(regex, activityClazz));
    }

    public void applyFragment(String regex, Class<? extends Fragment> fragmentClazz) {
        mRoutes.add(new Route(regex, fragmentClazz));
    }

    public void applyHandler(String regex, Class<? extends RouteHandler> handlerClazz) {
        mRoutes.add(new Route(regex, handlerClazz));
    }

    public void addInterceptor(Interceptor interceptor) {
        mInterceptors.add(interceptor);
    }

    public Set<Interceptor> getInterceptors() {
        return mInterceptors;
    }

    /**
     * Falls back to the default route, which may be null, when nothing matches. If several routes
     * match, the one kept is the last in HashSet iteration order, which that class does not
     * define.
     */
    public Route route(Request request) {
        Route matchedRoute = mDefaultRoute;
        Iterator<Route> it = mRoutes.iterator();
        while (it.hasNext()) {
            Route item = it.next();
            if (match(item, request)) {
                matchedRoute = item;
            }
        }

        Iterator<Interceptor> itx = mInterceptors.iterator();
        while(itx.hasNext()) {
            Interceptor interceptor = itx.next();
            // Each interceptor receives the previous one's result and may replace it or return
            // null, again in undefined set order.
            matchedRoute = interceptor.intercept(request, matchedRoute);
        }

        return matchedRoute;
    }

    private boolean match(Route route, Request request) {
        // String.matches needs the regex to cover the whole clean URL, not just a part of it.
        return request.getCleanUrl().matches(route.getUrlRegex());
    }

    public String getDefaultDomain() {
        return mDefaultDomain;
    }

    public String getDefaultScheme() {
        return mDefaultScheme;
    }

    public Class<? extends RouterActivity> getRouteActivity() {
        return mRouteActivityClazz;
    }

    public Class<? extends Activity> getFragmentContainerActivity() {
        return mFragmentContainerActivityClazz;
    }

    /**
     * Only the host is compared, against the accepted domains, which hold the default domain.
     */
    public boolean canAccept(String url) {
        Uri uri = Uri.parse(url);
        // A relative URL parses with a null host, which an accepted set without null does not
        // contain, so it is rejected.
        return mAcceptDomains.contains(uri.getHost());
    }

    protected void fire(Context context, Route route, Request request) {
        // Targets that are neither Activity, Fragment nor RouteHandler fall through both branches
        // and nothing happens.
        if (Activity.class.isAssignableFrom(route.getTarget()) ||
                Fragment.class.isAssignableFrom(route.getTarget())) {
            Intent intent = new Intent();
            intent.setData(Uri.parse(request.getUrl()));

            if (request.getExtras() != null) {
                intent.putExtras(request.getExtras());
            }

            if (request.getParams() != null) {
                for(Map.Entry<String, String> param : request.getParams().entrySet()) {
                    intent.putExtra(param.getKey(), param.getValue());
                }
            }

            // processing path parameters
            Map<String, String> pathParameters = parsePathParameters(route, request.getUrl());
            // Path parameters are written after the query params, so a path name equal to a param
            // key overwrites that value in the intent.
            if (pathParameters != null && !pathParameters.isEmpty()) {
                for(Map.Entry<String, String> param : pathParameters.entrySet()) {
                    intent.putExtra(param.getKey(), param.getValue());
                }
            }

            // The code treats -1 as "no flags set" and keeps the Intent's default flags in that
            // case.
            if (request.getFlags() != -1) {
                intent.setFlags(request.getFlags());
            }

            if (Fragment.class.isAssignableFrom(route.getTarget())) {
                // A Fragment cannot be started directly, so the container activity is launched
                // with the fragment Class as a Serializable extra under INTENT_EXTRA_FRAGMENT.
                intent.setClass(context, mFragmentContainerActivityClazz);
                intent.putExtra(INTENT_EXTRA_FRAGMENT, route.getTarget());
            }
            else {
                intent.setClass(context, route.getTarget());
            }

            // The package comes from the request's own context, not the context passed in, and
            // limits the intent to this app.
            intent.setPackage(request.getContext().getApplicationContext().getPackageName());
            context.startActivity(intent);
        }

        else if (RouteHandler.class.isAssignableFrom(route.getTarget())) {
            try {
                // newInstance needs an accessible no-arg constructor; if creation fails, the stack
                // trace is printed and the request is dropped without telling the caller.
                RouteHandler handler = (RouteHandler) route.getTarget().newInstance();
                if (handler != null) {
                    handler.handle(request);
                }
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pairs route path segments with the URL's segments by position. For example, route segments
     * [user, {id}] and URL /user/42 give {id=42}.
     */
    private Map<String, String> parsePathParameters(Route route, String url) {
        final List<String> paths = route.getPath();
        final List<String> requestPaths = Uri.parse(url).getPathSegments();
        Map<String, String> parameters = new HashMap<>();
        for (int i = 0; i< paths.size(); ++i) {
            String path = paths.get(i);
            // Only a segment wrapped in braces counts, and substring strips the braces to form the
            // key.
            if (path.matches("\\{.*\\}")) {
                parameters.put(path.substring(1, path.length()-1), requestPaths.get(i));
            }
        }

        return parameters;
    }

    /**
     * Lets callers redirect or cancel routing after matching.
     */
    public interface Interceptor {
        Route intercept(Request request, Route currentRoute);
    }

    /**
     * Defaults: scheme "http", RouterActivity, FragmentContainerActivity and an empty
     * accepted-domain set.
     */
    public static class Builder {

        private String domain;
        private String scheme = "http";
        private Route defaultRoute;
        private Class<? extends RouterActivity> routeActivityClazz = RouterActivity.class;
        private Class<? extends Activity> fragmentContainerActivity = FragmentContainerActivity.class;
        private Set<String> acceptDomains;

        private Builder() {
            acceptDomains = new HashSet<>();
        }

        public Builder domain(@NonNull String domain) {
            // The remove-then-add leaves the set holding the new domain either way. A domain set
            // by an earlier call is not removed and stays accepted.
            if (acceptDomains != null && acceptDomains.contains(domain)) {
                acceptDomains.remove(domain);
            }
            this.domain = domain;
            acceptDomains.add(domain);
            return this;
        }

        public Builder accept(Set<String> domains) {
            // Adds to, rather than replaces, the hosts already accepted, including the default
            // domain.
            acceptDomains.addAll(domains);
            return this;
        }

        public Builder scheme(String scheme) {
            this.scheme = scheme;
            return this;
        }

        public Builder defaultRoute(Route route) {
            this.defaultRoute = route;
            return this;
        }

        public Builder fragmentContainer(Class<? extends Activity> clazz) {
            this.fragmentContainerActivity = clazz;
            return this;
        }

        public Builder routeActivity(Class<? extends RouterActivity> clazz) {
            this.routeActivityClazz = clazz;
            return this;
        }

        /**
         * Building also registers the result as the singleton through the constructor.
         */
        public ZRouter initialize() {
            return new ZRouter(this);
        }

    }

}
