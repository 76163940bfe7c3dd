package im.zico.fancy.biz.setting;

import static im.zico.fancy.AppTesting.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import im.zico.fancy.R;
import im.zico.fancy.TestServer;
import im.zico.fancy.common.nav.Nav;
import im.zico.fancy.common.widget.DonateView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    @Rule
    public final TestServer server = new TestServer();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        logIn("alice@example.org", "alice-pass");
        // a payment app that takes the donate links is installed
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("pay.example", "pay.example.Pay"));
        // The filter matches VIEW intents with the alipayqr scheme in the DEFAULT category, so a
        // donate link resolves to the registered activity.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("pay.example", "pay.example.Pay"),
                new android.content.IntentFilter(Intent.ACTION_VIEW) {{ addDataScheme("alipayqr"); addCategory(Intent.CATEGORY_DEFAULT); }});
    }

    /**
     * The started-activity queue is cleared after the screen opens, so later reads see only what a
     * click started.
     */
    private Activity about() {
        Nav.from(app).toFragment(AboutFragment.class);
        Activity about = startNext();
        shadowOf(app).clearNextStartedActivities();
        return about;
    }

    private void click(Activity about, int cell) {
        about.findViewById(cell).performClick();
        waitFor(() -> true);
    }

    /**
     * This searches depth-first in pre-order and returns the first view of the given type, or null
     * if none exists.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void versionDeveloperAndLicence() {
        Activity about = about();
        assertTrue(visibleTexts(about.getWindow().getDecorView()).contains("1.1.5"));
        // a row's text stands at its start, its value at its end
        View developer = about.findViewById(R.id.ci_about_developer);
        // The primary text's container must start in the left half of the developer row.
        assertTrue(((View) developer.findViewById(R.id.cvi_primary).getParent()).getLeft() < developer.getWidth() / 2);

        // Clicking the developer row opens a profile that shows the developer's name and a status.
        click(about, R.id.ci_about_developer);
        Activity profile = startNext();
        waitForText(profile, "Sample Dev");
        waitForText(profile, "A new version is on its way");

        click(about, R.id.ci_about_license);
        Activity licence = startNext();
        assertTrue(visibleTexts(licence.getWindow().getDecorView()).contains("Open Source License"));
        assertTrue(visibleTexts(licence.getWindow().getDecorView()).toString().contains("Apache License 2.0"));
    }

    @Test
    public void donateOptionsAndFeedbackChoices() {
        Activity about = about();
        // The donate row is visible with the payment app installed in setUp.
        assertEquals(View.VISIBLE, about.findViewById(R.id.ci_about_develop_donate).getVisibility());

        click(about, R.id.ci_about_develop_donate);
        View options = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
        assertTrue(visibleTexts(options).containsAll(java.util.Arrays.asList("5 元", "10 元", "30 元")));
        ((ViewGroup) ((DonateView) find(options, DonateView.class)).getParent()).getChildAt(1).performClick();
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().endsWith("EXAMPLE000000000000000010"));

        click(about, R.id.ci_about_feedback);
        ListView choices = ShadowAlertDialog.getLatestAlertDialog().getListView();
        // The feedback dialog offers two choices. The first opens the publish route with a
        // prefilled mention.
        assertEquals(2, choices.getCount());
        choices.performItemClick(null, 0, 0);
        assertEquals("xfancy://publish/@有饭Android ", shadowOf(app).getNextStartedActivity().getDataString());
    }
}
