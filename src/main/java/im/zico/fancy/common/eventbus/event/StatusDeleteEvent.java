/*
 * Immutable event wrapping one Status, set once in the constructor and read through getStatus().
 */
package im.zico.fancy.common.eventbus.event;

import im.zico.fancy.api.model.Status;

public class StatusDeleteEvent {

    private final Status status;

    public StatusDeleteEvent(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

}
