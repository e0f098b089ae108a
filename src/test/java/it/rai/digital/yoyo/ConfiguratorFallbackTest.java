package it.rai.digital.yoyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import it.rai.digital.yoyo.ui.activity.HomeActivity;
import it.rai.digital.yoyo.ui.activity.splash.SplashActivity;
import it.rai.digital.yoyo.ui.dialog.ErrorLocationDialogFragment;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Job 1 when the server can't be reached (none is started here): with no stored configurator the
 * splash offers a retry; with a stored copy (prefs last_configurator) it goes on with it, here to
 * its update dialog (2.0.12 over the installed 2.0.5, compared part by part as numbers) and then
 * Home, where the failed geo check shows as the out-of-Italy notice.
 */
@RunWith(AppTestRunner.class)
public class ConfiguratorFallbackTest {
    @Test
    public void splashFallsBackToTheStoredConfigurator() throws Exception {
        SharedPreferences prefs = SettingsSteps.app().getSharedPreferences("RaiPlayYoyo", 0);
        prefs.edit().putBoolean("migration_done", true).commit();
        View splash = Robolectric.buildActivity(SplashActivity.class).setup().get().getWindow().getDecorView();
        TestApp.waitFor(() -> StartSteps.texts(splash).contains("Riprova"));
        assertEquals(Arrays.asList("Il servizio non è disponibile", "Riprova"), StartSteps.texts(splash));
        assertNull(shadowOf(SettingsSteps.app()).peekNextStartedActivity());

        JSONObject stored = StartSteps.configurator();
        stored.getJSONObject("androidCheckForUpdate").put("active", true).put("target_version", "2.0.12");
        prefs.edit().putString("last_configurator", stored.toString()).commit();
        StartSteps.tap(splash, "Riprova");
        TestApp.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Aggiornamento disponibile", shadowOf(update).getTitle().toString());
        assertEquals(stored.getJSONObject("androidCheckForUpdate").getString("message"), shadowOf(update).getMessage().toString());
        update.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        HomeActivity home = TestApp.open(HomeActivity.class);
        TestApp.waitFor(() -> StartSteps.shown(home, ErrorLocationDialogFragment.class) != null);
        assertTrue(StartSteps.texts(StartSteps.shown(home, ErrorLocationDialogFragment.class))
                .contains(stored.getJSONObject("geoservice").getString("popupMessage")));
        TestApp.waitFor(() -> home.findViewById(R.id.emptyViewWatch).isShown());
    }
}
