/*
 * Exercises login, timelines, photo posts, disk caching, follow requests, direct messages and
 * error mapping. These run through the real repositories against the test server. The TestServer
 * rule starts a fresh server for each test. setUp clears Hawk so no token carries over, then
 * builds a Remote. logIn stores the token under "token", which later calls are signed with. Most
 * calls block until done, so results arrive in order on the test thread.
 */
package im.zico.fancy.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;

import com.orhanobut.hawk.Hawk;

import im.zico.fancy.Remote;
import im.zico.fancy.TestServer;
import im.zico.fancy.api.model.AccessToken;
import im.zico.fancy.api.model.Conversation;
import im.zico.fancy.api.model.Message;
import im.zico.fancy.api.model.Status;
import im.zico.fancy.api.model.User;
import im.zico.fancy.common.base.ApiExceptionConsumer;
import im.zico.fancy.common.base.MvpView;
import im.zico.fancy.data.repository.MessageRepository;
import im.zico.fancy.data.repository.StatusRepository;
import im.zico.fancy.data.repository.UserRepository;
import im.zico.fancy.data.repository.local.db.FancyDatabase;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The remote layer as ApiModule and RepositoryModule build it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RemoteApiTest {

    /**
     * Starts the server before each test and stops it after. A test can also call server.stop() to
     * cut it off early.
     */
    @Rule
    public final TestServer server = new TestServer();

    private FancyDatabase database;
    private UserRepository users;
    private StatusRepository statuses;
    private MessageRepository messages;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Hawk is initialised before any token is stored. deleteAll drops tokens an earlier test
        // left behind.
        Hawk.init(app).build();
        Hawk.deleteAll();
        Remote remote = new Remote(app);
        database = remote.database;
        users = remote.users;
        statuses = remote.statuses;
        messages = remote.messages;
    }

    @After
    public void tearDown() {
        // Closes the database that this test's Remote opened.
        database.close();
    }

    /**
     * Switching accounts only overwrites the stored token, as the follow and message tests do
     * midway.
     */
    private void logIn(String account, String password) {
        Hawk.put("token", users.login(account, password).blockingFirst());
    }

    /**
     * Turns a Single into its error. toCompletable drops the value, and blockingGet returns the
     * Throwable, or null when the call succeeds.
     */
    private Throwable error(io.reactivex.Single<?> call) {
        return call.subscribeOn(Schedulers.io()).toCompletable().blockingGet();
    }

    @Test
    public void loginGetsATokenThatSignsLaterCalls() {
        AccessToken token = users.login("alice@example.org", "alice-pass").blockingFirst();
        assertFalse(token.getToken().isEmpty());
        assertFalse(token.getSecret().isEmpty());

        Hawk.put("token", token);
        // Passing null asks for the current account. An id of alice shows that the stored token
        // was used.
        assertEquals("alice", users.getUser(null).subscribeOn(Schedulers.io()).blockingFirst().id);
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        // ignoreElements gives a Completable whose blockingGet returns the error instead of
        // throwing it.
        Throwable error = users.login("alice@example.org", "wrong").ignoreElements().blockingGet();

        assertTrue(error instanceof ApiException);
        assertEquals(401, ((ApiException) error).getCode());
        // The message is the server's own text, carried unchanged by the ApiException.
        assertEquals("帐号或密码错误", error.getMessage());
    }

    @Test
    public void homeTimelineHoldsOwnAndFollowedStatusesNewestFirst() {
        logIn("alice@example.org", "alice-pass");

        List<Status> home = statuses.getHomeTimeline(null, null, 20).subscribeOn(Schedulers.io()).blockingGet();

        List<String> authors = new ArrayList<>();
        for (Status status : home) authors.add(status.user.id);
        // The timeline mixes followed users' statuses with alice's own, ordered newest first.
        assertEquals("[carol, alice, bob]", authors.toString());
        assertEquals("Reading in the park today", home.get(1).text);
        // Fetching the timeline also stores it, so the cached copy equals what was fetched.
        assertEquals(home, statuses.getCachedHomeTimeline().subscribeOn(Schedulers.io()).blockingGet());
    }

    @Test
    public void postWithAPhotoServesThePhotoBack() throws Exception {
        logIn("bob@example.org", "bob-pass");
        // Arbitrary bytes. The test only requires that they come back byte for byte.
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 13, 10, 45, 45, (byte) 0xFF, (byte) 0xD9};

        Status status = statuses.publishStatus("At the lake", photo).subscribeOn(Schedulers.io()).blockingGet();

        assertEquals("At the lake", status.text);
        assertNotNull(status.photo);
        // Fetches largeurl with a plain client that sends no token.
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(status.photo.largeurl).build())
                .execute().body().bytes();
        assertArrayEquals(photo, served);
        // The new status is first in bob's photo list.
        assertEquals(status.id, statuses.getUserPhotos("bob", 1, 20).subscribeOn(Schedulers.io())
                .blockingGet().get(0).id);
    }

    @Test
    public void aUserKeptOnDiskComesFirstAndTheServersErrorStillArrives() {
        logIn("alice@example.org", "alice-pass");
        // This fetch stores bob locally while the server is still up.
        users.getUser("bob").subscribeOn(Schedulers.io()).blockingFirst();
        // From here every request fails to connect.
        server.stop();

        // as after a restart: bob is on disk, not in memory
        io.reactivex.observers.TestObserver<User> loaded = new Remote(RuntimeEnvironment.getApplication()).users
                .getUser("bob", true).subscribeOn(Schedulers.io()).test();

        // Waits up to 10 seconds for the stream to end.
        loaded.awaitDone(10, java.util.concurrent.TimeUnit.SECONDS);
        loaded.assertValueCount(1);
        // The connection error ends the stream after the stored user, rather than replacing it.
        loaded.assertError(java.io.IOException.class);
    }

    @Test
    public void followRequestToAProtectedAccountIsAccepted() {
        logIn("dave@example.org", "dave-pass");
        // Following carol only files a request, so following stays false.
        assertFalse(users.follow("carol").subscribeOn(Schedulers.io()).blockingGet().following);

        logIn("carol@example.org", "carol-pass");
        // Now signed in as carol, the pending request shows as one friend request.
        assertEquals(1, users.notifications().blockingGet().friend_requests);
        assertEquals("dave", users.getFollowRequests(1, 20).blockingGet().get(0).user.id);
        // Accepting makes dave a follower of carol and clears the request count below.
        users.acceptFriendship("dave").blockingGet();

        assertTrue(users.isFollowed("dave", "carol").blockingGet());
        assertEquals(0, users.notifications().blockingGet().friend_requests);
    }

    @Test
    public void directMessageIsSentAndListed() {
        logIn("alice@example.org", "alice-pass");
        Message sent = messages.sendDirectMessage("bob", "Lunch?", null).blockingGet();
        assertEquals("bob", sent.recipientId);

        logIn("bob@example.org", "bob-pass");
        // Bob has one unread message. Fetching the thread with alice drops the count to 0.
        assertEquals(1, users.notifications().blockingGet().direct_messages);
        Conversation conversation = messages.getConversationList(1, 20).blockingGet().get(0);
        assertEquals("alice", conversation.otherid);
        assertTrue(conversation.unread);
        List<Message> thread = messages.getConversation("alice", null, null, 20).blockingGet();
        assertEquals("Lunch?", thread.get(0).text);
        assertEquals(0, users.notifications().blockingGet().direct_messages);
    }

    @Test
    public void serverErrorReachesTheViewWithItsCode() throws Exception {
        logIn("dave@example.org", "dave-pass");
        List<String> shown = new ArrayList<>();
        MvpView view = new MvpView() {
            @Override
            public void showMsg(int code, String msg) {
                shown.add(code + " " + msg);
            }

            @Override
            public Lifecycle getLifecycle() {
                return null;
            }
        };

        // The server refuses this message with a 403. ApiExceptionConsumer passes the code and
        // text to showMsg, which records them as "code msg".
        new ApiExceptionConsumer(view).accept(error(messages.sendDirectMessage("bob", "Hi", null)));

        assertEquals("[403 对方未关注你，不能发送私信]", shown.toString());
    }
}
