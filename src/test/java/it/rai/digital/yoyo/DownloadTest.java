/*
 * Follows one episode through the download pipeline: the network is marked validated, Home starts
 * with a three-year-old profile, and the download is queued, paused and resumed from the Watch
 * row. The download service is built by hand from the intent the splash sent, because Robolectric
 * only records started services. Playback is then checked from My YoYo with the active network
 * removed. Deletion is checked from the profile's settings. At each end the tracker and the
 * SimpleCache from Koin are checked.
 */
package it.rai.digital.yoyo;

import static it.rai.digital.yoyo.DownloadSteps.child;
import static it.rai.digital.yoyo.SettingsSteps.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import it.rai.digital.yoyo.download.RaiDownloadService;
import it.rai.digital.yoyo.download.RaiDownloadTracker;
import it.rai.digital.yoyo.download.model.RaiDownloadItem;
import it.rai.digital.yoyo.download.model.RaiDownloadState;
import it.rai.digital.yoyo.observable.PlayerStatus;
import it.rai.digital.yoyo.ui.activity.HomeActivity;
import it.rai.digital.yoyo.ui.activity.SettingsActivity;
import it.rai.digital.yoyo.ui.activity.watchplayer.WatchPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;

/**
 * Jobs 15 and 16, and the downloads part of 23: an episode of the Watch strip is downloaded
 * (paused and resumed on the way), listed in My YoYo's downloads, played offline from the
 * download cache, and deleted in the profile's settings.
 */
@RunWith(AppTestRunner.class)
public class DownloadTest {
    private static final String EPISODE = "nuvoletta-s1e1";
    /**
     * The key the downloaded bytes are cached under; the cache size queries below use it.
     */
    private static final String MEDIA = "https://www.kidstv.example/media/yoyo-clip.mp4";

    @Test
    public void episodeIsDownloadedPlayedOfflineAndDeleted() throws Exception {
        // Set before anything starts, so the network already counts as validated when the download
        // is first queued.
        DownloadSteps.validateNetwork();
        HomeActivity home = DownloadSteps.home("3");
        // the splash asked for the download service; the system would create it
        Intent downloadService = shadowOf(app()).getNextStartedService();
        RaiDownloadTracker tracker = home.getRaiDownloadTracker();

        // downloads stay queued until the service runs: pause meanwhile, then resume
        View row = DownloadSteps.watchRow(home, EPISODE);
        row.findViewById(R.id.imgDownloadStart).performClick();
        TestApp.waitFor(() -> state(tracker) == RaiDownloadState.QUEUED);
        assertEquals(app().getString(R.string.msg_download_just_started), TestApp.lastToast());
        // The download is paused while still queued; the stopped icon shows once the pause is
        // applied.
        row.findViewById(R.id.imgDownloadStarted).performClick();
        TestApp.waitFor(() -> row.findViewById(R.id.imgDownloadStopped).getVisibility() == View.VISIBLE);
        // The service is created only now, with the download already paused, so its first run
        // finds it STOPPED rather than fetching it.
        Robolectric.buildService(RaiDownloadService.class, downloadService).create().startCommand(0, 0);
        assertEquals(RaiDownloadState.STOPPED, state(tracker));
        // Resuming lets the now running service fetch the clip to completion.
        row.findViewById(R.id.imgDownloadStopped).performClick();
        TestApp.waitFor(() -> row.findViewById(R.id.imgDownloadCompleted).getVisibility() == View.VISIBLE);
        assertEquals(app().getString(R.string.msg_download_completed), TestApp.lastToast());
        SimpleCache cache = KoinJavaComponent.get(SimpleCache.class);
        // The whole clip, 45585 bytes from position 0, must be in the cache that offline playback
        // reads from.
        assertEquals(45585, cache.getCachedBytes(MEDIA, 0, Long.MAX_VALUE));

        // My YoYo's downloads, with no network: the episode's card plays it from the download cache
        home.findViewById(R.id.imgMyYoyo).performClick();
        TestApp.waitFor(() -> home.findViewById(R.id.downloaded_radio_button) != null);
        home.findViewById(R.id.downloaded_radio_button).performClick();
        TestApp.waitFor(() -> child(home, R.id.recyclerViewDownloaded, 0) != null);
        // The network is removed only after the list is up, so the card can play only from the
        // cache.
        shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        View card = child(home, R.id.recyclerViewDownloaded, 0);
        assertEquals(tracker.getDownloadItem(EPISODE).getTitle(),
                ((TextView) card.findViewById(R.id.textViewDownloadedItemTitle)).getText().toString());
        card.performClick();
        TestApp.open(WatchPlayerActivity.class);
        PlayerStatus status = PlayerStatus.Companion.getInstance();
        // STATE_READY with a positive duration shows that the player loaded the media with no
        // network.
        TestApp.waitFor(() -> status.getPlayer() != null && status.getPlayer().getPlaybackState() == Player.STATE_READY);
        assertTrue(status.getPlayer().getDuration() > 0);

        // Settings, the profile's My YoYo, downloads: "delete all" removes it and its media
        SettingsActivity settings = DownloadSteps.settingsDownloads();
        // Index 1 is the row holding the list's footer, after the single download at 0.
        TestApp.waitFor(() -> child(settings, R.id.recyclerViewDownloaded, 1) != null);
        child(settings, R.id.recyclerViewDownloaded, 1).findViewById(R.id.textViewFooter).performClick();
        // The empty view shows once the list has no downloads left.
        TestApp.waitFor(() -> settings.findViewById(R.id.emptyViewDownloaded).getVisibility() == View.VISIBLE);
        assertEquals(app().getString(R.string.msg_download_deleted), TestApp.lastToast());
        assertNull(tracker.getDownloadItem(EPISODE));
        // 0 cached bytes shows the media was removed along with the tracker's entry.
        assertEquals(0, cache.getCachedBytes(MEDIA, 0, Long.MAX_VALUE));
    }

    /**
     * Null while the tracker has no item for the episode, which lets waitFor poll before the first
     * click has registered.
     */
    private static RaiDownloadState state(RaiDownloadTracker tracker) {
        RaiDownloadItem item = tracker.getDownloadItem(EPISODE);
        return item == null ? null : item.getState();
    }
}
