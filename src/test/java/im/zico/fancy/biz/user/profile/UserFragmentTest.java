package im.zico.fancy.biz.user.profile;

import static im.zico.fancy.AppTesting.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import im.ycz.zrouter.RouterActivity;
import im.zico.fancy.R;
import im.zico.fancy.Remote;
import im.zico.fancy.TestServer;
import im.zico.fancy.common.ui.FancyFragmentContainerActivity;

import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {

    @Rule
    public final TestServer server = new TestServer();

    private Application app;
    private Remote remote;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Built per test in setUp, which JUnit runs after the TestServer rule has started.
        remote = new Remote(app);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void profileTabsHoldTheTimelinePhotosAndFavourites() {
        logIn("alice@example.org", "alice-pass");
        // subscribeOn(io) with blockingGet runs the upload off the test thread and waits for its
        // result, so the post exists before the profile opens.
        remote.statuses.publishStatus("At the lake", new byte[]{1, 2, 3}).subscribeOn(Schedulers.io()).blockingGet();
        // The favourites page is later checked for the text of st1000.
        remote.statuses.favoriteStatus("st1000").subscribeOn(Schedulers.io()).blockingGet();

        Activity profile = open("xfancy://user/alice");

        waitForText(profile, "Alice");
        UserTimelineFragment timeline = fragment(profile, UserTimelineFragment.class);
        UserPhotosFragment photos = fragment(profile, UserPhotosFragment.class);
        UserFavoritesFragment favorites = fragment(profile, UserFavoritesFragment.class);
        // The photo and favourite pages are marked visible by hand, as they would be when their
        // tab is picked, before their items are awaited.
        photos.setUserVisibleHint(true);
        favorites.setUserVisibleHint(true);
        // The timeline must hold two statuses, while photos and favourites each hold one; the
        // single photo is the post published above with bytes attached.
        waitFor(() -> timeline.getTotalItems().size() == 2 && photos.getTotalItems().size() == 1
                && favorites.getTotalItems().size() == 1);
        assertEquals("At the lake", photos.getTotalItems().get(0).text);
        assertEquals("Good morning everyone", favorites.getTotalItems().get(0).text);

        // the header is as tall as its card: the tabs and the first row lie inside the screen
        int screen = profile.getWindow().getDecorView().getHeight();
        // At xhdpi one dp is two pixels, so the h640dp qualifier gives a screen of up to 1280 px;
        // the tab strip's bottom edge must come out above the decor view's height.
        assertTrue(top(profile.findViewById(R.id.tabs)) + profile.findViewById(R.id.tabs).getHeight() < screen);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this line
        // also fails if row 1 was never bound.
        assertTrue(top(timeline.getListView().findViewHolderForAdapterPosition(1).itemView) < screen);
    }

    /**
     * getLocationOnScreen fills x at index 0 and y at index 1, so this is the top edge in screen
     * pixels.
     */
    private static int top(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aProfileMadeAgainAfterARotationKeepsItsPagesUnderTheHeader() {
        logIn("alice@example.org", "alice-pass");
        // Fifteen posts make the list long enough to scroll, and the recreated timeline must count
        // 16 items.
        for (int i = 1; i <= 15; i++) remote.post("post " + i);
        // Robolectric records started activities instead of launching them, so the container that
        // RouterActivity starts is built here by hand from the recorded intent.
        Robolectric.buildActivity(RouterActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("xfancy://user/alice"))).setup();
        ActivityController<?> screen = Robolectric.buildActivity(FancyFragmentContainerActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        waitForText(screen.get(), "Alice");

        // recreate() runs the destroy-and-create cycle of a configuration change such as a
        // rotation, and gives back the new activity instance.
        Activity profile = screen.recreate().get();

        waitForText(profile, "Alice");
        UserTimelineFragment timeline = fragment(profile, UserTimelineFragment.class);
        // The null check covers the time before the recreated fragment has any items.
        waitFor(() -> timeline.getTotalItems() != null && timeline.getTotalItems().size() == 16);
        assertEquals(View.GONE, timeline.getToolbar().getVisibility());
        timeline.getListView().scrollBy(0, 200);
        // Scrolling the list 200 px must move the header up by exactly the same amount; the float
        // is compared with ==, so the offset has to match to the pixel.
        waitFor(() -> profile.findViewById(R.id.header).getTranslationY() == -200);
    }

    @Test
    public void followUnfollowMentionMessageAndTheDetailDialog() {
        logIn("alice@example.org", "alice-pass");
        Activity profile = open("xfancy://user/dave");
        waitForText(profile, "Dave");
        UserFragment user = fragment(profile, UserFragment.class);

        // The same menu item follows first; once following, a second press asks for confirmation
        // before unfollowing, so both the server and the presenter's user are awaited before
        // pressing again.
        user.getToolbar().getMenu().performIdentifierAction(R.id.action_user_follow, 0);
        waitFor(() -> remote.follows("alice", "dave"));
        waitFor(() -> user.userPresenter.getCurrentUser().following);

        user.getToolbar().getMenu().performIdentifierAction(R.id.action_user_follow, 0);
        // The positive button confirms the unfollow that the second press asked about.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !remote.follows("alice", "dave"));

        user.getToolbar().getMenu().performIdentifierAction(R.id.action_user_mention, 0);
        // The mention link carries the display name with an @ and a trailing space, while the
        // message link uses the user id "dave".
        assertEquals("xfancy://publish/@Dave ", shadowOf(app).getNextStartedActivity().getDataString());
        user.getToolbar().getMenu().performIdentifierAction(R.id.action_user_message, 0);
        assertEquals("xfancy://conversation/dave", shadowOf(app).getNextStartedActivity().getDataString());

        // Only the avatar inside the header is clicked, and only the fact that a dialog is showing
        // is checked.
        profile.findViewById(R.id.header).findViewById(R.id.img_avatar).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void followersOpenTheirProfiles() {
        logIn("alice@example.org", "alice-pass");
        Activity profile = open("xfancy://user/alice");
        waitForText(profile, "Alice");

        profile.findViewById(R.id.tv_follower_count).performClick();
        Activity followers = startNext();
        waitForText(followers, "Dave");
        // Cleared so that the assertion below reads only the start made by the row click.
        shadowOf(app).clearNextStartedActivities();
        im.zico.fancy.biz.user.friend.UserListFragment list = fragment(followers, im.zico.fancy.biz.user.friend.UserListFragment.class);
        // The row at adapter position 3 is expected to open Dave's profile.
        list.getListView().findViewHolderForAdapterPosition(3).itemView.performClick();

        assertEquals("xfancy://user/dave", shadowOf(app).getNextStartedActivity().getDataString());
    }
}
