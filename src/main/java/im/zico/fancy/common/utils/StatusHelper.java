package im.zico.fancy.common.utils;

import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import im.zico.fancy.common.nav.Nav;

/**
 * Shows the HTML text of a status with its links working: a link to a user's page on the
 * service's web site opens that user in the app, any other link opens as it is.
 */
public class StatusHelper {

    static final String WEB_HOST = "fanfou.com";

    public static void setStatus(TextView textView, String html) {
        Spannable text = new SpannableString(Html.fromHtml(html == null ? "" : html));
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(new StatusLinkSpan(appUrl(span.getURL())), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** The in-app route of a link: xfancy://user/{id} for the service's page of user {id}. */
    static String appUrl(String url) {
        Uri uri = Uri.parse(url);
        if (WEB_HOST.equals(uri.getHost()) && uri.getPathSegments().size() == 1) {
            return "xfancy://user/" + uri.getLastPathSegment();
        }
        return url;
    }

    /** Keeps every link of the text but draws it without an underline. */
    public static void removeUnderLines(Spannable text) {
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(new StatusLinkSpan(span.getURL()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    static class StatusLinkSpan extends URLSpan {
        StatusLinkSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(View widget) {
            Nav.from(widget.getContext()).to(getURL());
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }
}
