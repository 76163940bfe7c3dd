package im.zico.fancy.biz.search;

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
public class SearchScreensTest {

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
    public void searchRouteListsTheMatchingStatuses() {
        logIn("alice@example.org", "alice-pass");

        Activity search = open("xfancy://search/park");

        waitForText(search, "Reading in the park today");
        assertFalse(visibleTexts(search.getWindow().getDecorView()).contains("Good morning everyone"));
    }

    @Test
    public void browseListsThePublicTimeline() {
        logIn("dave@example.org", "dave-pass");

        Activity browse = open("xfancy://browse");

        waitForText(browse, "Good morning everyone");
        assertFalse(visibleTexts(browse.getWindow().getDecorView()).contains("@Alice see you at noon"));
    }
}
