package im.zico.fancy.biz.user.profile;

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
public class UserFragmentTest {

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
    public void profileShowsTheUserAndTheirStatusesInTheTimelineTab() {
        logIn("alice@example.org", "alice-pass");

        Activity profile = open("xfancy://user/bob");

        waitForText(profile, "Bob");
        UserTimelineFragment timeline = fragment(profile, UserTimelineFragment.class);
        waitFor(() -> timeline.getTotalItems().size() == 1);
        assertEquals("Good morning everyone", timeline.getTotalItems().get(0).text);
    }
}
