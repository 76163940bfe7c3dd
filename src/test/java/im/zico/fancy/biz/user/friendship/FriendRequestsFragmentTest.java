/*
 * Follows the request flow of a protected account. dave and bob each ask to follow carol from her
 * profile menu, then carol opens her request list, accepts dave and rejects bob. Results are
 * checked on the server through Remote, on the shared counter of pending friend requests, and in
 * the texts shown on the rows.
 */
package im.zico.fancy.biz.user.friendship;

import static im.zico.fancy.AppTesting.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;

import im.zico.fancy.R;
import im.zico.fancy.Remote;
import im.zico.fancy.TestServer;
import im.zico.fancy.biz.service.ObservableNotificationCounter;
import im.zico.fancy.biz.user.profile.UserFragment;
import im.zico.fancy.biz.user.profile.UserPresenter;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FriendRequestsFragmentTest {

    @Rule
    public final TestServer server = new TestServer();

    private Application app;
    private Remote remote;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        remote = new Remote(app);
    }

    /**
     * Reads the user held by the profile's presenter by reflection on the userPresenter field. The
     * test only compares references, to tell when a new user object arrives.
     */
    private static Object shownUser(UserFragment profile) {
        try {
            Field presenter = UserFragment.class.getDeclaredField("userPresenter");
            presenter.setAccessible(true);
            return ((UserPresenter) presenter.get(profile)).getCurrentUser();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void requestsToAProtectedAccountAreListedAcceptedAndDenied() {
        for (String user : new String[]{"dave", "bob"}) {
            logIn(user + "@example.org", user + "-pass");
            Activity carol = open("xfancy://user/carol");
            waitForText(carol, "Carol");
            UserFragment profile = fragment(carol, UserFragment.class);
            Object shown = shownUser(profile);
            // The follow menu item sends the follow request for carol.
            profile.getToolbar().getMenu().performIdentifierAction(R.id.action_user_follow, 0);
            // the server's answer replaces the user shown
            waitFor(() -> shownUser(profile) != shown);
        }
        // Carol's account is protected, so dave's request doesn't make him a follower until she
        // accepts it.
        assertFalse(remote.follows("dave", "carol"));

        logIn("carol@example.org", "carol-pass");
        Activity requests = open("xfancy://friendship/list");
        waitForText(requests, "Dave");
        FriendRequestsFragment list = fragment(requests, FriendRequestsFragment.class);
        // Both pending requests are counted.
        assertEquals(2, ObservableNotificationCounter.getInstance().getFriendRequestCount());

        // rows follow the order of the requests: dave, then bob
        list.getListView().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_friendship_accept).performClick();
        waitFor(() -> remote.follows("dave", "carol"));
        waitFor(() -> ObservableNotificationCounter.getInstance().getFriendRequestCount() == 1);
        // Once the accept drops the count to 1, bob's row at position 2 is rejected.
        list.getListView().findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btn_friendship_reject).performClick();
        waitFor(() -> ObservableNotificationCounter.getInstance().getFriendRequestCount() == 0);

        assertFalse(remote.follows("bob", "carol"));
        // No follow requests are left for carol on the server.
        assertEquals(0, remote.users.getFollowRequests(1, 20).subscribeOn(Schedulers.io()).blockingGet().size());
        assertTrue(visibleTexts(requests.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("已通过", "已拒绝")));
    }
}
