/*
 * Robolectric tests of the profile tab that MainActivity shows for the logged-in user. They check
 * that each cell starts the right screen, and that the night-mode switch restarts the activity and
 * stays on afterwards. selfTab builds MainActivity, selects the tab at index 2 and clears the
 * record of started activities. opened then clicks one cell and reads back the start that click
 * made, as a link or as a fragment class name.
 */
package im.zico.fancy.biz.user.profile;

import static im.zico.fancy.AppTesting.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatDelegate;
import android.widget.Switch;

import im.zico.fancy.R;
import im.zico.fancy.TestServer;
import im.zico.fancy.biz.MainActivity;
import im.zico.fancy.biz.message.ConversationListFragment;
import im.zico.fancy.biz.setting.AboutFragment;
import im.zico.fancy.biz.user.friendship.FriendRequestsFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelfFragmentTest {

    /**
     * As a JUnit rule, TestServer is set up before and torn down after each test method, around
     * setUp.
     */
    @Rule
    public final TestServer server = new TestServer();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Every test runs as alice, which is why the user links asserted below carry "alice".
        logIn("alice@example.org", "alice-pass");
    }

    private MainActivity selfTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(2).select();
        // Drops any start recorded while the screen was built, so the next getNextStartedActivity
        // call sees only what the clicked cell started.
        shadowOf(app).clearNextStartedActivities();
        return main;
    }

    private String opened(MainActivity main, int cell) {
        main.findViewById(cell).performClick();
        // The condition already holds, so this waits only as long as waitFor itself does before
        // its first check.
        waitFor(() -> true);
        Intent next = shadowOf(app).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so each call in a row reads its
        // own click; a route link is reported by its data URI, and a fragment start by the simple
        // name of the class in the extra.
        return next.getData() != null ? next.getDataString()
                : ((Class<?>) next.getSerializableExtra("extra_zrouter_fragment")).getSimpleName();
    }

    @Test
    public void cellsOpenTheirScreens() {
        MainActivity main = selfTab();

        assertEquals("xfancy://user/alice/timeline", opened(main, R.id.ci_profile_status_list));
        assertEquals("xfancy://user/alice/photos", opened(main, R.id.ci_profile_photo_list));
        assertEquals("xfancy://user/alice/favorites", opened(main, R.id.ci_profile_fav_list));
        assertEquals("xfancy://user/alice/followers", opened(main, R.id.ci_profile_followers));
        assertEquals("xfancy://user/alice/followings", opened(main, R.id.ci_profile_followings));
        assertEquals(ConversationListFragment.class.getSimpleName(), opened(main, R.id.ci_profile_direct_message));
        assertEquals(FriendRequestsFragment.class.getSimpleName(), opened(main, R.id.ci_profile_friendship_request));
        assertEquals("xfancy://browse", opened(main, R.id.ci_profile_setting));
        assertEquals(AboutFragment.class.getSimpleName(), opened(main, R.id.ci_profile_about));
    }

    @Test
    public void nightModeIsKeptAcrossRestarts() {
        MainActivity main = selfTab();

        main.findViewById(R.id.ci_switch_night_mode).performClick();

        // The switch finishes this activity and starts a new one, carrying the tab to come back
        // to.
        assertTrue(main.isFinishing());
        assertEquals(2, shadowOf(app).getNextStartedActivity().getIntExtra("tab", 0));
        // A new MainActivity shows whether the mode outlived the finished instance: both the
        // global default night mode and the switch's checked state must read on.
        MainActivity restarted = selfTab();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(((Switch) restarted.findViewById(R.id.switch_night_mode)).isChecked());
    }
}
