package it.rai.digital.yoyo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpsServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** What the tests share: the stand-in server, and running the main looper while answers arrive. */
public final class TestApp {
    private static HttpsServer server;

    private TestApp() {
    }

    /** Starts the stand-in server once for the whole run, on the port the app's https URLs name. */
    public static synchronized void startServer() throws Exception {
        if (server == null) server = StandInServer.start(443);
    }

    /**
     * Runs the main looper, its clock going with the real one, until the condition holds; fails
     * after 20 s.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }
}
