/*
 * Immutable event object holding one FriendshipRequest, set at construction and read through the
 * public final field.
 */
package im.zico.fancy.common.eventbus.event;

import im.zico.fancy.biz.user.friendship.FriendshipRequest;

public class FriendshipRequestEvent {
    public final FriendshipRequest request;

    public FriendshipRequestEvent(FriendshipRequest request) {
        this.request = request;
    }
}
