/*
 * Keeps the signed-in user in a static field backed by Hawk under "user", loading it lazily and
 * writing both on set.
 */
package im.zico.fancy.data;

import com.orhanobut.hawk.Hawk;

import im.zico.fancy.api.model.User;

public class Globals {
    private static User sUser;

    public static User getCurrentUser() {
        if (sUser == null) {
            sUser = Hawk.get("user");
        }
        return sUser;
    }

    public static void setCurrentUser(User user) {
        sUser = user;
        Hawk.put("user", user);
    }
}
