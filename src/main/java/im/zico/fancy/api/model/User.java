/*
 * User profile that Gson decodes and Room stores in a table named after the class, keyed by id
 * with a unique index. The same fields also appear as author_-prefixed columns inside Status rows.
 */
package im.zico.fancy.api.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

@Entity(indices = @Index(value = "id", unique = true))
public class User {
    @PrimaryKey @NonNull
    public String id;
    public String name;
    public String description;
    public String profile_image_url;
    public String profile_image_url_large;
    public String url;
    public int statuses_count;
    public int friends_count;
    public int followers_count;
    public int favourites_count;
    public String gender;
    public String location;
    public String created_at;
    public boolean following;
    /**
     * protected is a Java keyword, so the JSON key "protected" is mapped onto isProtected.
     */
    @SerializedName("protected")
    public boolean isProtected;
    public String profile_text_color;
    public String profile_background_color;
    public String profile_background_image_url;
    public String profile_sidebar_fill_color;
    public String profile_sidebar_border_color;
    public String profile_link_color;
    public String birthday;
    public boolean profile_background_tile;
    public boolean notifications;
    public boolean followed;
    public int utc_offset;
    public int photo_count;
}
