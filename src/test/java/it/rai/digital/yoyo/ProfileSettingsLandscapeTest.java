/*
 * Runs in landscape: creates a profile from the wizard's result, opens the settings and picks that
 * profile, then waits for the empty last-viewed view, since the new profile has watched nothing.
 */
package it.rai.digital.yoyo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import it.rai.digital.yoyo.ui.activity.HomeActivity;
import it.rai.digital.yoyo.ui.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

@RunWith(AppTestRunner.class)
public class ProfileSettingsLandscapeTest {
    /** In landscape the profile's page opens on its first tab (last viewed) too. */
    @Test
    @Config(qualifiers = "land")
    public void profilePageShowsItsFirstTab() throws Exception {
        HomeActivity home = SettingsSteps.home();
        home.findViewById(R.id.imgMyYoyo).performClick();
        shadowOf(home).receiveResult(SettingsSteps.wizard("Luca", R.id.radThree), Activity.RESULT_OK, null);
        SettingsActivity settings = SettingsSteps.settings(home);
        SettingsSteps.row(settings, R.id.profiles, R.id.name, "Luca").performClick();
        // The page loads asynchronously, so the test waits both for the view to exist and for it
        // to become visible.
        TestApp.waitFor(() -> settings.findViewById(R.id.emptyViewLastViewed) != null
                && settings.findViewById(R.id.emptyViewLastViewed).getVisibility() == View.VISIBLE);
    }
}
