/*
 * Drives the login screen through its account and password fields and its login button against the
 * TestServer rule. It checks that a good login stores the token and current user and opens the
 * main screen. It also checks that a wrong password shows the server's message, and that an empty
 * field is refused before any call is made.
 */
package im.zico.fancy.biz.user.login;

import static im.zico.fancy.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.orhanobut.hawk.Hawk;

import im.zico.fancy.FancyState;
import im.zico.fancy.R;
import im.zico.fancy.TestServer;
import im.zico.fancy.biz.MainActivity;
import im.zico.fancy.data.Globals;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public final TestServer server = new TestServer();

    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Unlike the shared AppTesting helper, this logs in through the screen's own fields and
     * button.
     */
    private void logIn(String account, String password) {
        ((EditText) activity.findViewById(R.id.et_account)).setText(account);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void goodAccountStoresTheTokenAndOpensTheMainScreen() {
        logIn("alice@example.org", "alice-pass");

        // The screen finishing marks the login as complete; after that the token and current user
        // can be read.
        waitFor(activity::isFinishing);
        assertTrue(FancyState.isLoginValid());
        assertEquals("Alice", Globals.getCurrentUser().name);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        logIn("alice@example.org", "nope");

        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The test expects this text to come from the server's error response.
        assertEquals("帐号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(FancyState.isLoginValid());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyFieldIsRefusedBeforeAnyCall() {
        logIn("alice@example.org", "");

        assertEquals("请输入帐号和密码", ShadowToast.getTextOfLatestToast());
        // The toast is already there without any wait and no token was stored in Hawk, since no
        // call was made.
        assertNull(Hawk.get("token"));
    }
}
