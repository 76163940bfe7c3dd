package im.zico.fancy.biz.message;

import static im.zico.fancy.AppTesting.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.EditText;

import im.zico.fancy.R;
import im.zico.fancy.Remote;
import im.zico.fancy.TestServer;

import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConversationScreensTest {

    @Rule
    public final TestServer server = new TestServer();

    /**
     * send does not wait for the server; it gives one waitFor pass after the tap. It also sends
     * empty text as it is.
     */
    private static void send(Activity conversation, String text) {
        ((EditText) conversation.findViewById(R.id.edt_message_content)).setText(text);
        conversation.findViewById(R.id.btn_message_send).performClick();
        waitFor(() -> true);
    }

    /** The box is cleared once the server has taken the message. */
    private static void waitUntilSent(Activity conversation) {
        waitFor(() -> ((EditText) conversation.findViewById(R.id.edt_message_content)).getText().length() == 0);
    }

    @Test
    public void aConversationShowsBothSidesAndItsList() {
        logIn("alice@example.org", "alice-pass");
        Activity conversation = open("xfancy://conversation/bob");
        waitForText(conversation, "Bob");
        // The empty send comes first and must be ignored, which the count of 1 below confirms.
        send(conversation, "");
        send(conversation, "Lunch?");
        waitUntilSent(conversation);
        waitForText(conversation, "Lunch?");
        // the empty message was not sent
        assertEquals(1, new Remote(RuntimeEnvironment.getApplication()).messages.getConversation("bob", null, null, 20)
                .subscribeOn(Schedulers.io()).blockingGet().size());

        // Switching to bob shows the other side of the same conversation.
        logIn("bob@example.org", "bob-pass");
        Activity conversations = open("xfancy://conversations/list");
        // Bob's conversation list must name the partner and show the last message.
        waitForText(conversations, "Alice");
        assertTrue(visibleTexts(conversations.getWindow().getDecorView()).contains("Lunch?"));

        Activity reply = open("xfancy://conversation/alice");
        waitForText(reply, "Lunch?");
        send(reply, "Sure");
        waitUntilSent(reply);
        waitForText(reply, "Sure");
        // After the reply, both messages must be on screen together.
        assertTrue(visibleTexts(reply.getWindow().getDecorView()).containsAll(Arrays.asList("Lunch?", "Sure")));
    }

    @Test
    public void theServersRefusalIsShownWhenTheOtherSideDoesNotFollow() {
        logIn("dave@example.org", "dave-pass");
        Activity conversation = open("xfancy://conversation/bob");
        // This hint shows before anything is sent, as soon as the conversation opens.
        waitForText(conversation, "对方没有关注你，可能无法发送私信");

        // This tap sends "Hello?", and the server refuses it.
        send(conversation, "Hello?");

        // The server's refusal must surface as a toast.
        waitFor(() -> ShadowToast.showedToast("只有 Ta 所关注的人，才能发送私信"));
    }
}
