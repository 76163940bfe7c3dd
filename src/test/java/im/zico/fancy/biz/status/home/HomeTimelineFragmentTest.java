/*
 * Checks the home timeline's paging against the test server: the first load, a refresh that adds
 * newer posts at the top, and scrolling to the end to add older ones. It also checks that the
 * cached list still shows when the server is stopped. home() builds a new MainActivity each time
 * and returns its HomeTimelineFragment.
 */
package im.zico.fancy.biz.status.home;

import static im.zico.fancy.AppTesting.fragment;
import static im.zico.fancy.AppTesting.logIn;
import static im.zico.fancy.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;

import im.zico.fancy.Remote;
import im.zico.fancy.TestServer;
import im.zico.fancy.biz.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTimelineFragmentTest {

    @Rule
    public final TestServer server = new TestServer();

    private HomeTimelineFragment home() {
        return fragment(Robolectric.buildActivity(MainActivity.class).setup().get(), HomeTimelineFragment.class);
    }

    @Test
    public void refreshAddsNewerStatusesAndScrollingToTheEndLoadsOlderOnes() {
        logIn("alice@example.org", "alice-pass");
        Remote remote = new Remote(RuntimeEnvironment.getApplication());
        for (int i = 1; i <= 24; i++) remote.post("post " + i);
        HomeTimelineFragment home = home();
        // 24 new posts plus the server's existing statuses are more than one page, and the first
        // page holds 20, newest first.
        waitFor(() -> home.getTotalItems().size() == 20);
        assertEquals("post 24", home.getTotalItems().get(0).text);

        remote.post("newest");
        home.onRefresh();
        waitFor(() -> home.getTotalItems().size() == 21);
        assertEquals("newest", home.getTotalItems().get(0).text);

        home.getListView().scrollBy(0, 100000);
        // The 24 posts plus newest make 25, so 28 items means the 3 statuses already on the server
        // were loaded too, with Good morning everyone the oldest, at index 27.
        waitFor(() -> home.getTotalItems().size() == 28);
        assertEquals("Good morning everyone", home.getTotalItems().get(27).text);
    }

    @Test
    public void theCachedListShowsWhenTheServerCannotBeReached() {
        logIn("alice@example.org", "alice-pass");
        HomeTimelineFragment first = home();
        waitFor(() -> first.getTotalItems().size() == 3);
        server.stop();

        // A new fragment with the server down is expected to show the three statuses the first
        // load cached, the first of them by carol.
        HomeTimelineFragment second = home();

        waitFor(() -> second.getTotalItems().size() == 3);
        assertEquals("carol", second.getTotalItems().get(0).user.id);
    }
}
