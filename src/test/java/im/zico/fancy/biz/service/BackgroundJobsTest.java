/*
 * Tests work done outside the screens. NotificationSyncService runs through runJob and posts
 * mention, direct-message and friend-request notifications. AppNotificationManager posts
 * notifications for users with or without an avatar. The sync keeps mentions that are already
 * cached. Starting MainActivity trims old cached home statuses. Server data is prepared through
 * Remote under different accounts, and results are read from the NotificationManager shadow or the
 * local database.
 */
package im.zico.fancy.biz.service;

import static im.zico.fancy.AppTesting.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import im.zico.fancy.Remote;
import im.zico.fancy.TestServer;
import im.zico.fancy.api.model.Status;
import im.zico.fancy.api.model.User;
import im.zico.fancy.biz.MainActivity;
import im.zico.fancy.common.utils.AppNotificationManager;
import im.zico.fancy.data.repository.local.db.FancyDatabase;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    @Rule
    public final TestServer server = new TestServer();

    /**
     * setUp assigns these before each test.
     */
    private Application app;
    /**
     * Remote is built once in setUp, but the tests call it after each logIn, as whichever account
     * is logged in at that moment.
     */
    private Remote remote;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        remote = new Remote(app);
    }

    @Test
    public void notificationSyncPostsEachNewMentionAndTheNewMessages() {
        logIn("bob@example.org", "bob-pass");
        // The send blocks on the io scheduler, so the message exists on the server before the
        // account switches.
        remote.messages.sendDirectMessage("alice", "Lunch?", null).subscribeOn(Schedulers.io()).blockingGet();
        logIn("alice@example.org", "alice-pass");

        runJob(NotificationSyncService.class);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Mention notifications are keyed by the status rawid, as rawid 7 is in the avatar test
        // below, so 1002 is the mention already in the server data.
        waitFor(() -> shadowOf(manager).getNotification(1002) != null);
        Notification mention = shadowOf(manager).getNotification(1002);
        // substring(7) drops the first seven characters of the content text before the mention
        // text is compared.
        assertEquals("see you at noon", shadowOf(mention).getContentText().toString().substring(7));
        Notification messages = shadowOf(manager).getNotification(AppNotificationManager.DIRECT_MESSAGE_NOTIFICATION_ID);
        // The direct-message notification uses a fixed id, and its title counts the one new
        // message.
        assertEquals("1 条新私信", shadowOf(messages).getContentTitle().toString());
        assertEquals(1, ObservableNotificationCounter.getInstance().getMentionCount());
        // The shared counter must hold one mention and one direct message after the sync.
        assertEquals(1, ObservableNotificationCounter.getInstance().getDMCount());
    }

    @Test
    public void aFriendRequestIsNotifiedAndAcceptedFromItsNotification() throws Exception {
        logIn("dave@example.org", "dave-pass");
        // Dave and then bob follow carol, which leaves two requests for carol to answer.
        remote.users.follow("carol").subscribeOn(Schedulers.io()).blockingGet();
        logIn("bob@example.org", "bob-pass");
        remote.users.follow("carol").subscribeOn(Schedulers.io()).blockingGet();
        logIn("carol@example.org", "carol-pass");

        runJob(NotificationSyncService.class);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Request notifications are keyed by the requester id's hashCode(), so the two requests do
        // not replace each other.
        waitFor(() -> shadowOf(manager).getNotification("dave".hashCode()) != null && shadowOf(manager).getNotification("bob".hashCode()) != null);
        Notification request = shadowOf(manager).getNotification("dave".hashCode());
        assertEquals("Dave 申请关注你", shadowOf(request).getContentTitle().toString());
        // each request's notification still opens the requests list
        request.contentIntent.send();
        shadowOf(manager).getNotification("bob".hashCode()).contentIntent.send();
        assertEquals("接受", request.actions[0].title.toString());
        // The accept action starts a service, runNextService runs it, and then the server must
        // show dave following carol.
        request.actions[0].actionIntent.send();
        runNextService();
        waitFor(() -> remote.follows("dave", "carol"));
    }

    @Test
    public void notificationsArePostedWhateverTheAvatar() throws Exception {
        // An 8×8 GIF in the cache directory serves as the mention's avatar, while the second user
        // has no avatar URL at all.
        java.io.File gif = new java.io.File(app.getCacheDir(), "avatar.gif");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "gif", gif);
        Status mention = new Status();
        mention.rawid = 7;
        mention.id = "st7";
        mention.text = "@Alice hi";
        mention.user = new User();
        mention.user.id = "erin";
        mention.user.name = "Erin";
        mention.user.profile_image_url = android.net.Uri.fromFile(gif).toString();
        User noAvatar = new User();
        noAvatar.id = "frank";
        noAvatar.name = "Frank";

        AppNotificationManager.getInstance().showMentionNotification(app, mention);
        AppNotificationManager.getInstance().showFriendRequestNotification(app, noAvatar);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Both notifications must be posted: the mention under rawid 7 and the request under
        // "frank".hashCode().
        waitFor(() -> shadowOf(manager).getNotification(7) != null && shadowOf(manager).getNotification("frank".hashCode()) != null);
    }

    @Test
    public void notificationSyncKeepsTheMentionsAlreadyCached() {
        logIn("alice@example.org", "alice-pass");
        // the mentions are cached as the mentions tab caches them; no tab is open to reload them
        assertEquals(1, remote.statuses.getMentionTimeline(null, null, 20).subscribeOn(Schedulers.io()).blockingGet().size());
        logIn("dave@example.org", "dave-pass");
        remote.post("@Alice hi");
        logIn("alice@example.org", "alice-pass");

        // The sync must add dave's new mention to the cached one rather than replace it: 1 + 1
        // gives the 2 checked below, with the new mention first.
        runJob(NotificationSyncService.class);

        List<Status> cached = remote.local.getMentionTimeline().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(2, cached.size());
        assertEquals("dave", cached.get(0).user.id);
    }

    @Test
    public void staleCachedStatusesAreTrimmedAtStart() {
        logIn("alice@example.org", "alice-pass");
        FancyDatabase database = remote.database;
        List<Status> page = new ArrayList<>();
        // The loop caches 250 home statuses with rawid 1 through 250.
        for (long rawid = 1; rawid <= 250; rawid++) {
            Status status = new Status();
            status.rawid = rawid;
            status.id = "old" + rawid;
            status.text = "old";
            status.created_at = "Tue Dec 01 08:00:00 +0000 2026";
            status.user = new User();
            status.user.id = "bob";
            status.user.name = "Bob";
            page.add(status);
        }
        remote.local.saveHomeTimeline(page).subscribeOn(Schedulers.io()).blockingGet();

        // Starting MainActivity triggers the trim, and nothing else in this test removes cached
        // statuses.
        Robolectric.buildActivity(MainActivity.class).setup();

        // Rawid 150 must go while 151 stays, which leaves the newest 100 by rawid: 151 through
        // 250.
        waitFor(() -> io(() -> database.homeStatusDao().get(150) == null));
        assertNotNull(io(() -> database.homeStatusDao().get(151)));
    }

    /**
     * This wraps a database query in a Single on the io scheduler and blocks for its result. An
     * exception thrown by the query comes out of blockingGet().
     */
    private static <T> T io(java.util.concurrent.Callable<T> query) {
        return io.reactivex.Single.fromCallable(query).subscribeOn(Schedulers.io()).blockingGet();
    }
}
