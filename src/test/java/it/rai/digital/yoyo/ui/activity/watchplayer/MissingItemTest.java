/*
 * Opens the watch player directly on a video path that has no data behind it. It waits for the
 * toast the activity raises, then checks that toast's text and that the shared PlayerStatus
 * singleton was given no player.
 */
package it.rai.digital.yoyo.ui.activity.watchplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import it.rai.digital.yoyo.AppTestRunner;
import it.rai.digital.yoyo.TestApp;
import it.rai.digital.yoyo.observable.PlayerStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** An episode whose video item the server doesn't hold (404): the player tells so and plays nothing. */
@RunWith(AppTestRunner.class)
public class MissingItemTest {
    @Test
    public void aMissingVideoItemShowsTheErrorAndStartsNoPlayer() throws Exception {
        TestApp.startServer();
        Robolectric.buildActivity(WatchPlayerActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                WatchPlayerActivity.class).putExtra("key_watch_path_id", "/raiplay/video/nessuno/index.json")).setup();
        // Setup returns before the failed load is reported, so waitFor polls until a toast exists;
        // asserting straight away could read a null toast.
        TestApp.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Errore nel caricamento del contenuto selezionato", TestApp.lastToast());
        assertNull(PlayerStatus.Companion.getInstance().getPlayer());
    }
}
