/*
 * Exercises the status detail screen opened by route. It covers showing a status together with the
 * status it replies to, fetching a status from a fanfou.com web link, replying, reposting and
 * favouriting, and the copy, share and delete toolbar items. It also checks how the screen behaves
 * when the server is stopped. Actions go through the screen's views and the StatusFragment toolbar
 * menu. Results are read back from the server through Remote, from the clipboard, or from
 * Robolectric's started-activity queue.
 */
package im.zico.fancy.biz.status.detail;

import static im.zico.fancy.AppTesting.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import im.zico.fancy.R;
import im.zico.fancy.Remote;
import im.zico.fancy.TestServer;
import im.zico.fancy.api.model.Status;

import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StatusFragmentTest {

    @Rule
    public final TestServer server = new TestServer();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Fires a toolbar menu item by id through the fragment's menu, the way a tap on it would; flag
     * 0 adds no extra menu behaviour.
     */
    private static void menu(Activity status, int item) {
        fragment(status, StatusFragment.class).getToolbar().getMenu().performIdentifierAction(item, 0);
    }

    /**
     * Returns the text of the first item of the primary clip; it throws if nothing has been
     * copied.
     */
    private String clipboard() {
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void statusRouteShowsTheStatusWithItsConversation() {
        logIn("alice@example.org", "alice-pass");
        // Publishing with st1000 as the in-reply-to id makes st1000's text, Good morning everyone,
        // the conversation shown with the reply.
        Status reply = new Remote(app).statuses.publishStatus("@Bob good morning", "st1000", null, null, null)
                .subscribeOn(Schedulers.io()).blockingGet();

        Activity status = open("xfancy://status/" + reply.id);

        waitForText(status, "Good morning everyone");
        assertTrue(visibleTexts(status.getWindow().getDecorView()).contains("@Bob good morning"));
    }

    @Test
    public void webLinkOfAStatusThatIsNotCachedFetchesIt() {
        logIn("alice@example.org", "alice-pass");

        // st1003 hasn't been loaded in this app, so its text can only appear if the screen fetches
        // it from the server.
        Activity status = open("http://fanfou.com/statuses/st1003");

        waitForText(status, "Hello from Dave");
    }

    @Test
    public void replyRepostFavouriteAndTheCopyAndShareMenu() {
        logIn("alice@example.org", "alice-pass");
        Activity status = open("xfancy://status/st1000");
        waitForText(status, "Good morning everyone");

        ((EditText) status.findViewById(R.id.edt_status_reply)).setText("@Bob morning!");
        status.findViewById(R.id.btn_status_reply).performClick();
        runNextService();
        // The reply box emptying marks the send as done.
        waitFor(() -> ((EditText) status.findViewById(R.id.edt_status_reply)).getText().length() == 0);
        Status sent = new Remote(app).statuses.getUserTimeline("alice", null, null, 1).subscribeOn(Schedulers.io()).blockingGet().get(0);
        assertEquals("st1000", sent.in_reply_to_status_id);

        status.findViewById(R.id.iv_status_retweet).performClick();
        assertTrue(shadowOf(app).getNextStartedActivity().getStringExtra("repost").contains("Good morning everyone"));
        waitFor(() -> true); // a click is taken once the one before it is handled

        status.findViewById(R.id.iv_status_favorite).performClick();
        waitFor(() -> status.findViewById(R.id.iv_status_favorite).isSelected());

        menu(status, R.id.action_copy_text);
        // The copied text is the author's name, a colon and a space, then the status text.
        assertEquals("@Bob: Good morning everyone", clipboard());
        menu(status, R.id.action_copy_link);
        // The copied link points at the mobile site's status path with the status id.
        assertEquals("http://m.fanfou.com/statuses/st1000", clipboard());
        menu(status, R.id.action_share);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    }

    @Test
    public void shareWithTheStatusScrolledOffScreenLeavesTheScreenUp() {
        logIn("alice@example.org", "alice-pass");
        for (int i = 1; i <= 12; i++) {
            // Twelve replies make the list long enough that scrolling by 5000 pixels moves
            // st1000's own row off the screen.
            new Remote(app).statuses.publishStatus("@Bob reply " + i, "st1000", null, null, null).subscribeOn(Schedulers.io()).blockingGet();
        }
        Activity status = open("xfancy://status/st1000");
        waitForText(status, "@Bob reply 1");

        ((android.support.v7.widget.RecyclerView) status.findViewById(R.id.list)).scrollBy(0, 5000);
        waitFor(() -> !visibleTexts(status.getWindow().getDecorView()).contains("Good morning everyone"));
        menu(status, R.id.action_share);

        // Sharing while the status row is off the screen must not finish the activity.
        assertFalse(status.isFinishing());
    }

    @Test
    public void favouritingInTheDetailKeepsItInOtherFavouriteLists() {
        logIn("bob@example.org", "bob-pass");
        // Bob favourites st1001 first, so his favourites list shows one item when alice opens it.
        new Remote(app).statuses.favoriteStatus("st1001").subscribeOn(Schedulers.io()).blockingGet();
        logIn("alice@example.org", "alice-pass");
        Activity bobsFavourites = open("xfancy://user/bob/favorites");
        im.zico.fancy.biz.user.profile.UserFavoritesFragment list =
                fragment(bobsFavourites, im.zico.fancy.biz.user.profile.UserFavoritesFragment.class);
        waitFor(() -> list.getTotalItems().size() == 1);

        Activity status = open("xfancy://status/st1001");
        waitForText(status, "Reading in the park today");
        status.findViewById(R.id.iv_status_favorite).performClick();
        waitFor(() -> status.findViewById(R.id.iv_status_favorite).isSelected());

        // Alice favouriting the same status in the detail view must leave bob's already loaded
        // list at one item.
        assertEquals(1, list.getTotalItems().size());
    }

    @Test
    public void deletingOwnStatusRemovesItFromTheServer() {
        logIn("alice@example.org", "alice-pass");
        Activity status = open("xfancy://status/st1001");
        waitForText(status, "Reading in the park today");

        // A second own status, kept for the failing delete below.
        Status kept = new Remote(app).post("Still here");

        menu(status, R.id.action_delete);

        waitFor(status::isFinishing);
        // After the delete, alice's timeline of up to 20 statuses holds only Still here.
        assertEquals(1, new Remote(app).statuses.getUserTimeline("alice", null, null, 20).subscribeOn(Schedulers.io()).blockingGet().size());

        // a delete the server never gets is reported, and the screen stays
        Activity other = open("xfancy://status/" + kept.id);
        waitForText(other, "Still here");
        server.stop();
        menu(other, R.id.action_delete);
        // Any toast will do here; its exact message isn't checked.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(other.isFinishing());
    }
}
