package im.zico.fancy;

import com.orhanobut.hawk.Hawk;

public class FancyState {

    /** A login holds while a token is stored; logging out deletes it. */
    public static boolean isLoginValid() {
        return Hawk.contains("token");
    }
}
