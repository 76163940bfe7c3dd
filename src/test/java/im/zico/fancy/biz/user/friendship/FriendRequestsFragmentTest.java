package im.zico.fancy.biz.user.friendship;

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
public class FriendRequestsFragmentTest {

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
    public void aProtectedAccountListsTheRequestToFollowIt() {
        logIn("dave@example.org", "dave-pass");
        Activity carol = open("xfancy://user/carol");
        waitForText(carol, "Carol");
        fragment(carol, im.zico.fancy.biz.user.profile.UserFragment.class).getToolbar().getMenu()
                .performIdentifierAction(im.zico.fancy.R.id.action_user_follow, 0);
        waitFor(() -> true);

        logIn("carol@example.org", "carol-pass");
        Activity requests = open("xfancy://friendship/list");

        waitForText(requests, "Dave");
    }
}
