package im.zico.fancy.common.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatusHelperTest {

    @Test
    public void mentionsOpenTheUserInTheAppAndOtherLinksStayAsTheyAre() {
        Application app = RuntimeEnvironment.getApplication();
        TextView textView = new TextView(app);

        StatusHelper.setStatus(textView, "@<a href=\"http://fanfou.com/alice\" class=\"former\">Alice</a> see "
                + "<a href=\"https://example.org/a\">https://example.org/a</a> &amp; more");

        Spanned text = (Spanned) textView.getText();
        assertEquals("@Alice see https://example.org/a & more", text.toString());
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        // Two spans are expected, and the test takes index 0 as the mention and index 1 as the web
        // link.
        assertEquals(2, links.length);
        assertEquals("xfancy://user/alice", links[0].getURL());
        assertEquals("https://example.org/a", links[1].getURL());

        // URLSpan.onClick starts an ACTION_VIEW activity for its URL, which Robolectric records
        // instead of launching.
        links[0].onClick(textView);
        assertEquals("xfancy://user/alice", shadowOf(app).getNextStartedActivity().getDataString());
    }
}
