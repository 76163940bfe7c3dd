/*
 * Covers the compose screen from its routes and intent extras through to the server. Each test
 * logs alice in against the TestServer rule, opens the publish screen, fills the editor and taps
 * publish. It then runs the queued publish service with runNextService and checks the outcome by
 * fetching alice's newest status from the server. A nested ContentProvider, installed under the
 * media store authority, serves one image row whose stream reads a PNG written to the cache
 * directory. The last test stops the server to follow the failure path through the saved draft and
 * the retry notification.
 */
package im.zico.fancy.biz.status.compose;

import static im.zico.fancy.AppTesting.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.orhanobut.hawk.Hawk;

import im.zico.fancy.R;
import im.zico.fancy.Remote;
import im.zico.fancy.TestServer;
import im.zico.fancy.api.model.Status;
import im.zico.fancy.common.eventbus.StatusRxBus;
import im.zico.fancy.common.eventbus.event.StatusPublishEvent;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PublishActivityTest {

    @Rule
    public final TestServer server = new TestServer();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        logIn("alice@example.org", "alice-pass");
    }

    private static EditText editor(Activity publish) {
        return (EditText) publish.findViewById(R.id.content_input);
    }

    /**
     * Reads alice's timeline with a count of 1 and takes index 0, so it throws when she has no
     * statuses. Subscribing on the io scheduler keeps the blocking network call off the main
     * thread.
     */
    private Status latestOwnStatus() {
        return new Remote(app).statuses.getUserTimeline("alice", null, null, 1).subscribeOn(Schedulers.io()).blockingGet().get(0);
    }

    @Test
    public void publishRouteWithContentPrefillsTheEditor() {
        Activity publish = open("xfancy://publish/hello there");

        assertEquals("hello there", editor(publish).getText().toString());
    }

    @Test
    public void textIsPostedByTheServiceWhichSendsItsEvent() {
        Activity publish = open("xfancy://publish");
        publish.findViewById(R.id.btn_publish_status).performClick();
        // An empty editor is refused with this toast, and the screen stays open.
        assertEquals("消息不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());

        editor(publish).setText("Hello world");
        // Gives the text change a turn to be handled before the tap.
        waitFor(() -> true);
        publish.findViewById(R.id.btn_publish_status).performClick();
        assertTrue(publish.isFinishing());
        // Subscribing after the tap still catches the event, because the post only goes out when
        // runNextService runs the queued service.
        TestSubscriber<Object> events = StatusRxBus.instance().asFlowable().test();
        runNextService();

        waitFor(() -> events.valueCount() == 1);
        assertEquals("Hello world", ((StatusPublishEvent) events.values().get(0)).getStatus().text);
        assertEquals("Hello world", latestOwnStatus().text);
    }

    @Test
    public void replyAndRepostArePrefilled() {
        // A status as JSON, the form the reply and repost extras carry; only the id, the text and
        // the user's id and name are set.
        String bobsStatus = "{\"id\":\"st1000\",\"text\":\"Good morning everyone\",\"user\":{\"id\":\"bob\",\"name\":\"Bob\"}}";

        Activity reply = Robolectric.buildActivity(PublishActivity.class,
                new Intent(app, PublishActivity.class).putExtra("reply", bobsStatus)).setup().get();
        // A reply starts with @, the author's name and a space.
        assertEquals("@Bob ", editor(reply).getText().toString());

        Activity repost = Robolectric.buildActivity(PublishActivity.class,
                new Intent(app, PublishActivity.class).putExtra("repost", bobsStatus)).setup().get();
        // A repost starts with a space, then 转@ and the author's name, then the original text.
        assertEquals(" 转@Bob Good morning everyone", editor(repost).getText().toString());
    }

    /** The device's media store, holding one photo: the host's part. */
    public static class DevicePhotos extends ContentProvider {
        /**
         * The test writes this file before any stream is opened; the supplier registered for
         * content URI 7 reads from it.
         */
        static File photo;

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Every query, whatever its URI or selection, returns one row with _ID 7. The recent strip
         * therefore shows one photo, whose content URI is EXTERNAL_CONTENT_URI with 7 appended,
         * the URI registered in the test.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.ImageColumns._ID});
            cursor.addRow(new Object[]{7});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        /**
         * No writes reach the media store here, so insert returns null and delete and update
         * report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aPhotoFromTheRecentStripOrTheGalleryIsUploadedWithTheText() throws Exception {
        DevicePhotos.photo = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(DevicePhotos.photo)) {
            // A 40 by 30 PNG gives the resolver real image bytes to read and upload.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Installing the provider under MediaStore.AUTHORITY routes the app's media store queries
        // to it.
        Robolectric.setupContentProvider(DevicePhotos.class, MediaStore.AUTHORITY);
        // The content URI for row 7 is mapped to a supplier that opens a new stream over the file
        // whenever it is called.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7"), () -> {
                    try {
                        return new FileInputStream(DevicePhotos.photo);
                    } catch (FileNotFoundException e) {
                        throw new IllegalStateException(e);
                    }
                });
        Activity publish = open("xfancy://publish");
        editor(publish).setText("At the lake");

        // the first tap asks for storage access; once allowed, the strip shows
        publish.findViewById(R.id.btn_publish_action_photo).performClick();
        answerPermissionRequest(publish, true);
        RecyclerView strip = (RecyclerView) publish.findViewById(R.id.rl_friend_list);
        // Two items are expected: the gallery tile and the single recent photo from the provider.
        waitFor(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 2);
        // the gallery tile comes first, then the recent photos
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The gallery tile starts a GET_CONTENT picker for a result. No result is delivered, so
        // the photo that gets posted is the recent one tapped next.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(publish).getNextStartedActivityForResult().intent.getAction());
        waitFor(() -> true);
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> true);
        publish.findViewById(R.id.btn_publish_status).performClick();
        runNextService();

        // Waits until the server holds a photo on alice's newest status.
        waitFor(() -> latestOwnStatus().photo != null);
        assertEquals("At the lake", latestOwnStatus().text);
    }

    @Test
    public void mentionSuggestionsComeFromTheCachedFollowings() {
        // The friend sync job fills the local cache of followings, and Carol arrives from it. A
        // second following is then added to the same cache.
        runJob(im.zico.fancy.biz.user.friend.FriendSyncService.class);
        // a following whose name holds a dollar sign, cached as the sync caches them
        im.zico.fancy.api.model.User cash = new im.zico.fancy.api.model.User();
        cash.id = "cash";
        cash.name = "Ca$h";
        cash.following = true;
        new Remote(app).local.cacheUsers(java.util.Collections.singletonList(cash)).subscribeOn(Schedulers.io()).blockingGet();
        Activity publish = open("xfancy://publish");

        // The prefix Ca after @ matches both Carol and Ca$h, which gives the two suggestions
        // waited for below.
        editor(publish).append("hi @Ca");

        RecyclerView suggestions = (RecyclerView) publish.findViewById(R.id.rl_friend_list);
        waitFor(() -> suggestions.getAdapter() != null && suggestions.getAdapter().getItemCount() == 2);
        assertTrue(visibleTexts(suggestions).contains("Carol"));
        for (int i = 0; i < suggestions.getChildCount(); i++) {
            if (visibleTexts(suggestions.getChildAt(i)).contains("Ca$h")) suggestions.getChildAt(i).performClick();
        }
        // The picked name replaces the typed Ca with its dollar sign kept as it is, followed by a
        // space.
        assertEquals("hi @Ca$h ", editor(publish).getText().toString());
    }

    @Test
    public void aFailedPostKeepsTheDraftAndItsNotificationRetries() {
        // With the server stopped, the post fails inside the service.
        server.stop();
        Activity publish = open("xfancy://publish");
        editor(publish).setText("Try again");
        waitFor(() -> true);
        publish.findViewById(R.id.btn_publish_status).performClick();
        runNextService();

        // The failed post is expected to leave its text under the Hawk key draft and to post a
        // notification.
        waitFor(() -> Hawk.contains("draft"));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification failed = shadowOf(notifications).getAllNotifications().get(0);
        // The first action of the first notification holds the retry PendingIntent; the shadow
        // gives back the intent it wraps.
        Intent retry = shadowOf(failed.actions[0].actionIntent).getSavedIntent();

        // Delivering that intent to the receiver directly is expected to start the publish service
        // again, with the text carried as a Status4Publish extra.
        new PublishRetryReceiver().onReceive(app, retry);

        Intent resend = shadowOf(app).getNextStartedService();
        assertEquals("Try again", ((Status4Publish) resend.getSerializableExtra("status")).content);
    }
}
