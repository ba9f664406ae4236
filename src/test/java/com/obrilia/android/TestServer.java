package com.obrilia.android;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obrilia.server.ApiServer;

import java.util.function.Supplier;

/**
 * Starts the API replacement server once, on a free loopback port, and points the app at it; waits
 * for what the app does on its own threads and then on the main looper.
 */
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

    /** Runs the main looper until the value is there (not null, not false), at most 10 s. */
    public static <T> T until(Supplier<T> value) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out");
        return null;
    }
}
