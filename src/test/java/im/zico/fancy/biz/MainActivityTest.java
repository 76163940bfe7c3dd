package im.zico.fancy.biz;

import static im.zico.fancy.AppTesting.logIn;
import static im.zico.fancy.AppTesting.visibleTexts;
import static im.zico.fancy.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;

import im.zico.fancy.R;
import im.zico.fancy.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.MicroblogServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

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
    public void showsThreeTabsAndTheHomeTimelineOfTheServer() {
        logIn("alice@example.org", "alice-pass");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        TabLayout tabs = (TabLayout) main.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        waitFor(() -> visibleTexts(main.getWindow().getDecorView()).contains("Reading in the park today"));
        assertTrue(visibleTexts(main.getWindow().getDecorView()).contains("Good morning everyone"));
    }
}
