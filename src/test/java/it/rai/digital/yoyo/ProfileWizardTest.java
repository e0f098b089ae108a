/*
 * Checks that the wizard, reached from My YoYo with no profile, adds a profile whose name Home
 * shows in upper case, and that the profile is still there after a second start of the app through
 * SettingsSteps.home().
 */
package it.rai.digital.yoyo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import it.rai.digital.yoyo.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class ProfileWizardTest {
    /** My YoYo with no profile opens the wizard; the new profile is kept when the app starts again. */
    @Test
    public void wizardAddsAProfile() throws Exception {
        HomeActivity home = SettingsSteps.home();
        home.findViewById(R.id.imgMyYoyo).performClick();
        Intent wizard = SettingsSteps.wizard("Luca", R.id.radThree);
        shadowOf(home).receiveResult(wizard, Activity.RESULT_OK, null);
        assertEquals("LUCA", SettingsSteps.text(home, R.id.myYoyoProfileName));

        // A second splash-to-Home start has to read the stored profile back, so the name is polled
        // until it appears rather than asserted at once.
        HomeActivity again = SettingsSteps.home();
        again.findViewById(R.id.imgMyYoyo).performClick();
        TestApp.waitFor(() -> "LUCA".equals(SettingsSteps.text(again, R.id.myYoyoProfileName)));
    }
}
