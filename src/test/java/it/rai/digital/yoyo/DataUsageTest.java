/*
 * Checks the two Wi-Fi-only switches against the Watch strip by setting the active network through
 * Robolectric's ConnectivityManager shadow. Home and the episode's row are found first. The
 * switches are then flipped in SettingsActivity and read back from the shared preferences. The
 * same row is tapped under mobile data, where each tap must leave an error toast, and then under
 * Wi-Fi, where the download is tracked and the player opens.
 */
package it.rai.digital.yoyo;

import static it.rai.digital.yoyo.SettingsSteps.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import it.rai.digital.yoyo.ui.activity.HomeActivity;
import it.rai.digital.yoyo.ui.activity.SettingsActivity;
import it.rai.digital.yoyo.ui.activity.watchplayer.WatchPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Job 24: the settings' data page turns on "downloads on Wi-Fi only" and "streaming on Wi-Fi
 * only"; on mobile data the Watch strip then refuses both, on Wi-Fi both go ahead.
 */
@RunWith(AppTestRunner.class)
public class DataUsageTest {
    /**
     * The episode id the row and the tracker are looked up by; it is shown in the Watch strip of a
     * three-year-old profile.
     */
    private static final String EPISODE = "nuvoletta-s1e1";

    @Test
    public void wifiOnlyChoicesStopDownloadAndStreamingOnMobileData() throws Exception {
        HomeActivity home = DownloadSteps.home("3");
        View row = DownloadSteps.watchRow(home, EPISODE);

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.data).performClick();
        // The data page's switches exist only once the click's content is in place, so the test
        // waits for the first one before clicking both.
        TestApp.waitFor(() -> settings.findViewById(R.id.switchDownloadWifi) != null);
        settings.findViewById(R.id.switchDownloadWifi).performClick();
        settings.findViewById(R.id.switchStreamingWifi).performClick();
        SharedPreferences prefs = app().getSharedPreferences("RaiPlayYoyo", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("download_wifi", false));
        assertTrue(prefs.getBoolean("streaming_wifi", false));

        // Only the active network's type changes between the two halves; the stored choices stay
        // on throughout.
        network(ConnectivityManager.TYPE_MOBILE);
        row.findViewById(R.id.imgDownloadStart).performClick();
        assertEquals(app().getString(R.string.msg_error_download_wifi), TestApp.lastToast());
        row.performClick();
        assertEquals(app().getString(R.string.msg_error_streaming_wifi), TestApp.lastToast());

        network(ConnectivityManager.TYPE_WIFI);
        row.findViewById(R.id.imgDownloadStart).performClick();
        TestApp.waitFor(() -> home.getRaiDownloadTracker().getDownloadItem(EPISODE) != null);
        assertEquals(app().getString(R.string.msg_download_just_started), TestApp.lastToast());
        row.performClick();
        TestApp.nextStarted(WatchPlayerActivity.class);
    }

    /**
     * Replaces the shadow's active NetworkInfo with a connected one of this type (subtype 0,
     * available), so anything reading activeNetworkInfo sees that type with isConnected true.
     */
    private static void network(int type) {
        shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }
}
