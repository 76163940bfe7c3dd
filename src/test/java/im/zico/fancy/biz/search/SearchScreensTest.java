package im.zico.fancy.biz.search;

import static im.zico.fancy.AppTesting.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import im.zico.fancy.R;
import im.zico.fancy.biz.MainActivity;
import im.zico.fancy.TestServer;
import im.zico.fancy.common.ui.FancyFragmentContainerActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchScreensTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void searchRouteListsTheMatchingStatuses() {
        logIn("alice@example.org", "alice-pass");

        // The keyword in the route, "park", must limit the list to statuses that contain it.
        Activity search = open("xfancy://search/park");

        waitForText(search, "Reading in the park today");
        assertFalse(visibleTexts(search.getWindow().getDecorView()).contains("Good morning everyone"));
    }

    @Test
    public void theMainScreensSearchListsStatusesAndUsers() {
        logIn("alice@example.org", "alice-pass");
        // The search button starts the container activity, and startNext builds it.
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.search).performClick();
        Activity search = startNext();
        // The query box is the action view of the search item in SearchFragment's toolbar, and
        // both result pages read from it.
        SearchView box = (SearchView) fragment(search, SearchFragment.class).getToolbar().getMenu().findItem(R.id.search).getActionView();
        SearchStatusFragment statuses = fragment(search, SearchStatusFragment.class);
        SearchUserFragment users = fragment(search, SearchUserFragment.class);

        // submit is false, so the lists must react to the query text alone.
        box.setQuery("Dave", false);
        // "Dave" matches exactly one status and one user.
        waitFor(() -> statuses.getTotalItems().size() == 1 && users.getTotalItems().size() == 1);
        waitForText(search, "Hello from Dave");
        // the users page loads once more when it is first shown; its answer comes before the next keyword
        AtomicBoolean reloaded = new AtomicBoolean();
        users.getListView().getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloaded.set(true);
            }
        });
        ((TabLayout) search.findViewById(R.id.tabs)).getTabAt(1).select();
        // Selecting tab 1 must also move the pager to page 1.
        assertEquals(1, ((ViewPager) search.findViewById(R.id.pager)).getCurrentItem());
        waitFor(reloaded::get);
        // Clicking the row at adapter position 1 must open dave's profile route.
        users.getListView().findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("xfancy://user/dave", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        // A query with no match empties both lists and must show the casual-browse cell.
        box.setQuery("nobody writes this", false);
        waitFor(() -> statuses.getTotalItems().isEmpty() && users.getTotalItems().isEmpty());
        View browse = search.findViewById(R.id.ci_casual_browse);
        assertTrue(browse.isShown());
        browse.performClick();
        // The browse cell opens the public timeline.
        waitForText(startNext(), "Good morning everyone");
    }

    @Test
    public void theSearchMadeAgainAfterARotationStillSearches() {
        logIn("alice@example.org", "alice-pass");
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.search).performClick();
        // recreate() runs before any query, as after a rotation, so the query goes through the
        // restored fragments.
        Activity search = Robolectric.buildActivity(FancyFragmentContainerActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().recreate().get();

        ((SearchView) fragment(search, SearchFragment.class).getToolbar().getMenu().findItem(R.id.search).getActionView()).setQuery("Dave", false);

        waitForText(search, "Hello from Dave");
        // Inside the search container, the status page hides its own toolbar.
        assertEquals(View.GONE, fragment(search, SearchStatusFragment.class).getToolbar().getVisibility());
    }

    @Test
    public void browseListsThePublicTimeline() {
        logIn("dave@example.org", "dave-pass");

        Activity browse = open("xfancy://browse");

        waitForText(browse, "Good morning everyone");
        // This status must not appear on dave's public timeline.
        assertFalse(visibleTexts(browse.getWindow().getDecorView()).contains("@Alice see you at noon"));
    }
}
