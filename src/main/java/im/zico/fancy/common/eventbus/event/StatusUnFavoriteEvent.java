/*
 * Immutable event holding a single Status, assigned in the constructor and returned by
 * getStatus().
 */
package im.zico.fancy.common.eventbus.event;

import im.zico.fancy.api.model.Status;

public class StatusUnFavoriteEvent {

    private final Status status;

    public StatusUnFavoriteEvent(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

}
