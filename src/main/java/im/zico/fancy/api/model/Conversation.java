/*
 * Gson-mapped conversation summary: an unread flag, a message count, one message and the other
 * party's id.
 */
package im.zico.fancy.api.model;

import com.google.gson.annotations.SerializedName;

public class Conversation {
    @SerializedName("new_conv") public boolean unread;
    @SerializedName("msg_num") public int count;
    public Message dm;
    public String otherid;
}
