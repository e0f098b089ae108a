package it.rai.digital.yoyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import it.rai.digital.yoyo.ui.activity.onboarding.OnBoardingActivity;
import it.rai.digital.yoyo.ui.dialog.cookie.CookieConsentDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 4: the cookie and analytics banner, with the configurator's texts, shows on the first
 * screens until accepted; the acceptance and its policy date are stored, and it is asked again
 * once the configurator's policy date is newer than the accepted one.
 */
@RunWith(AppTestRunner.class)
public class CookieConsentTest {
    @Test
    public void bannerAskedUntilAcceptedAndAgainForANewerPolicy() throws Exception {
        TestApp.startServer();
        SharedPreferences prefs = SettingsSteps.app().getSharedPreferences("RaiPlayYoyo", 0);
        JSONObject comscore = StartSteps.configurator().getJSONObject("comscore");
        OnBoardingActivity first = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        TestApp.waitFor(() -> StartSteps.shown(first, CookieConsentDialog.class) != null);
        View banner = StartSteps.shown(first, CookieConsentDialog.class);
        List<String> texts = Arrays.asList(comscore.getString("title"), comscore.getString("message"),
                "Leggi l'informativa sui cookie", "Ho capito");
        assertEquals(texts, StartSteps.texts(banner));
        ShadowDialog.getLatestDialog().onBackPressed(); // back doesn't close it
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(StartSteps.shown(first, CookieConsentDialog.class));
        banner.findViewById(R.id.buttonCookieAccept).performClick();
        TestApp.waitFor(() -> prefs.getBoolean("cookie_info_notified", false));
        assertEquals(comscore.getString("policyVersionDate"), prefs.getString("policy_accepted_date", ""));

        OnBoardingActivity second = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        TestApp.waitFor(() -> second.getPresenter().getAnalyticsBanner() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the banner's 500 ms delay
        assertNull(StartSteps.shown(second, CookieConsentDialog.class));

        prefs.edit().putString("policy_accepted_date", "30-11-2026").commit(); // accepted before the policy of 01-12-2026
        ActivityController<OnBoardingActivity> third = Robolectric.buildActivity(OnBoardingActivity.class).setup();
        TestApp.waitFor(() -> StartSteps.shown(third.get(), CookieConsentDialog.class) != null);
        assertFalse(prefs.getBoolean("cookie_info_notified", true));
        third.recreate(); // as on a rotation, the banner comes back with its texts
        assertEquals(texts, StartSteps.texts(StartSteps.shown(third.get(), CookieConsentDialog.class)));
    }
}
