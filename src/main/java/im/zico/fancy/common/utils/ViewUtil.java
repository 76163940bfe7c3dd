package im.zico.fancy.common.utils;

import android.content.Context;

import im.zico.andcom.utils.DimenUtil;

public class ViewUtil {

    public static int dp2px(int dp) {
        return DimenUtil.dp2px(dp);
    }

    public static int dp2px(float dp) {
        return DimenUtil.dp2px(dp);
    }

    /** The height of the system status bar, or 0 where the system has none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
