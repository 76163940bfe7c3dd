package im.zico.fancy.biz.status.detail;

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
public class StatusFragmentTest {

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
    public void statusRouteShowsTheStatus() {
        logIn("alice@example.org", "alice-pass");

        Activity status = open("xfancy://status/st1000");

        waitForText(status, "Good morning everyone");
        assertTrue(visibleTexts(status.getWindow().getDecorView()).contains("Bob"));
    }

    @Test
    public void webLinkOfAStatusThatIsNotCachedFetchesIt() {
        logIn("alice@example.org", "alice-pass");

        Activity status = open("http://fanfou.com/statuses/st1003");

        waitForText(status, "Hello from Dave");
    }
}
