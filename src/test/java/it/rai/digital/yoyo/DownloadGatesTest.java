package it.rai.digital.yoyo;

import static it.rai.digital.yoyo.SettingsSteps.app;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import it.rai.digital.yoyo.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/**
 * The gates before a download starts: a profile and the settings' "downloads allowed" (the
 * download button), then the offline rights of both the programme and the episode
 * (DownloadHelper2.startDownload, against the stand-in's video items).
 */
@RunWith(AppTestRunner.class)
public class DownloadGatesTest {

    @Test
    public void downloadNeedsProfilePermissionAndRights() throws Exception {
        HomeActivity home = DownloadSteps.home(null);
        View start = DownloadSteps.watchRow(home, "nuvoletta-s1e1").findViewById(R.id.imgDownloadStart);
        start.performClick();
        assertEquals(app().getString(R.string.label_need_profile_download), TestApp.lastToast());

        Browse.addProfile("Leo", "3");
        app().getSharedPreferences("RaiPlayYoyo", Context.MODE_PRIVATE).edit().putBoolean("download_allowed", false).commit();
        start.performClick();
        TestApp.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("InfoDialogFragment") != null);
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("InfoDialogFragment");
        assertEquals(app().getString(R.string.label_download_enables),
                ((TextView) dialog.requireView().findViewById(R.id.infoMessage)).getText().toString());

        // the programme of brontolo-s1e1 may not be taken offline; the episode nuvoletta-s1e2 may not
        app().getSharedPreferences("RaiPlayYoyo", Context.MODE_PRIVATE).edit().putBoolean("download_allowed", true).commit();
        for (String episode : new String[] {"brontolo-s1e1", "nuvoletta-s1e2"}) {
            int toasts = ShadowToast.shownToastCount();
            home.startDownload("/raiplay/video/" + episode + "/index.json");
            TestApp.waitFor(() -> ShadowToast.shownToastCount() > toasts);
            assertEquals(app().getString(R.string.msg_error_not_downloadable), TestApp.lastToast());
        }
    }
}
