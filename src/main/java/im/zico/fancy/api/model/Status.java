/*
 * Status model that Gson decodes and Room stores in the statuses table, with its author and photo
 * flattened into the same row. Rows are keyed by the numeric rawid, while equals and hashCode go
 * by the string id. As a result, database identity and in-memory identity use different fields.
 */
package im.zico.fancy.api.model;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;
import android.text.TextUtils;

@Entity(tableName = "statuses",
        indices = @Index(value = "rawid", unique = true))
public class Status {
    public String id;
    public String text;
    public String plainText;
    public String created_at;
    public String source;
    public boolean truncated;
    public String in_reply_to_status_id;
    public String in_reply_to_user_id;
    public String in_reply_to_screen_name;
    public String repost_status_id;
    public String repost_user_id;
    public String location;
    public boolean favorited;
    /**
     * The author_ prefix keeps the user's id, location and created_at columns from clashing with
     * the status's own columns of the same names.
     */
    @Embedded(prefix = "author_")
    public User user;
    /**
     * Photo's imageurl, largeurl and thumburl collide with no status column, so they need no
     * prefix.
     */
    @Embedded
    public Photo photo;
    @PrimaryKey @NonNull
    public long rawid;

    @Override
    public String toString() {
        return "Status{" +
                "id='" + id + '\'' +
                ", text='" + text + '\'' +
                '}';
    }

    /**
     * A null or empty id on either side makes the result false, even when obj is this same
     * instance; otherwise two statuses match when their ids are equal.
     */
    @Override
    public boolean equals(Object obj) {
        return obj != null && obj instanceof Status
                && !TextUtils.isEmpty(((Status) obj).id) && !TextUtils.isEmpty(id)
                && ((Status) obj).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
