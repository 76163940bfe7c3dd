/*
 * Hook that receives a request and the current route, and returns the route to use.
 */
package im.ycz.zrouter;

public interface Interceptor {

    Route intercept(Request request, Route currentRoute);
}
