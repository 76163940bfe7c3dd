/*
 * Checks that launching MainActivity with no stored login starts LoginActivity and finishes the
 * main screen.
 */
package im.zico.fancy.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import im.zico.fancy.biz.user.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void withoutATokenTheLauncherOpensTheLoginScreen() {
        // No logIn call and no server rule run here, so the activity starts with no token.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Besides starting the login screen, MainActivity must finish itself.
        assertTrue(main.isFinishing());
    }
}
