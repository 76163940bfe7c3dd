package im.zico.fancy;

import static im.zico.fancy.AppTesting.visibleTexts;
import static im.zico.fancy.AppTesting.waitFor;

import android.app.Activity;
import android.content.Intent;

import im.zico.fancy.biz.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubserver.MicroblogServer;

/**
 * Starts the app as Android would, with Robolectric as the host: the server stand-in, the
 * application from the manifest, then the launcher activity and the screen it hands on to; and
 * prints what the screen shows. Run with: mvn -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void start() throws Exception {
        MicroblogServer server = TestServer.start();
        try {
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (activity.isFinishing() && next != null) {
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
            Activity shown = activity;
            waitFor(() -> true);
            System.out.println("== " + shown.getClass().getSimpleName());
            for (String text : visibleTexts(shown.getWindow().getDecorView())) System.out.println(text);
        } finally {
            server.stop();
        }
    }
}
