/*
 * Immutable event carrying one Status, fixed at construction and exposed only through getStatus().
 */
package im.zico.fancy.common.eventbus.event;

import im.zico.fancy.api.model.Status;

public class StatusPublishEvent {

    private final Status status;

    public StatusPublishEvent(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

}
