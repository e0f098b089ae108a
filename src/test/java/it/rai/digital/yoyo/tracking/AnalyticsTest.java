/*
 * Runs a real start against the test server and checks three trackers against cookie consent. A
 * send hook on CaldalinImpl gathers every event it is handed; the splash opens Home, whose cookie
 * banner is found by scanning its fragments. Before the banner is accepted, NielsenManager's
 * AppSdk has no metadata and ComscoreManager is inactive; accepting sets both up. Playing the
 * first Watch episode must bring both trackers to playing, and the flush at the end hands the
 * gathered events to the hook, where page names and media actions are sorted out and checked.
 */
package it.rai.digital.yoyo.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import caldalin.android.sdk.core.CaldalinImpl;
import caldalin.android.sdk.events.MediaEvent;
import caldalin.android.sdk.events.PageViewEvent;

import com.comscore.streaming.StreamingAnalytics;
import com.nielsen.app.sdk.AppSdk;

import it.rai.digital.yoyo.AppTestRunner;
import it.rai.digital.yoyo.R;
import it.rai.digital.yoyo.TestApp;
import it.rai.digital.yoyo.core.RaiYoyoApplication;
import it.rai.digital.yoyo.tracking.caldalin.CaldalinManager;
import it.rai.digital.yoyo.tracking.comscore.ComscoreManager;
import it.rai.digital.yoyo.tracking.nielsen.NielsenManager;
import it.rai.digital.yoyo.ui.activity.HomeActivity;
import it.rai.digital.yoyo.ui.activity.splash.SplashActivity;
import it.rai.digital.yoyo.ui.dialog.cookie.CookieConsentDialog;
import it.rai.digital.yoyo.ui.activity.watchplayer.WatchPlayerActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 31: Caldalin page and media events go out at flush; Comscore and Nielsen measure only once
 * the cookie banner is accepted.
 */
@RunWith(AppTestRunner.class)
public class AnalyticsTest {
    @Test
    public void eventsGoOutAtFlushAndMeasurementWaitsForConsent() throws Exception {
        TestApp.startServer();
        Application app = RuntimeEnvironment.getApplication();
        List<Object> sent = new ArrayList<>();
        // The hook returns Unit because it implements a Kotlin function type; each batch's events
        // are appended in arrival order.
        CaldalinImpl.Companion.getInstance().setOnSend(requests -> {
            sent.addAll(requests.getEvents());
            return Unit.INSTANCE;
        });
        // a later start: the splash loads the configurator, whose banner Home then shows
        app.getSharedPreferences("RaiPlayYoyo", Context.MODE_PRIVATE).edit().putBoolean("migration_done", true).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        HomeActivity home = TestApp.open(HomeActivity.class);
        // appSdk is private, so it is read by reflection from the manager's single instance.
        AppSdk nielsen = (AppSdk) field(NielsenManager.class, "appSdk").get(NielsenManager.Companion.getInstance());
        TestApp.waitFor(() -> cookieBanner(home) != null);
        assertNull(nielsen.getMetadata());
        // isActive is a static field, hence get(null).
        assertFalse((Boolean) field(ComscoreManager.class, "isActive").get(null));

        cookieBanner(home).requireView().findViewById(R.id.buttonCookieAccept).performClick();
        // The preference write marks consent as done, so the checks below wait for it rather than
        // for the click alone.
        TestApp.waitFor(() -> app.getSharedPreferences("RaiPlayYoyo", Context.MODE_PRIVATE).getBoolean("cookie_info_notified", false));
        assertEquals("static", nielsen.getMetadata().getString("type"));
        assertTrue((Boolean) field(ComscoreManager.class, "isActive").get(null));

        RecyclerView strip = home.findViewById(R.id.recyclerViewWatch);
        TestApp.waitFor(() -> strip.getChildCount() > 0);
        strip.getChildAt(0).performClick();
        TestApp.open(WatchPlayerActivity.class);
        StreamingAnalytics comscore = (StreamingAnalytics) field(ComscoreManager.class, "streamingAnalytics").get(null);
        // Both trackers start on their own after the player opens, so the test waits for both
        // states together.
        TestApp.waitFor(() -> comscore.getState() == StreamingAnalytics.State.PLAYING && nielsen.getPlaying());
        assertEquals("nuvoletta-s1e1", nielsen.getMetadata().getString("assetid"));

        CaldalinManager.Companion.getInstance((RaiYoyoApplication) app).flush();
        List<String> pages = new ArrayList<>();
        List<String> media = new ArrayList<>();
        for (Object event : sent) {
            if (event instanceof PageViewEvent) pages.add(((PageViewEvent) event).getName());
            // Any other event type is ignored.
            if (event instanceof MediaEvent) media.add(((MediaEvent) event).getParameters().getAction());
        }
        assertTrue(pages.toString(), pages.containsAll(Arrays.asList("app://www.kidstv.example/guarda",
                "app://www.kidstv.example/guarda/video/nuvoletta-s1e1/index.json")));
        // Only the first five media actions, in this order, are checked; any after them may vary.
        assertEquals(Arrays.asList("init", "vod", "mobile", "start-content", "play"), media.subList(0, 5));
    }

    private static CookieConsentDialog cookieBanner(HomeActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // A dialog with no view yet is skipped, and the null below tells waitFor to keep
            // polling.
            if (fragment instanceof CookieConsentDialog && fragment.getView() != null) return (CookieConsentDialog) fragment;
        }
        return null;
    }

    /**
     * Looks up a field declared on owner itself, not inherited, and opens it for reading.
     */
    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
