/*
 * Robolectric tests that sign in against a local TestServer, build MainActivity and drive its tab
 * bar, its lists and the Self tab through real views. Each test calls AppTesting.logIn first, then
 * builds the activity, then polls with waitFor until the asynchronous loads reach the screen
 * before it asserts anything. dotShown reads a tab's red dot from that tab's custom view, so the
 * activity must have given every tab a custom view by the end of setup().
 */
package im.zico.fancy.biz;

import static im.zico.fancy.AppTesting.fragment;
import static im.zico.fancy.AppTesting.logIn;
import static im.zico.fancy.AppTesting.open;
import static im.zico.fancy.AppTesting.visibleTexts;
import static im.zico.fancy.AppTesting.waitFor;
import static im.zico.fancy.AppTesting.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import im.zico.andcom.widget.CellItem;
import im.zico.fancy.FancyState;
import im.zico.fancy.R;
import im.zico.fancy.Remote;
import im.zico.fancy.TestServer;
import im.zico.fancy.biz.status.home.HomeTimelineFragment;
import im.zico.fancy.biz.status.mention.MentionsFragment;
import im.zico.fancy.biz.user.login.LoginActivity;
import im.zico.fancy.biz.user.profile.SelfFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own TestServer
     * rule.
     */
    @Rule
    public final TestServer server = new TestServer();

    /**
     * setup() runs the activity through create, start and resume, so its view hierarchy and tabs
     * exist when get() returns.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The tab index is zero-based. getCustomView() must not be null or this throws. A dot counts
     * as shown only when VISIBLE, so INVISIBLE and GONE both read as hidden.
     */
    private static boolean dotShown(MainActivity main, int tab) {
        View dot = ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(tab).getCustomView().findViewById(R.id.dot);
        return dot.getVisibility() == View.VISIBLE;
    }

    @Test
    public void showsThreeTabsAndTheHomeTimelineOfTheServer() {
        logIn("alice@example.org", "alice-pass");

        MainActivity main = start();

        TabLayout tabs = (TabLayout) main.findViewById(R.id.tabs);
        // The later tests use index 0 for home, 1 for mentions and 2 for the Self tab.
        assertEquals(3, tabs.getTabCount());
        // The timeline loads asynchronously, so the first text is polled for. The second is
        // checked directly once the first is on screen.
        waitFor(() -> visibleTexts(main.getWindow().getDecorView()).contains("Reading in the park today"));
        assertTrue(visibleTexts(main.getWindow().getDecorView()).contains("Good morning everyone"));
    }

    @Test
    public void tappingTheToolbarOrReselectingTheTabScrollsTheListToTheTop() {
        logIn("alice@example.org", "alice-pass");
        Remote remote = new Remote(RuntimeEnvironment.getApplication());
        // Fifteen new posts plus the three statuses the server already holds give the 18 items
        // awaited below, which is enough for the list to scroll.
        for (int i = 1; i <= 15; i++) remote.post("post " + i);
        // The controller is kept so that the same activity can be recreated later in the test.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        HomeTimelineFragment home = fragment(main, HomeTimelineFragment.class);
        waitFor(() -> home.getTotalItems().size() == 18);
        LinearLayoutManager list = (LinearLayoutManager) home.getListView().getLayoutManager();

        home.getListView().scrollBy(0, 2000);
        // This confirms the 2000-pixel scroll really moved the list, so the later wait for
        // position 0 shows the toolbar click did something.
        assertTrue(list.findFirstVisibleItemPosition() > 0);
        main.findViewById(R.id.toolbar).performClick();
        waitFor(() -> list.findFirstVisibleItemPosition() == 0);

        // recreated, as after a rotation: the tabs are the ones the system restored
        MainActivity restored = screen.recreate().get();
        HomeTimelineFragment shown = fragment(restored, HomeTimelineFragment.class);
        // Right after recreation the restored fragment may not have loaded yet, and
        // getTotalItems() can be null, hence the null check.
        waitFor(() -> shown.getTotalItems() != null && shown.getTotalItems().size() == 18);
        LinearLayoutManager shownList = (LinearLayoutManager) shown.getListView().getLayoutManager();
        shown.getListView().scrollBy(0, 2000);
        // The condition is true at once, so this is a single pass of waitFor before the tab is
        // touched.
        waitFor(() -> true);
        ((TabLayout) restored.findViewById(R.id.tabs)).getTabAt(0).select();
        waitFor(() -> shownList.findFirstVisibleItemPosition() == 0);
    }

    @Test
    public void backOnAnotherTabReturnsToHome() {
        logIn("alice@example.org", "alice-pass");
        MainActivity main = start();
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tabs);
        tabs.getTabAt(2).select();

        // onKeyDown must report the back key as handled, switch to tab 0 and leave the activity
        // running.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(0, tabs.getSelectedTabPosition());
        assertFalse(main.isFinishing());
    }

    @Test
    public void redDotsFollowTheCountsAndTheMentionsTabListsMentionsAndClearsItsCount() {
        logIn("alice@example.org", "alice-pass");
        MainActivity main = start();

        // carol's status in the data mentions alice
        waitFor(() -> dotShown(main, 1));
        assertFalse(dotShown(main, 2));

        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).select();
        // Opening the mentions tab clears its count, so its dot has to disappear.
        waitFor(() -> !dotShown(main, 1));
        MentionsFragment mentions = fragment(main, MentionsFragment.class);
        // The data holds exactly one mention of alice, and it is carol's.
        waitFor(() -> mentions.getTotalItems().size() == 1);
        assertEquals("carol", mentions.getTotalItems().get(0).user.id);
    }

    @Test
    public void selfTabShowsTheAccountsCountsAndUnreadMessages() {
        // Bob first sends alice one direct message, which later gives her an unread count of 1.
        logIn("bob@example.org", "bob-pass");
        android.app.Activity conversation = open("xfancy://conversation/alice");
        waitForText(conversation, "Alice");
        ((EditText) conversation.findViewById(R.id.edt_message_content)).setText("Lunch?");
        conversation.findViewById(R.id.btn_message_send).performClick();
        // the box is cleared once the server has taken the message
        waitFor(() -> ((EditText) conversation.findViewById(R.id.edt_message_content)).getText().length() == 0);

        // Logging in as alice replaces bob's session before the main screen is built.
        logIn("alice@example.org", "alice-pass");
        MainActivity main = start();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(2).select();
        SelfFragment self = fragment(main, SelfFragment.class);
        CellItem followers = (CellItem) self.getView().findViewById(R.id.ci_profile_followers);
        CellItem messages = (CellItem) self.getView().findViewById(R.id.ci_profile_direct_message);

        // Both counts load on their own, so the test waits until followers reads "3" and the
        // message cell has any value, then checks that value exactly.
        waitFor(() -> "3".equals(followers.getValueText()) && !messages.getValueText().isEmpty());
        assertEquals("1", messages.getValueText());
        // The unread message also puts a dot on the Self tab.
        assertTrue(dotShown(main, 2));
    }

    @Test
    public void logoutAfterConfirmingReturnsToTheLoginScreenWithNoWayBack() {
        logIn("alice@example.org", "alice-pass");
        MainActivity main = start();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(2).select();
        // Earlier started activities are cleared, so the next started activity read below can only
        // come from the logout.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        fragment(main, SelfFragment.class).getView().findViewById(R.id.tv_logout).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(main::isFinishing);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Masking keeps only the CLEAR_TASK bit, so the check passes whatever other flags are set.
        // That flag empties the task, so back cannot reach the main screen.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Once logout is confirmed, the stored login must no longer count as valid.
        assertFalse(FancyState.isLoginValid());
    }
}
