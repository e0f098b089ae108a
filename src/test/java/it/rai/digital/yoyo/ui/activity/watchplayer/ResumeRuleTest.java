/*
 * Plays one episode twice through WatchPlayerActivity. Each run reads the start position from the
 * current item in the singleton metadata and the saved progress straight from the app's database
 * file. The first run passes no key_resume_play and sends two seek events through the fragment's
 * presenter; only the one for an item of 600000 ms may be stored. The second run passes 4000 ms,
 * then waits for playback to reach the next episode and for the first episode's row to be gone.
 */
package it.rai.digital.yoyo.ui.activity.watchplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import it.rai.digital.yoyo.AppTestRunner;
import it.rai.digital.yoyo.Browse;
import it.rai.digital.yoyo.R;
import it.rai.digital.yoyo.TestApp;
import it.rai.digital.yoyo.observable.PlayerStatus;
import it.rai.digital.yoyo.observable.RaiYoyoMetaData;
import it.rai.digital.yoyo.ui.fragment.player.PlayerFragment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The resume rule: key_resume_play wins, else 0; progress kept only for items of 5 min or more. */
@RunWith(AppTestRunner.class)
public class ResumeRuleTest {
    /**
     * Both runs open this path, and the checks below find its item under the id tito-s1e1.
     */
    private static final String EPISODE = "/raiplay/video/tito-s1e1/index.json";

    @Test
    public void theResumePositionWinsAndOnlyLongItemsKeepTheirProgress() throws Exception {
        TestApp.startServer();
        Application app = RuntimeEnvironment.getApplication();
        Browse.addProfile("Anna", "5");
        PlayerStatus status = PlayerStatus.Companion.getInstance();

        // opened from the Watch strip: from the start; a 10 min item keeps its position, a shorter one not
        ActivityController<WatchPlayerActivity> first = Robolectric.buildActivity(WatchPlayerActivity.class,
                new Intent(app, WatchPlayerActivity.class).putExtra("key_watch_path_id", EPISODE)).setup();
        TestApp.waitFor(() -> status.getPlayer() != null);
        assertEquals(0, RaiYoyoMetaData.Companion.getInstance().getCurrentItem().getStartTime());
        PlayerFragment fragment = (PlayerFragment) first.get().getSupportFragmentManager().findFragmentById(R.id.watchFragmentPlayer);
        // Position and duration are in ms: 120000 of 600000 is 2 min into a 10 min item, which
        // meets the 5 min rule, so the row for tito-s1e1 becomes 120000.
        fragment.getPresenter().putSeekEvent(fragment.getRestServiceImpl(), 120000, 600000);
        TestApp.waitFor(() -> seekOf(app, "tito-s1e1") == 120000);
        // 299999 ms is one millisecond under 5 min (300000), so this event must leave the stored
        // 120000 as it is.
        fragment.getPresenter().putSeekEvent(fragment.getRestServiceImpl(), 30000, 299999);
        // There is no change to wait for, so the test waits a fixed half second to give any write
        // the chance to land before checking the old value survived.
        long later = System.currentTimeMillis() + 500;
        TestApp.waitFor(() -> System.currentTimeMillis() > later);
        assertEquals(120000, seekOf(app, "tito-s1e1"));
        // The first activity is driven through pause, stop and destroy before the second is built,
        // so the second run starts with the first one gone.
        first.pause().stop().destroy();

        // opened from Last viewed with its resume position: from there; at the end the saved seek goes
        RaiYoyoMetaData.Companion.getInstance().clearAllData();
        Robolectric.buildActivity(WatchPlayerActivity.class, new Intent(app, WatchPlayerActivity.class)
                .putExtra("key_watch_path_id", EPISODE).putExtra("key_resume_play", 4000L)).setup();
        TestApp.waitFor(() -> status.getPlayer() != null);
        assertEquals(4000, RaiYoyoMetaData.Companion.getInstance().getCurrentItem().getStartTime());
        // The comparison is >= rather than ==, because playback may already be past 4000 ms when
        // the position is read.
        assertTrue(status.getPlayer().getCurrentPosition() >= 4000);
        TestApp.waitFor(() -> "tito-s1e2".equals(RaiYoyoMetaData.Companion.getInstance().getCurrentItem().getId()));
        // Once the current item has moved on to tito-s1e2, the row for tito-s1e1 is expected to be
        // deleted, so seekOf returns -1.
        TestApp.waitFor(() -> seekOf(app, "tito-s1e1") == -1);
    }

    /** The stored position of a content id in Room's infoList, or -1 when none is stored. */
    private static long seekOf(Application app, String contentId) {
        // Opens the same raiyoyo.db file in the app's files directory, read-only, so the check
        // cannot change the data under test.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(app.getFilesDir(), "raiyoyo.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery("SELECT seek FROM infoList WHERE contentId = ?", new String[] {contentId})) {
            // moveToFirst is false when no row matches, giving -1; if several rows matched, only
            // the first would be read.
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } finally {
            db.close();
        }
    }
}
