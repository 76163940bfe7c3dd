/*
 * Lazily creates one shared FancyBus with double-checked locking on a volatile field, so
 * concurrent first calls get the same instance.
 */
package im.zico.fancy.common.eventbus;

public class FancyBus extends RxBus {

    private static volatile FancyBus sInstance;

    public static FancyBus instance() {
        if (sInstance == null) {
            synchronized (FancyBus.class) {
                if (sInstance == null) {
                    sInstance = new FancyBus();
                }
            }
        }
        return sInstance;
    }
}
