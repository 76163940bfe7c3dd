package im.zico.fancy;

import im.zico.fancy.api.FancyServiceFactory;

import android.support.v4.content.FileProvider;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import org.junit.rules.ExternalResource;

import stubserver.MicroblogServer;

/**
 * Starts the server stand-in from its data file on a free port and points the app at it: as a
 * rule, for each test, stopping it after.
 */
public final class TestServer extends ExternalResource {

    private MicroblogServer server;

    @Override
    protected void before() throws Exception {
        server = start();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Stops it early, as a server that cannot be reached. */
    public void stop() {
        server.stop();
    }

    public static MicroblogServer start() throws Exception {
        return start(Paths.get("stubs/server/accounts.json"));
    }

    /** Starts it from another data file. */
    public static MicroblogServer start(Path data) throws Exception {
        // Each test runs as a fresh process would: a click that an earlier test left waiting for
        // its looper must not block the clicks of this one, and the file provider must not keep
        // the folders of an earlier test.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field fileRoots = FileProvider.class.getDeclaredField("sCache");
        fileRoots.setAccessible(true);
        ((Map<?, ?>) fileRoots.get(null)).clear();

        MicroblogServer server = new MicroblogServer(data);
        server.start(0);
        System.setProperty(FancyServiceFactory.SERVER_PROPERTY, server.baseUrl());
        return server;
    }
}
