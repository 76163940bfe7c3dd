/*
 * Shows a holiday greeting Snackbar on the given view one second after being called. Each greeting
 * has a Hawk-stored flag, so it appears only until the flag is set. One greeting fires on the
 * first day of any year, the other only on one specific year and day.
 */
package im.zico.fancy.common.utils;

import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.orhanobut.hawk.Hawk;

import io.reactivex.Completable;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class EasterEggsHelper {

    public static void triggerEasterEgg(View view) {
        Completable.complete().delay(1000, TimeUnit.MILLISECONDS)
                .doOnComplete(() -> {
                    int year = Calendar.getInstance().get(Calendar.YEAR);
                    // Calendar.MONTH counts from zero, so January gives 0 + 1 = 1.
                    int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
                    int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

                    // The flag is read before the date check and written only after the greeting
                    // has been shown.
                    boolean hasShown = Hawk.get("easter_egg_0101", false);
                    if (month == 1 && day == 1 && !hasShown) {
                        Snackbar snackbar = Snackbar.make(view, "Happy New Year！", Snackbar.LENGTH_SHORT);
                        snackbar.getView().setBackgroundColor(Color.parseColor("#c85554"));
                        snackbar.show();
                        Hawk.put("easter_egg_0101", true);
                    }

                    boolean hasSpringFestivalShown = Hawk.get("easter_egg_20180216", false);
                    if (year == 2018 && month == 2 && day == 16 && !hasSpringFestivalShown) {
                        Snackbar snackbar = Snackbar.make(view, "祝饭友们新春快乐！", Snackbar.LENGTH_SHORT);
                        snackbar.getView().setBackgroundColor(Color.parseColor("#c85554"));
                        snackbar.show();
                        Hawk.put("easter_egg_20180216", true);
                    }
                }).subscribe();
    }
}
