package im.zico.fancy.biz.message;

import static im.zico.fancy.AppTesting.*;
import static org.junit.Assert.*;

import android.app.Activity;

import im.zico.fancy.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.MicroblogServer;

@RunWith(RobolectricTestRunner.class)
public class ConversationScreensTest {

    private MicroblogServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aSentMessageShowsInTheConversationAndItsList() {
        logIn("alice@example.org", "alice-pass");
        Activity conversation = open("xfancy://conversation/bob");
        waitForText(conversation, "Bob");

        ((android.widget.EditText) conversation.findViewById(im.zico.fancy.R.id.edt_message_content)).setText("Lunch?");
        conversation.findViewById(im.zico.fancy.R.id.btn_message_send).performClick();
        waitForText(conversation, "Lunch?");

        logIn("bob@example.org", "bob-pass");
        Activity conversations = open("xfancy://conversations/list");
        waitForText(conversations, "Alice");
        assertTrue(visibleTexts(conversations.getWindow().getDecorView()).contains("Lunch?"));
    }
}
