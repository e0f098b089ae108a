/*
 * Opens the watch player the way a user would, by clicking the first card of Home's Watch strip,
 * then follows one playback. It checks the ExoPlayer's media URI, the title on screen and the
 * related ids held by the singleton metadata. It then waits for the current item to become the
 * next item fetched earlier. Last it exercises the lock: a short press blocks back navigation and
 * a long hold releases it. The test reads PlayerStatus and RaiYoyoMetaData, the shared singletons,
 * rather than anything the activity returns.
 */
package it.rai.digital.yoyo.ui.activity.watchplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;

import it.rai.digital.yoyo.AppTestRunner;
import it.rai.digital.yoyo.R;
import it.rai.digital.yoyo.TestApp;
import it.rai.digital.yoyo.domainmodel.RelatedEntity;
import it.rai.digital.yoyo.observable.PlayerStatus;
import it.rai.digital.yoyo.observable.RaiYoyoMetaData;
import it.rai.digital.yoyo.ui.activity.HomeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Job 11: an episode tapped on Home's Watch strip plays, with its related list, next item and lock. */
@RunWith(AppTestRunner.class)
public class WatchPlayerTest {
    @Test
    public void anEpisodeFromHomePlaysItsStreamThenTheNextOne() throws Exception {
        TestApp.startServer();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView strip = home.findViewById(R.id.recyclerViewWatch);
        // The strip fills only after the home data loads; clicking earlier would call performClick
        // on a null child.
        TestApp.waitFor(() -> strip.getChildCount() > 0);
        strip.getChildAt(0).performClick();
        WatchPlayerActivity player = TestApp.open(WatchPlayerActivity.class);

        // the relinker's main stream plays, the related episodes are listed and the next one fetched
        PlayerStatus status = PlayerStatus.Companion.getInstance();
        RaiYoyoMetaData meta = RaiYoyoMetaData.Companion.getInstance();
        // Waiting for the next item as well as the player means the related-list check and the
        // later switch both start from loaded metadata.
        TestApp.waitFor(() -> status.getPlayer() != null && "nuvoletta-s1e2".equals(meta.getNextItem().getId()));
        ExoPlayer exo = status.getPlayer();
        assertEquals("https://www.kidstv.example/media/yoyo-clip.mp4",
                exo.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("Il primo temporale", ((TextView) player.findViewById(R.id.textViewCurrentItemTitle)).getText().toString());
        List<String> related = new ArrayList<>();
        for (RelatedEntity entity : meta.getListItem()) related.add(entity.getId());
        // The list is compared in order: two episodes from each of two seasons, including the one
        // now playing.
        assertEquals(Arrays.asList("nuvoletta-s1e1", "nuvoletta-s1e2", "nuvoletta-s2e1", "nuvoletta-s2e2"), related);

        // when the 6 s clip ends, the next episode takes its place
        TestApp.waitFor(() -> "nuvoletta-s1e2".equals(meta.getCurrentItem().getId()));
        // contentEquals compares the CharSequence from getText without converting it to a String.
        TestApp.waitFor(() -> "Dove va il vento?".contentEquals(((TextView) player.findViewById(R.id.textViewCurrentItemTitle)).getText()));

        // full screen, the lock keeps the child in the player; holding it 3 s unlocks
        player.findViewById(R.id.playerView).dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        View lock = player.findViewById(R.id.imgBtnViewLock);
        lock.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        // Down then up with no wait between them is a short press, which only locks.
        lock.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        player.onBackPressed();
        assertTrue(player.getBackLocked());
        // While locked, onBackPressed leaves the activity running, shown by isFinishing staying
        // false.
        assertFalse(player.isFinishing());
        lock.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        // The down event with no up yet keeps the hold going; waitFor polls until the 3 s hold has
        // cleared the lock.
        TestApp.waitFor(() -> !player.getBackLocked());
        // The up after the unlock must not lock again, since the next back press is expected to
        // finish the activity.
        lock.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    private static MotionEvent touch(int action) {
        // Down and event times are 0, the point is (1, 1) and there is no meta state; the same
        // event shape serves every view touched.
        return MotionEvent.obtain(0, 0, action, 1, 1, 0);
    }
}
