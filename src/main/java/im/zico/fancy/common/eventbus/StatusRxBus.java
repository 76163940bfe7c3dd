/*
 * Process-wide single bus: the private constructor leaves instance() as the only way to get it,
 * created once under double-checked locking.
 */
package im.zico.fancy.common.eventbus;

public final class StatusRxBus extends RxBus {
    private static volatile StatusRxBus mInstance;

    private StatusRxBus() {
    }

    public static StatusRxBus instance() {
        if (mInstance == null) {
            synchronized (StatusRxBus.class) {
                if (mInstance == null) {
                    mInstance = new StatusRxBus();
                }
            }
        }
        return mInstance;
    }
}
