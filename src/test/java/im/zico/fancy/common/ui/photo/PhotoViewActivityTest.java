/*
 * Robolectric tests of the full-screen photo viewer, opened through PhotoViewActivity.preview on
 * two photo statuses that setUp publishes. setUp takes the activity that preview started as
 * viewer. The tests then page to the second photo and tap it to close the viewer, or long-press a
 * photo to save or share it. The storage permission request is answered both ways. The save check
 * reads back the file named in the toast and compares it byte for byte with the upload.
 */
package im.zico.fancy.common.ui.photo;

import static im.zico.fancy.AppTesting.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;

import im.zico.fancy.R;
import im.zico.fancy.Remote;
import im.zico.fancy.TestServer;
import im.zico.fancy.api.model.Status;

import io.reactivex.schedulers.Schedulers;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotoViewActivityTest {

    @Rule
    public final TestServer server = new TestServer();

    private Application app;
    private Activity viewer;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        logIn("alice@example.org", "alice-pass");
        Remote remote = new Remote(app);
        Status first = remote.statuses.publishStatus("first", new byte[]{1, 2, 3}).subscribeOn(Schedulers.io()).blockingGet();
        Status second = remote.statuses.publishStatus("second", new byte[]{4, 5, 6}).subscribeOn(Schedulers.io()).blockingGet();
        // Start index 0 puts the "first" status on the opening page.
        PhotoViewActivity.preview(app, Arrays.asList(first.id, second.id), 0, true, null);
        viewer = startNext();
        // as on a device, the public picture folder lies in the external storage
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
    }

    /**
     * Indexes the pager's children, not adapter positions; with only two photos both pages are
     * children, and the current page 0 is created first.
     */
    private PhotoView photo(int page) {
        ViewPager pager = (ViewPager) viewer.findViewById(R.id.view_pager);
        return (PhotoView) pager.getChildAt(page).findViewById(R.id.iv_photo_view);
    }

    @Test
    public void pagesThroughThePhotosAndATapCloses() {
        waitForText(viewer, "second");
        ViewPager pager = (ViewPager) viewer.findViewById(R.id.view_pager);
        // One page for each of the two status ids passed to preview.
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);

        long now = SystemClock.uptimeMillis();
        View page = photo(1);
        // DOWN and then UP at the same point 50 ms later make a quick tap with no movement, after
        // which the viewer must finish.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        waitFor(viewer::isFinishing);
    }

    @Test
    public void longPressDownloadsTheOriginalOrSharesItOnceStorageIsAllowed() throws Exception {
        waitForText(viewer, "first");

        photo(0).performLongClick();
        // Menu item 0 saves the original; item 1, used further down, shares it.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        answerPermissionRequest(viewer, true);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // After the grant, the toast text is a fixed prefix followed by the saved file's path,
        // which is cut out below to read the file back.
        String saved = ShadowToast.getTextOfLatestToast();
        assertTrue(saved, saved.startsWith("保存到"));
        // The saved file must hold exactly the bytes uploaded for "first", {1, 2, 3}.
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(Paths.get(saved.substring("保存到".length()))));

        photo(0).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        waitFor(() -> {
            // peek leaves the intent in the record while polling; the share must arrive as a
            // chooser intent.
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && Intent.ACTION_CHOOSER.equals(next.getAction());
        });

        // refused, the viewer offers the way to the settings
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        photo(0).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        // With the permission denied, the request is answered no, and the viewer's notice text
        // must appear.
        answerPermissionRequest(viewer, false);
        waitForText(viewer, "需要读取手机存储的权限");
    }
}
