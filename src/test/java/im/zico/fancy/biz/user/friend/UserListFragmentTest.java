package im.zico.fancy.biz.user.friend;

import static im.zico.fancy.AppTesting.*;
import static org.junit.Assert.*;

import android.app.Activity;

import im.zico.fancy.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.MicroblogServer;

@RunWith(RobolectricTestRunner.class)
public class UserListFragmentTest {

    private MicroblogServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void followersRouteListsTheFollowers() {
        logIn("alice@example.org", "alice-pass");

        Activity followers = open("xfancy://user/alice/followers");

        waitForText(followers, "Dave");
        assertTrue(visibleTexts(followers.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("Bob", "Carol")));
    }
}
