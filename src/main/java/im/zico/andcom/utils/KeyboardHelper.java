/*
 * Hides the soft keyboard for whichever view has focus in the activity. It does nothing for a null
 * or finishing activity, or when no view has focus.
 */
package im.zico.andcom.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardHelper {

    public static void hideKeyboard(Activity activity) {
        if(activity != null && !activity.isFinishing()) {
            InputMethodManager service = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = activity.getCurrentFocus();
            if(view != null) {
                service.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

}
