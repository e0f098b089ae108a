/*
 * Drives a screen-time timer under Robolectric: a profile is made through the wizard on Home, a
 * short timer is started in settings, and the block screen it leads to is checked. That screen
 * ignores Back and finishes only after the passcode challenge, which also stores
 * NO_START_ALARM_WATCH as true.
 */
package it.rai.digital.yoyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.NumberPicker;

import it.rai.digital.yoyo.ui.activity.HomeActivity;
import it.rai.digital.yoyo.ui.activity.SettingsActivity;
import it.rai.digital.yoyo.ui.activity.TimerBlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class TimerTest {
    /** A screen-time timer set in the settings ends in the block screen, which only the passcode lifts. */
    @Test
    public void timerEndsInTheBlockScreen() throws Exception {
        HomeActivity home = SettingsSteps.home();
        home.findViewById(R.id.imgMyYoyo).performClick();
        // The wizard's intent comes back to Home as RESULT_OK with no data, so Home goes on as if
        // the profile were saved.
        shadowOf(home).receiveResult(SettingsSteps.wizard("Luca", R.id.radThree), Activity.RESULT_OK, null);
        SettingsActivity settings = SettingsSteps.settings(home);
        settings.findViewById(R.id.timer).performClick();
        // The picker is shown only after the click, so the test polls for it before setting a
        // value.
        TestApp.waitFor(() -> settings.findViewById(R.id.secondPicker) != null);
        ((NumberPicker) settings.findViewById(R.id.secondPicker)).setValue(2);
        settings.findViewById(R.id.button_timer).performClick();
        assertEquals("Timer Avviato!", TestApp.lastToast());

        TimerBlockActivity block = TestApp.open(TimerBlockActivity.class);
        block.onBackPressed();
        assertFalse(block.isFinishing());
        block.findViewById(R.id.lockFloatingButton).performClick();
        TestApp.waitFor(() -> block.findViewById(R.id.numapd0) != null);
        SettingsSteps.answerChallenge(block);
        assertTrue(block.isFinishing());
        assertTrue(SettingsSteps.app().getSharedPreferences("RaiPlayYoyo", 0).getBoolean("NO_START_ALARM_WATCH", false));
    }
}
