package it.rai.digital.yoyo.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;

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
import it.rai.digital.yoyo.ui.activity.watchplayer.WatchPlayerActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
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
        CaldalinImpl.Companion.getInstance().setOnSend(requests -> {
            sent.addAll(requests.getEvents());
            return Unit.INSTANCE;
        });
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppSdk nielsen = (AppSdk) field(NielsenManager.class, "appSdk").get(NielsenManager.Companion.getInstance());
        TestApp.waitFor(() -> home.findViewById(R.id.buttonCookieAccept) != null);
        assertNull(nielsen.getMetadata());
        assertFalse((Boolean) field(ComscoreManager.class, "isActive").get(null));

        home.findViewById(R.id.buttonCookieAccept).performClick();
        TestApp.waitFor(() -> app.getSharedPreferences("RaiPlayYoyo", Context.MODE_PRIVATE).getBoolean("cookie_info_notified", false));
        assertEquals("static", nielsen.getMetadata().getString("type"));
        assertTrue((Boolean) field(ComscoreManager.class, "isActive").get(null));

        RecyclerView strip = home.findViewById(R.id.recyclerViewWatch);
        TestApp.waitFor(() -> strip.getChildCount() > 0);
        strip.getChildAt(0).performClick();
        TestApp.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Robolectric.buildActivity(WatchPlayerActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        StreamingAnalytics comscore = (StreamingAnalytics) field(ComscoreManager.class, "streamingAnalytics").get(null);
        TestApp.waitFor(() -> comscore.getState() == StreamingAnalytics.State.PLAYING && nielsen.getPlaying());
        assertEquals("nuvoletta-s1e1", nielsen.getMetadata().getString("assetid"));

        CaldalinManager.Companion.getInstance((RaiYoyoApplication) app).flush();
        List<String> pages = new ArrayList<>();
        List<String> media = new ArrayList<>();
        for (Object event : sent) {
            if (event instanceof PageViewEvent) pages.add(((PageViewEvent) event).getName());
            if (event instanceof MediaEvent) media.add(((MediaEvent) event).getParameters().getAction());
        }
        System.out.println("EXPLORE pages " + pages + " media " + media);
        assertTrue(pages.toString(), pages.stream().anyMatch(page -> page.endsWith("/guarda/raiplay/video/nuvoletta-s1e1/index.json")));
        assertTrue(media.toString(), media.contains("init") && media.contains("vod") && media.contains("play"));
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
