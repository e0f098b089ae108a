package it.rai.digital.yoyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;

import it.rai.digital.yoyo.ui.activity.infoactivity.InfoActivity;
import it.rai.digital.yoyo.ui.activity.onboarding.OnBoardingActivity;
import it.rai.digital.yoyo.ui.activity.splash.SplashActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * A first run of an old logged-in install while the server can't be reached (none is started
 * here), on the stored configurator: it asks for a newer Android, so the OS-support dialog shows
 * (and the update check it also asks for is skipped); the account can't be migrated, which the Info
 * screen tells (LEGACY) before the onboarding.
 */
@RunWith(AppTestRunner.class)
public class LegacyStartTest {
    @Test
    public void osSupportDialogThenUnmigratedAccountInfo() throws Exception {
        JSONObject stored = StartSteps.configurator();
        stored.getJSONObject("androidCheckForOsSupport").put("active", true).put("minVersion", String.valueOf(Build.VERSION.SDK_INT + 1));
        stored.getJSONObject("androidCheckForUpdate").put("active", true).put("target_version", "2.1.0");
        SettingsSteps.app().getSharedPreferences("RaiPlayYoyo", 0).edit()
                .putString("last_configurator", stored.toString())
                .putString("key_user_prefs", MigrationTest.LEGACY_LOGIN).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestApp.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog os = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Dispositivo non più supportato", shadowOf(os).getTitle().toString());
        assertEquals(stored.getJSONObject("androidCheckForOsSupport").getString("message"),
                shadowOf(os).getMessage().toString());
        os.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        InfoActivity info = TestApp.open(InfoActivity.class);
        assertEquals(1, ShadowAlertDialog.getShownDialogs().size());
        assertTrue(StartSteps.texts(info.getWindow().getDecorView()).contains("L'app è cambiata"));
        info.findViewById(R.id.nextStep).performClick();
        TestApp.open(OnBoardingActivity.class);
    }
}
