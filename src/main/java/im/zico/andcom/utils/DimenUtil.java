package im.zico.andcom.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Converts dp to pixels with the device's density, and reads the screen size.
 */
public class DimenUtil {

    public static int dp2px(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
