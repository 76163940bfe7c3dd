/*
 * Gson-decoded counts of mentions, direct messages and friend requests, with JSON keys matching
 * the field names. toString prints all three.
 */
package im.zico.fancy.api.model;

public class NotificationCounter {
    public int mentions;
    public int direct_messages;
    public int friend_requests;

    @Override
    public String toString() {
        return "NotificationCounter{" +
                "mentions=" + mentions +
                ", direct_messages=" + direct_messages +
                ", friend_requests=" + friend_requests +
                '}';
    }
}
