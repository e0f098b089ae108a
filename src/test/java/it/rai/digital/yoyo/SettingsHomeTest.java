/*
 * Checks the settings screen behind Home's passcode gate, before and after a profile exists. With
 * none, the profile list is hidden, the downloads switch stays off and a toast explains why. Once
 * the wizard has made a profile, that profile is listed, the switch starts on, and turning it off
 * stores false in the app's shared preferences.
 */
package it.rai.digital.yoyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Checkable;

import it.rai.digital.yoyo.ui.activity.HomeActivity;
import it.rai.digital.yoyo.ui.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class SettingsHomeTest {
    /** The settings list: version, profiles, and the downloads switch, which needs a profile. */
    @Test
    public void settingsListShowsVersionProfilesAndDownloadSwitch() throws Exception {
        HomeActivity home = SettingsSteps.home();
        SettingsActivity settings = SettingsSteps.settings(home);
        assertEquals(settings.getString(R.string.app_version_name, "2.0.5"), SettingsSteps.text(settings, R.id.versionName));
        assertEquals(View.GONE, settings.findViewById(R.id.profiles).getVisibility());
        settings.findViewById(R.id.switchDownload).performClick();
        assertFalse(((Checkable) settings.findViewById(R.id.switchDownload)).isChecked());
        assertEquals(settings.getString(R.string.label_login_need_download), TestApp.lastToast());

        home.findViewById(R.id.imgMyYoyo).performClick();
        shadowOf(home).receiveResult(SettingsSteps.wizard("Luca", R.id.radThree), Activity.RESULT_OK, null);
        SettingsActivity withProfile = SettingsSteps.settings(home);
        SettingsSteps.row(withProfile, R.id.profiles, R.id.name, "Luca");
        assertTrue(((Checkable) withProfile.findViewById(R.id.switchDownload)).isChecked());
        withProfile.findViewById(R.id.switchDownload).performClick();
        // The default of true makes this fail if the key was never written, so it proves the
        // switch stored its new state.
        assertFalse(SettingsSteps.app().getSharedPreferences("RaiPlayYoyo", 0).getBoolean("download_allowed", true));
    }
}
