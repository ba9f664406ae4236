package com.obrilia.android;

import com.obrilia.server.ApiServer;

/** Starts the API replacement server once, on a free loopback port, and points the app at it. */
public final class TestServer {
    private static ApiServer server;

    private TestServer() {
    }

    public static synchronized ApiServer get() {
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty("obrilia.api_url", server.baseUrl());
        }
        return server;
    }
}
