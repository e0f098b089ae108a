package it.rai.digital.yoyo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpsServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * What the tests share: the stand-in server, running the main looper while answers arrive, and the
 * next screen the app starts, the last toast.
 */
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

    /** The intent of the next activity the app started, once it has, which must be of the given type. */
    public static Intent nextStarted(Class<? extends Activity> type) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Builds the next activity the app started, which must be of the given type. */
    public static <T extends Activity> T open(Class<T> type) throws InterruptedException {
        return Robolectric.buildActivity(type, nextStarted(type)).setup().get();
    }

    /** The text of the app's last toast (its own layout, custom_toast). */
    public static String lastToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastMessage)).getText().toString();
    }
}
