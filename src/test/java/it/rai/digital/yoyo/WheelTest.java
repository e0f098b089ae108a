/*
 * Checks the characters wheel on Home's Watch tab against the test server: once loaded, its eight
 * slots carry the characters' ids as view tags in a fixed order. Opening the wheel hides its
 * opener until the close button brings it back. The choice button then starts the player with a
 * random episode path, and a player built from that intent shows the wheel as well.
 */
package it.rai.digital.yoyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import it.rai.digital.yoyo.ui.activity.HomeActivity;
import it.rai.digital.yoyo.ui.activity.watchplayer.WatchPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Job 10: the wheel on Home's Watch tab holds the 8 characters and spins to a random episode of
 * one, whose player holds the wheel again.
 */
@RunWith(AppTestRunner.class)
public class WheelTest {
    @Test
    public void wheelSpinsToARandomEpisodeOfItsCharacters() throws Exception {
        TestApp.startServer();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View wheel = home.findViewById(R.id.charactersWheelRoot);
        // Tags are set only after the data arrives, so the wait covers the last slot and not only
        // the wheel's visibility.
        TestApp.waitFor(() -> wheel.getVisibility() == View.VISIBLE && home.findViewById(R.id.imgCharacter7).getTag() != null);
        List<Object> characters = new ArrayList<>();
        for (int id : new int[] {R.id.imgCharacter0, R.id.imgCharacter1, R.id.imgCharacter2, R.id.imgCharacter3,
                R.id.imgCharacter4, R.id.imgCharacter5, R.id.imgCharacter6, R.id.imgCharacter7}) {
            characters.add(home.findViewById(id).getTag());
        }
        assertEquals(Arrays.asList("nuvoletta", "goccia", "arcobaleno", "vento-birichino", "tito", "capostazione-rina",
                "bullone", "fischietto"), characters);

        View open = home.findViewById(R.id.viewWheelOpen);
        open.performClick();
        assertEquals(View.GONE, open.getVisibility());
        home.findViewById(R.id.imgWheelClose_Home).performClick();
        TestApp.waitFor(() -> open.getVisibility() == View.VISIBLE);
        // The wheel is opened again first, since the close button above shut it.
        open.performClick();
        home.findViewById(R.id.btnCharacterChoice).performClick();
        Intent player = TestApp.nextStarted(WatchPlayerActivity.class);
        String episode = player.getStringExtra("key_watch_random_path_id");
        // The pattern admits episodes 1 to 3 of the two nuvoletta seasons or of tito's first; the
        // path itself is the failure message.
        assertTrue(episode, episode.matches("/raiplay/video/(nuvoletta-s[12]|tito-s1)e[123]/index.json"));

        // The player of a random episode holds the wheel too, to spin again.
        WatchPlayerActivity watching = Robolectric.buildActivity(WatchPlayerActivity.class, player).setup().get();
        View wheelAgain = watching.findViewById(R.id.charactersWheelRoot);
        TestApp.waitFor(() -> wheelAgain.getVisibility() == View.VISIBLE);
    }
}
