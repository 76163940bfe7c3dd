/*
 * Tests one row of the home timeline: its taps and its long-press quick actions. setUp logs alice
 * in, publishes a status with a photo to the test server, opens the main screen and waits for the
 * timeline to load, then keeps the view holder at adapter position 1. Each test clicks that row
 * and reads the activity intents Robolectric records as started. Quick actions are found by
 * walking the window's view tree for an ActionView that shows a given title.
 */
package im.zico.fancy.biz.status.base;

import static im.zico.fancy.AppTesting.fragment;
import static im.zico.fancy.AppTesting.logIn;
import static im.zico.fancy.AppTesting.visibleTexts;
import static im.zico.fancy.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.commit451.quickactionview.ActionView;

import im.zico.fancy.R;
import im.zico.fancy.Remote;
import im.zico.fancy.TestServer;
import im.zico.fancy.biz.MainActivity;
import im.zico.fancy.biz.status.compose.PublishActivity;
import im.zico.fancy.biz.status.home.HomeTimelineFragment;
import im.zico.fancy.common.ui.photo.PhotoViewActivity;

import io.reactivex.schedulers.Schedulers;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatusHolderTest {

    @Rule
    public final TestServer server = new TestServer();

    private Application app;
    private MainActivity main;
    private StatusHolder row;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        logIn("alice@example.org", "alice-pass");
        // The three bytes go up as the photo, so the newest status has an image for img_photo to
        // show and be tapped.
        new Remote(app).statuses.publishStatus("At the lake", new byte[]{1, 2, 3}).subscribeOn(Schedulers.io()).blockingGet();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeTimelineFragment home = fragment(main, HomeTimelineFragment.class);
        // The timeline loads off the main thread, so the view holder is read only after the list
        // holds four items; reading it earlier could find no row.
        waitFor(() -> home.getTotalItems().size() == 4);
        // position 0 is the list's header: the newest status, alice's photo, is at 1
        row = (StatusHolder) home.getListView().findViewHolderForAdapterPosition(1);
        // Clearing the queue here means next() returns only intents started by the test's own
        // clicks.
        shadowOf(app).clearNextStartedActivities();
    }

    /**
     * Each call takes the oldest recorded started-activity intent off Robolectric's queue, so one
     * call pairs with one click; it returns null when nothing was started.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void tapsOpenTheStatusItsAuthorAndItsPhoto() {
        row.itemView.performClick();
        String statusUrl = next().getDataString();
        // The id of the just-published status isn't known here, so only the route prefix is
        // checked.
        assertTrue(statusUrl, statusUrl.startsWith("xfancy://status/st"));

        row.itemView.findViewById(R.id.img_avatar).performClick();
        assertEquals("xfancy://user/alice", next().getDataString());

        row.itemView.findViewById(R.id.img_photo).performClick();
        assertEquals(PhotoViewActivity.class.getName(), next().getComponent().getClassName());
    }

    /**
     * A long press opens the quick-action overlay inside the activity's decor view, and the title
     * picks which ActionView to click. If no title matches, find returns null and the click
     * throws.
     */
    private void pickQuickAction(String title) {
        row.itemView.performLongClick();
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        ActionView picked = find(decor, title);
        picked.performClick();
    }

    /**
     * Searches depth first, testing a view before its children and the children in index order. It
     * returns the first ActionView whose visible texts contain the title, or null when none does.
     */
    private static ActionView find(View view, String title) {
        if (view instanceof ActionView && visibleTexts(view).contains(title)) return (ActionView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ActionView found = find(((ViewGroup) view).getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void longPressActionsReplyRepostAndFavourite() {
        pickQuickAction("回复");
        Intent reply = next();
        assertEquals(PublishActivity.class.getName(), reply.getComponent().getClassName());
        assertTrue(reply.getStringExtra("reply").contains("At the lake"));
        // An always-true waitFor gives queued main-thread work a turn before the next long press.
        waitFor(() -> true);

        pickQuickAction("转发");
        assertTrue(next().getStringExtra("repost").contains("At the lake"));
        waitFor(() -> true);

        pickQuickAction("收藏");
        waitFor(() -> visibleTexts(main.getWindow().getDecorView()).contains("收藏成功"));
        // The check goes to the server, not to the row, so it confirms that the favourite reached
        // it: alice's first page of favourites holds exactly one status.
        assertEquals(1, new Remote(app).statuses.getFavorites("alice", 1, 20).subscribeOn(Schedulers.io()).blockingGet().size());
        // half a second on, the action offers its undo
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // A second long press opens the overlay again; after the wait it is expected to offer 取消收藏
        // in place of 收藏.
        row.itemView.performLongClick();
        assertNotNull(find(main.getWindow().getDecorView(), "取消收藏"));
    }
}
