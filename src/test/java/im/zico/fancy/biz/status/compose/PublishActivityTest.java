package im.zico.fancy.biz.status.compose;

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
public class PublishActivityTest {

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
    public void publishRouteWithContentPrefillsTheEditor() {
        logIn("alice@example.org", "alice-pass");

        Activity publish = open("xfancy://publish/hello there");

        assertEquals("hello there", ((android.widget.EditText) publish.findViewById(im.zico.fancy.R.id.content_input)).getText().toString());
    }
}
