package im.zico.fancy.biz.search;

import static im.zico.fancy.AppTesting.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.SearchView;

import im.zico.fancy.R;
import im.zico.fancy.common.nav.Nav;

import im.zico.fancy.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchScreensTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void searchRouteListsTheMatchingStatuses() {
        logIn("alice@example.org", "alice-pass");

        Activity search = open("xfancy://search/park");

        waitForText(search, "Reading in the park today");
        assertFalse(visibleTexts(search.getWindow().getDecorView()).contains("Good morning everyone"));
    }

    @Test
    public void searchScreenFindsUsersByKeyword() {
        logIn("alice@example.org", "alice-pass");
        Nav.from(RuntimeEnvironment.getApplication()).toFragment(SearchFragment.class);
        Activity search = startNext();
        ((TabLayout) search.findViewById(R.id.tabs)).getTabAt(1).select();
        waitFor(() -> true);

        SearchFragment page = fragment(search, SearchFragment.class);
        SearchView box = (SearchView) page.getToolbar().getMenu().findItem(R.id.search).getActionView();
        box.setQuery("Da", true);

        SearchUserFragment users = fragment(search, SearchUserFragment.class);
        waitFor(() -> users.getTotalItems().size() == 1 && users.getTotalItems().get(0).id.equals("dave"));
    }

    @Test
    public void browseListsThePublicTimeline() {
        logIn("dave@example.org", "dave-pass");

        Activity browse = open("xfancy://browse");

        waitForText(browse, "Good morning everyone");
        assertFalse(visibleTexts(browse.getWindow().getDecorView()).contains("@Alice see you at noon"));
    }
}
