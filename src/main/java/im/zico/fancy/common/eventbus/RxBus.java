package im.zico.fancy.common.eventbus;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * Hands every event sent to the subscribers of that moment; events are not kept for later ones.
 */
public class RxBus {

    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

    public void send(Object event) {
        bus.onNext(event);
    }

    public Flowable<Object> asFlowable() {
        return bus;
    }
}
