/*
 * Drives Home's profile switching end to end. A first profile is made through the wizard, then the
 * switcher is opened three times from Home's menu: to add a second profile, to pick the first
 * again, and to delete the second in edit mode. Each time, the switcher is built from the intent
 * Home started. Its result code is then passed back to Home by hand through receiveResult.
 */
package it.rai.digital.yoyo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import it.rai.digital.yoyo.ui.activity.HomeActivity;
import it.rai.digital.yoyo.ui.activity.switchprofile.SwitchProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(AppTestRunner.class)
public class ProfileSwitchTest {
    /** Home's change-profile button: a second profile is added, the first chosen again, the second deleted. */
    @Test
    public void switchesAndDeletesProfiles() throws Exception {
        HomeActivity home = SettingsSteps.home();
        home.findViewById(R.id.imgMyYoyo).performClick();
        // Tapping My YoYo with no profile starts the wizard. wizard() walks it to the end, and
        // RESULT_OK is then delivered to Home so that the first profile exists before the menu is
        // used.
        shadowOf(home).receiveResult(SettingsSteps.wizard("Luca", R.id.radThree), Activity.RESULT_OK, null);

        SettingsSteps.openMenuItem(home, R.id.imgChangeProfile);
        // The intent kept here is reused at every later receiveResult, so all three switcher
        // results reach Home under the request code checked here.
        IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(10004, started.requestCode);
        SwitchProfileActivity switcher = TestApp.open(SwitchProfileActivity.class);
        switcher.findViewById(R.id.btn_add_profile).performClick();
        SettingsSteps.wizard("Sara", R.id.radFive);
        TestApp.waitFor(switcher::isFinishing);
        // Home receives the result code the switcher itself set before finishing. The upper-case
        // name shows Home now uses the newly added profile.
        shadowOf(home).receiveResult(started.intent, shadowOf(switcher).getResultCode(), null);
        assertEquals("SARA", SettingsSteps.text(home, R.id.myYoyoProfileName));

        SettingsSteps.openMenuItem(home, R.id.imgChangeProfile);
        SwitchProfileActivity again = TestApp.open(SwitchProfileActivity.class);
        SettingsSteps.row(again, R.id.recyclerView_switchAvatar, R.id.nameUserAvatar, "Luca")
                .findViewById(R.id.imgSwitchAvatar).performClick();
        TestApp.waitFor(again::isFinishing);
        shadowOf(home).receiveResult(started.intent, shadowOf(again).getResultCode(), null);
        home.findViewById(R.id.imgMyYoyo).performClick();
        assertEquals("LUCA", SettingsSteps.text(home, R.id.myYoyoProfileName));

        SettingsSteps.openMenuItem(home, R.id.imgChangeProfile);
        SwitchProfileActivity edit = TestApp.open(SwitchProfileActivity.class);
        edit.findViewById(R.id.textView_edit_profile).performClick();
        SettingsSteps.row(edit, R.id.recyclerView_switchAvatar, R.id.nameUserAvatar, "Sara")
                .findViewById(R.id.btnDeleteProfile).performClick();
        // Deletion is awaited as the list shrinking to one row. The toast is checked only after
        // that, and the one remaining row must be the first profile.
        TestApp.waitFor(() -> ((RecyclerView) edit.findViewById(R.id.recyclerView_switchAvatar)).getAdapter().getItemCount() == 1);
        assertEquals(edit.getString(R.string.delete_user_message), TestApp.lastToast());
        SettingsSteps.row(edit, R.id.recyclerView_switchAvatar, R.id.nameUserAvatar, "Luca");
    }
}
