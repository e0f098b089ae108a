package it.rai.digital.yoyo;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import it.rai.digital.yoyo.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Job 6: Home opens on the Watch strip, which holds only the strips meant for the profile's age. */
@RunWith(AppTestRunner.class)
public class WatchStripTest {
    @Test
    @Config(qualifiers = "w1800dp-h400dp") // a phone wide enough to lay out the whole strip
    public void watchStripShowsTheStripsOfTheProfileAge() throws Exception {
        TestApp.startServer();
        Browse.addProfile("Marco", "8+"); // targetMap[8] = "grandi": "Per tutti" and "Avventure per i più grandi"
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView strip = home.findViewById(R.id.recyclerViewWatch);
        TestApp.waitFor(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() > 0);
        assertEquals(5, strip.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Tutti in carrozza!", "La galleria buia", "Il regalo per Rina",
                        "L'isola dei granchi canterini", "La mappa nella bottiglia"),
                Browse.texts(strip, R.id.textViewWatchItemTitle));
    }
}
