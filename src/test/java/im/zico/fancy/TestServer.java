package im.zico.fancy;

import im.zico.fancy.api.FancyServiceFactory;

import java.io.IOException;
import java.nio.file.Paths;

import stubserver.MicroblogServer;

/** Starts the server stand-in from its data file on a free port and points the app at it. */
public final class TestServer {

    private TestServer() {
    }

    public static MicroblogServer start() throws IOException {
        MicroblogServer server = new MicroblogServer(Paths.get("stubs/server/accounts.json"));
        server.start(0);
        System.setProperty(FancyServiceFactory.SERVER_PROPERTY, server.baseUrl());
        return server;
    }
}
