/*
 * Checks that StatusRxBus passes on only events sent after a subscriber joins, in order and of any
 * type, so "before" is never seen.
 */
package im.zico.fancy.common.eventbus;

import io.reactivex.subscribers.TestSubscriber;

import org.junit.Test;

public class RxBusTest {

    @Test
    public void deliversEventsSentAfterSubscribingOnly() {
        StatusRxBus bus = StatusRxBus.instance();
        bus.send("before");
        TestSubscriber<Object> subscriber = bus.asFlowable().test();

        bus.send("first");
        bus.send(2);

        subscriber.assertValues("first", 2);
    }
}
