/*
 * Makes the test server answer FR for the country, starts at Home and waits for the location
 * notice, then checks its texts and the mail it sends against the configurator's geoservice block.
 * The system property is cleared in finally so that later tests get the default country back.
 */
package it.rai.digital.yoyo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import it.rai.digital.yoyo.ui.activity.HomeActivity;
import it.rai.digital.yoyo.ui.dialog.ErrorLocationDialogFragment;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 5: when the geoservice places the device outside Italy (the stand-in answers FR), Home shows
 * the configurator's out-of-Italy notice, whose contact button writes to its e-mail address.
 */
@RunWith(AppTestRunner.class)
public class OutOfItalyTest {
    @Test
    public void homeShowsTheNoticeWithItsContactMail() throws Exception {
        System.setProperty("standin.country", "FR");
        try {
            HomeActivity home = SettingsSteps.home();
            // The notice appears after the country lookup, so it is waited for rather than read at
            // once.
            TestApp.waitFor(() -> StartSteps.shown(home, ErrorLocationDialogFragment.class) != null);
            View notice = StartSteps.shown(home, ErrorLocationDialogFragment.class);
            JSONObject geo = StartSteps.configurator().getJSONObject("geoservice");
            assertEquals(Arrays.asList(geo.getString("popupMessage"), "Contattaci", home.getString(R.string.label_cancel)),
                    StartSteps.texts(notice));

            notice.findViewById(R.id.btnContact).performClick();
            // The started intent carries the mail intent in EXTRA_INTENT, the way a chooser wraps
            // it, so the recipient, subject and body are read from that inner intent.
            Intent mail = shadowOf(SettingsSteps.app()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("mailto:" + geo.getString("to"), mail.getDataString());
            assertEquals(geo.getString("subject"), mail.getStringExtra(Intent.EXTRA_SUBJECT));
            assertEquals(geo.getString("body"), mail.getStringExtra(Intent.EXTRA_TEXT));
        } finally {
            System.clearProperty("standin.country");
        }
    }
}
