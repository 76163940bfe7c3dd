/*
 * Callback that receives a Request to handle and returns nothing.
 */
package im.ycz.zrouter;

public interface RouteHandler {

    void handle(Request request);
}
