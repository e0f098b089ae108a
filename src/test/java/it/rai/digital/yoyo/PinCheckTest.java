/*
 * Stores a PIN the old way, as the int 42 under a different key, opens the gate and types first a
 * wrong and then the right four digits. The int is read back zero-padded, so 42 becomes "0042",
 * and a correct entry saves it under the new string key.
 */
package it.rai.digital.yoyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;

import it.rai.digital.yoyo.ui.activity.HomeActivity;
import it.rai.digital.yoyo.ui.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class PinCheckTest {
    /** A PIN kept as a number by an older version is read as four digits; a wrong PIN is refused. */
    @Test
    public void gateChecksTheStoredPin() throws Exception {
        SharedPreferences prefs = SettingsSteps.app().getSharedPreferences("RaiPlayYoyo", 0);
        prefs.edit().putInt("raiyoyo_custom_pin", 42).commit();
        HomeActivity home = SettingsSteps.home();
        SettingsSteps.openGate(home);
        assertEquals(View.INVISIBLE, home.findViewById(R.id.textViewPassCode).getVisibility());

        SettingsSteps.type(home, "4200");
        assertEquals(View.VISIBLE, home.findViewById(R.id.passcode_error_message_text_view).getVisibility());
        // A wrong PIN must start nothing, not even the settings.
        assertNull(shadowOf(SettingsSteps.app()).peekNextStartedActivity());

        // Four presses of back clear the four digits typed before, so the next entry starts empty.
        for (int i = 0; i < 4; i++) home.findViewById(R.id.numpadBack).performClick();
        SettingsSteps.type(home, "0042");
        TestApp.nextStarted(SettingsActivity.class);
        assertEquals("0042", prefs.getString("raiyoyo_new_custom_pin", ""));
    }
}
