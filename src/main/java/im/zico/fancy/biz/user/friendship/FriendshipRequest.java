/*
 * Pairs a user with the state of their friend request. The state starts at UNPROCESSED unless one
 * is given, and it can be changed so the list can mark a row as handled in place.
 */
package im.zico.fancy.biz.user.friendship;

import im.zico.fancy.api.model.User;

public class FriendshipRequest {
    public final User user;
    /**
     * Meant to hold one of the three constants below, though nothing here rejects other values.
     */
    public int state;

    public static final int UNPROCESSED = 0;
    public static final int ACCEPTED = 1;
    public static final int REJECTED = 2;

    public FriendshipRequest(User user) {
        this.user = user;
        this.state = UNPROCESSED;
    }

    public FriendshipRequest(User user, int state) {
        this.user = user;
        this.state = state;
    }
}
