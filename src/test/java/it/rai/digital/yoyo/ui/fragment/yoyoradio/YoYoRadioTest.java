package it.rai.digital.yoyo.ui.fragment.yoyoradio;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import it.rai.digital.yoyo.AppTestRunner;
import it.rai.digital.yoyo.R;
import it.rai.digital.yoyo.TestApp;
import it.rai.digital.yoyo.observable.PlayerStatus;
import it.rai.digital.yoyo.observable.RaiYoyoMetaData;
import it.rai.digital.yoyo.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Job 13: the radio plays its channel and shows what is on air. Nothing in the app opens it, so
 * the test puts it where Home puts its sibling, the YoYo TV fragment.
 */
@RunWith(AppTestRunner.class)
public class YoYoRadioTest {
    @Test
    public void theRadioPlaysItsChannelWithWhatIsOnAir() throws Exception {
        TestApp.startServer();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().replace(R.id.homeContainer, new YoYoRadioFragment()).commit();
        PlayerStatus status = PlayerStatus.Companion.getInstance();
        RaiYoyoMetaData meta = RaiYoyoMetaData.Companion.getInstance();
        TestApp.waitFor(() -> status.getPlayer() != null && "type_live_radio".equals(meta.getCurrentItem().getType())
                && !meta.getCurrentItem().getTitle().isEmpty());

        assertEquals("https://www.kidstv.example/media/radio-clip.mp4",
                status.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("La canzone della pioggia", ((TextView) home.findViewById(R.id.textViewCurrentItemTitle)).getText().toString());
        assertEquals("Ciuf ciuf, si parte!", meta.getNextItem().getTitle());
    }
}
