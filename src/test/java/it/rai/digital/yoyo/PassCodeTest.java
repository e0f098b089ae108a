/*
 * Passes Home's settings gate twice: once straight into the settings, and once through the set-PIN
 * button, where the chosen PIN is typed twice and then stored as a string. Both paths end by
 * starting SettingsActivity for a result, which Robolectric records instead of launching.
 */
package it.rai.digital.yoyo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import it.rai.digital.yoyo.ui.activity.HomeActivity;
import it.rai.digital.yoyo.ui.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(AppTestRunner.class)
public class PassCodeTest {
    /** Home's gear: the code spelled in words opens the settings; then a PIN of one's own is set. */
    @Test
    public void gateOpensSettingsAndSetsThePin() throws Exception {
        HomeActivity home = SettingsSteps.home();
        SettingsSteps.openGate(home);
        SettingsSteps.answerChallenge(home);
        IntentForResult settings = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(SettingsActivity.class.getName(), settings.intent.getComponent().getClassName());
        assertEquals(10005, settings.requestCode);

        // Home stays open, so the gate can be opened again on the same instance.
        SettingsSteps.openGate(home);
        home.findViewById(R.id.setYourPass).performClick();
        SettingsSteps.answerChallenge(home);
        // The same four digits are typed twice; after the second entry the toast shows, the
        // settings start and the PIN is saved.
        SettingsSteps.type(home, "2468");
        SettingsSteps.type(home, "2468");
        assertEquals(home.getString(R.string.home_passcode_codesetted), TestApp.lastToast());
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertEquals("2468", SettingsSteps.app().getSharedPreferences("RaiPlayYoyo", 0)
                .getString("raiyoyo_new_custom_pin", ""));
    }
}
