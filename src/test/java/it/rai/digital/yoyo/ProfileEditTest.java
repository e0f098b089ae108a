/*
 * Creates a profile from the wizard's result, edits it from the profile switcher, and checks the
 * new name on a freshly built Home. The second wizard call supplies the edited values after the
 * switcher has asked for the wizard.
 */
package it.rai.digital.yoyo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import it.rai.digital.yoyo.ui.activity.HomeActivity;
import it.rai.digital.yoyo.ui.activity.switchprofile.SwitchProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class ProfileEditTest {
    /** The profile switcher's edit button opens the wizard on the profile; the change is kept. */
    @Test
    public void wizardEditsAProfile() throws Exception {
        HomeActivity home = SettingsSteps.home();
        home.findViewById(R.id.imgMyYoyo).performClick();
        shadowOf(home).receiveResult(SettingsSteps.wizard("Luca", R.id.radThree), Activity.RESULT_OK, null);

        SettingsSteps.openMenuItem(home, R.id.imgChangeProfile);
        SwitchProfileActivity switcher = TestApp.open(SwitchProfileActivity.class);
        switcher.findViewById(R.id.textView_edit_profile).performClick();
        SettingsSteps.row(switcher, R.id.recyclerView_switchAvatar, R.id.nameUserAvatar, "Luca")
                .findViewById(R.id.imageSwitchEditProfile).performClick();
        // The edit button starts the wizard for a result under this request code.
        assertEquals(10003, shadowOf(switcher).getNextStartedActivityForResult().requestCode);
        SettingsSteps.wizard("Lucia", R.id.radSix);

        HomeActivity again = SettingsSteps.home();
        again.findViewById(R.id.imgMyYoyo).performClick();
        // My YoYo shows the profile name in capitals, so "Lucia" is read back as "LUCIA".
        TestApp.waitFor(() -> "LUCIA".equals(SettingsSteps.text(again, R.id.myYoyoProfileName)));
    }
}
