/*
 * Gson-mapped direct message that carries sender and recipient three ways: as ids, as screen names
 * and as full User objects. Identity rests on id alone.
 */
package im.zico.fancy.api.model;

import com.google.gson.annotations.SerializedName;

public class Message {

    public String id;
    public String text;
    public String created_at;

    @SerializedName("sender_id")
    public String senderId;
    @SerializedName("recipient_id")
    public String recipientId;
    @SerializedName("sender_screen_name")
    public String senderScreenName;
    @SerializedName("recipient_screen_name")
    public String recipientScreenName;
    public User sender;
    public User recipient;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        // Only the id is compared. Two instances decoded separately for the same message are
        // therefore equal, and hashCode agrees, so they collapse into one entry in hash-based
        // collections.
        Message message = (Message) o;

        return id.equals(message.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
