/*
 * Opens the followers route for alice and checks that Dave, Bob and Carol appear on the screen.
 */
package im.zico.fancy.biz.user.friend;

import static im.zico.fancy.AppTesting.*;
import static org.junit.Assert.*;

import android.app.Activity;

import im.zico.fancy.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserListFragmentTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void followersRouteListsTheFollowers() {
        logIn("alice@example.org", "alice-pass");

        Activity followers = open("xfancy://user/alice/followers");

        // Waiting for Dave means the list has loaded; after that, the other two names are checked.
        waitForText(followers, "Dave");
        assertTrue(visibleTexts(followers.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("Bob", "Carol")));
    }
}
