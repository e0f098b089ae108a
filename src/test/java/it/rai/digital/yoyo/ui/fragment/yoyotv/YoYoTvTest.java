/*
 * Clicks Home's YoYo TV image and waits until a player exists and the next-item label is visible.
 * It then reads back what played and what is shown: the media URI from the shared PlayerStatus,
 * the title and next-item texts from Home's views, and the type and channel id of the current item
 * in the shared metadata.
 */
package it.rai.digital.yoyo.ui.fragment.yoyotv;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import it.rai.digital.yoyo.AppTestRunner;
import it.rai.digital.yoyo.R;
import it.rai.digital.yoyo.TestApp;
import it.rai.digital.yoyo.observable.MetaData;
import it.rai.digital.yoyo.observable.PlayerStatus;
import it.rai.digital.yoyo.observable.RaiYoyoMetaData;
import it.rai.digital.yoyo.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Job 12: Home's YoYo TV tab plays the live channel and tells what is on air now and next. */
@RunWith(AppTestRunner.class)
public class YoYoTvTest {
    @Test
    public void theYoYoTvTabPlaysTheChannelWithWhatIsOnNowAndNext() throws Exception {
        TestApp.startServer();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.imgYoyoTV).performClick();
        PlayerStatus status = PlayerStatus.Companion.getInstance();
        // Waiting on the label's visibility as well as the player keeps the text checks from
        // running before the schedule is on screen.
        TestApp.waitFor(() -> status.getPlayer() != null && home.findViewById(R.id.textNextItem).getVisibility() == View.VISIBLE);

        assertEquals("https://www.kidstv.example/media/yoyo-clip.mp4",
                status.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("Dove va il vento?", ((TextView) home.findViewById(R.id.textViewCurrentItemTitle)).getText().toString());
        // The label joins a start time and a programme title, here 09:10 and Trenino Tito, after
        // "Alle".
        assertEquals("Alle 09:10: Trenino Tito", ((TextView) home.findViewById(R.id.textNextItem)).getText().toString());
        MetaData onAir = RaiYoyoMetaData.Companion.getInstance().getCurrentItem();
        assertEquals("type_live_tv", onAir.getType());
        assertEquals("8021", onAir.getAuditelChannelId());
    }
}
