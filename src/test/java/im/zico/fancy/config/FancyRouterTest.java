/*
 * Tests the app's ZRouter routes and the Nav helper under Robolectric. target asks the router
 * singleton which class a URL maps to, so the route table is checked without starting anything.
 * The other two tests go through Nav and RouterActivity and read the intents they record. Routes
 * cover xfancy links and fanfou web links, and a query string neither blocks a match nor is lost
 * on the way.
 */
package im.zico.fancy.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import im.ycz.zrouter.Nav;
import im.ycz.zrouter.Request;
import im.ycz.zrouter.RouterActivity;
import im.ycz.zrouter.ZRouter;
import im.zico.fancy.biz.message.ConversationFragment;
import im.zico.fancy.biz.message.ConversationListFragment;
import im.zico.fancy.biz.others.CasualTimelineFragment;
import im.zico.fancy.biz.search.SearchStatusFragment;
import im.zico.fancy.biz.status.compose.PublishActivity;
import im.zico.fancy.biz.status.detail.StatusFragment;
import im.zico.fancy.biz.user.friend.UserListFragment;
import im.zico.fancy.biz.user.friendship.FriendRequestsFragment;
import im.zico.fancy.biz.user.profile.UserFavoritesFragment;
import im.zico.fancy.biz.user.profile.UserFragment;
import im.zico.fancy.biz.user.profile.UserPhotosFragment;
import im.zico.fancy.biz.user.profile.UserTimelineFragment;
import im.zico.fancy.common.ui.FancyFragmentContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FancyRouterTest {

    /**
     * Returns the class named by the matched route, which may be a fragment or an activity.
     */
    private Class<?> target(String url) {
        return ZRouter.getInstance().route(new Request(RuntimeEnvironment.getApplication(), url)).getTarget();
    }

    @Test
    public void everyRouteMatchesTheWholeCleanUrl() {
        assertEquals(UserFragment.class, target("xfancy://user/bob"));
        assertEquals(UserTimelineFragment.class, target("xfancy://user/bob/timeline"));
        // The query string does not stop the photos route from matching.
        assertEquals(UserPhotosFragment.class, target("xfancy://user/bob/photos?from=tab"));
        assertEquals(UserFavoritesFragment.class, target("xfancy://user/bob/favorites"));
        assertEquals(UserListFragment.class, target("xfancy://user/bob/followings"));
        assertEquals(UserListFragment.class, target("xfancy://user/bob/followers"));
        assertEquals(FriendRequestsFragment.class, target("xfancy://friendship/list"));
        assertEquals(ConversationListFragment.class, target("xfancy://conversations/list"));
        assertEquals(ConversationFragment.class, target("xfancy://conversation/bob"));
        assertEquals(SearchStatusFragment.class, target("xfancy://search/park"));
        assertEquals(CasualTimelineFragment.class, target("xfancy://browse"));
        assertEquals(StatusFragment.class, target("xfancy://status/st1000"));
        // Status links on the http and https hosts lead to the same fragment as the xfancy form.
        assertEquals(StatusFragment.class, target("http://fanfou.com/statuses/st1000"));
        assertEquals(StatusFragment.class, target("https://m.fanfou.com/statuses/st1000"));
        assertEquals(UserFragment.class, target("http://fan.fo/u/bob"));
        assertEquals(PublishActivity.class, target("xfancy://publish"));
        // publish matches both bare and with one more path segment.
        assertEquals(PublishActivity.class, target("xfancy://publish/hello"));
    }

    @Test
    public void navOpensABareLinkWithTheFlagsAskedAndSaysWhenNothingOpensOne() {
        Application app = RuntimeEnvironment.getApplication();

        // A bare path gets the xfancy scheme added, as the data string below shows, and to returns
        // true once a start was made.
        assertTrue(Nav.from(app).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP).to("user/bob"));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("xfancy://user/bob", started.getDataString());
        int asked = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK;
        // The mask checks only these two flags, so other flags on the intent don't fail the test;
        // NEW_TASK is expected on top of the flag asked for, as Android needs it for starts from a
        // non-activity context such as this application.
        assertEquals(asked, started.getFlags() & asked);

        // no store app on the device
        shadowOf(app).checkActivities(true);
        assertFalse(Nav.from(app).to("market://details?id=im.zico.fancy"));
    }

    @Test
    public void aLinkOpensItsScreenWithThePathAndQueryParameters() {
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("xfancy://user/bob/followers?page_title=Fans"));

        // setup() takes RouterActivity through create, start and resume, which is where it reads
        // the link and starts the target.
        Robolectric.buildActivity(RouterActivity.class, link).setup();

        Intent started = shadowOf(app).getNextStartedActivity();
        // A fragment route opens inside FancyFragmentContainerActivity, with the fragment class in
        // the ZRouter extra.
        assertEquals(FancyFragmentContainerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(UserListFragment.class, started.getSerializableExtra(ZRouter.INTENT_EXTRA_FRAGMENT));
        // The user path segment arrives as the userId extra and the query parameter as its own
        // extra, while the full URL stays as the data.
        assertEquals("bob", started.getStringExtra("userId"));
        assertEquals("Fans", started.getStringExtra("page_title"));
        assertEquals("xfancy://user/bob/followers?page_title=Fans", started.getDataString());
    }
}
