/*
 * Tests the update prompt that MainActivity shows. Each test starts a MicroblogServer whose
 * accounts data announces a chosen version code, logs in, and then watches for an AlertDialog.
 * data writes a changed copy of the stub accounts file. shownDialog builds a fresh MainActivity
 * and polls for up to 1.5 seconds. tearDown stops the server the test started.
 */
package im.zico.fancy.biz.helper;

import static im.zico.fancy.AppTesting.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;

import com.orhanobut.hawk.Hawk;

import im.zico.fancy.TestServer;
import im.zico.fancy.biz.MainActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.MicroblogServer;

@RunWith(RobolectricTestRunner.class)
public class AppUpdaterTest {

    /**
     * This is not a rule, because each test starts the server itself with its own version data.
     */
    private MicroblogServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /** The server's data, announcing the given version. */
    private static Path data(int versionCode) throws Exception {
        // replaceFirst rewrites the first versionCode/versionName pair. The name is the code
        // divided by 10.0, so 20 becomes "2.0" and 19 becomes "1.9". The pattern needs the exact
        // spacing, and if it does not match, the data is written out unchanged.
        String accounts = new String(Files.readAllBytes(Paths.get("stubs/server/accounts.json")), StandardCharsets.UTF_8)
                .replaceFirst("\"versionCode\": \\d+, \"versionName\": \"[^\"]*\"",
                        "\"versionCode\": " + versionCode + ", \"versionName\": \"" + versionCode / 10.0 + "\"");
        // The changed data goes to a temporary file, so the shared stub file under stubs/server
        // stays as it is.
        Path file = Files.createTempFile("accounts", ".json");
        Files.write(file, accounts.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /**
     * Each call builds another MainActivity, so each call gives the app a new chance to run its
     * update check.
     */
    private static AlertDialog shownDialog() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The loop polls until a dialog exists or 1500 ms pass. If none appears, the method
        // returns null.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end && ShadowAlertDialog.getLatestAlertDialog() == null) waitFor(() -> true);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void aNewerVersionOffersTheUpdateOrWaitsADay() throws Exception {
        server = TestServer.start(data(20));
        logIn("alice@example.org", "alice-pass");

        // The outer waitFor may call shownDialog several times, building a new MainActivity on
        // each try.
        waitFor(() -> shownDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The title carries the versionName: code 20 gives "2.0".
        assertEquals("发现新版本 2.0", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("xfancy://browse", shadowOf(app).getNextStartedActivity().getDataString());

        // reset() clears the latest dialog, so only a newly shown dialog ends the next wait.
        ShadowAlertDialog.reset();
        waitFor(() -> shownDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> true);
        long nextCheck = Hawk.get("nextCheckTime", 0L);
        // The negative button stores nextCheckTime one day ahead: 86400000 ms is 24 hours, and
        // 60000 ms of slack allows for time spent in the test.
        assertTrue(nextCheck > System.currentTimeMillis() + 86400000L - 60000);

        ShadowAlertDialog.reset();
        // With the next check a day away, building the activity again must show no dialog within
        // the 1.5 s window.
        assertNull(shownDialog());
    }

    @Test
    public void theCurrentVersionShowsNothing() throws Exception {
        server = TestServer.start(data(19));
        logIn("alice@example.org", "alice-pass");

        // With code 19 announced, no dialog may appear, while code 20 in the test above does show
        // one.
        assertNull(shownDialog());
    }
}
