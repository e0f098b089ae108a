/*
 * Walks the phone programme screen. The first character on Home's grid opens
 * ProgramDetailsSpActivity, whose episode list shows one season at a time and is switched through
 * a season picker list. The heart must then store the programme in the favourites Browse reads.
 * Tapping an episode must start WatchPlayerActivity with that episode's id and the episodes of
 * every season, not only the season on screen.
 */
package it.rai.digital.yoyo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import it.rai.digital.yoyo.ui.activity.HomeActivity;
import it.rai.digital.yoyo.ui.activity.programdetails.ProgramDetailsSpActivity;
import it.rai.digital.yoyo.ui.activity.watchplayer.WatchPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Job 9 on a phone: a character opens its programme, whose seasons are chosen one at a time; the
 * heart stores the programme as a favourite, and an episode goes to the player with all seasons.
 */
@RunWith(AppTestRunner.class)
public class ProgramDetailsPhoneTest {
    @Test
    public void programmeShowsEachSeasonStoresTheFavouriteAndPlaysAnEpisode() throws Exception {
        TestApp.startServer();
        // The profile is added before Home is built, so Home starts with a profile already
        // present.
        Browse.addProfile("Luca", "5");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.imgCharacters).performClick();
        // The character list appears only after the tap and is filled from the server's answer, so
        // both the list and its first child are awaited.
        TestApp.waitFor(() -> home.findViewById(R.id.recyclerViewCharacters) != null
                && ((RecyclerView) home.findViewById(R.id.recyclerViewCharacters)).getChildCount() > 0);
        RecyclerView grid = home.findViewById(R.id.recyclerViewCharacters);
        assertEquals("Arcobaleno", ((TextView) grid.getChildAt(0).findViewById(R.id.textViewCharacterName)).getText().toString());
        grid.getChildAt(0).findViewById(R.id.itemCharacterRoot).performClick();

        ProgramDetailsSpActivity details = TestApp.open(ProgramDetailsSpActivity.class);
        RecyclerView episodes = details.findViewById(R.id.recyclerViewEpisodeBySeason);
        TestApp.waitFor(() -> episodes.getChildCount() == 2);
        assertEquals(Arrays.asList("Il primo temporale", "Dove va il vento?"), Browse.texts(episodes, R.id.textViewEpisodeItemTitle));
        TextView season = details.findViewById(R.id.textViewProgramDetailsSpSelectedSeason);
        assertEquals("Stagione 1", season.getText().toString());

        season.performClick();
        TestApp.waitFor(() -> details.findViewById(R.id.recyclerViewSeasonSelection) != null
                && ((RecyclerView) details.findViewById(R.id.recyclerViewSeasonSelection)).getChildCount() == 2);
        RecyclerView seasons = details.findViewById(R.id.recyclerViewSeasonSelection);
        seasons.getChildAt(1).performClick();
        // The season label and the episode list change separately, so the wait covers both. It
        // requires a title that only season 2 has, so it cannot pass on the old list.
        TestApp.waitFor(() -> "Stagione 2".contentEquals(season.getText())
                && Browse.texts(episodes, R.id.textViewEpisodeItemTitle).contains("La neve di Nuvoletta"));
        assertEquals(Arrays.asList("L'arcobaleno perduto", "La neve di Nuvoletta"), Browse.texts(episodes, R.id.textViewEpisodeItemTitle));

        ImageView heart = details.findViewById(R.id.imgProgramFavourite);
        heart.performClick();
        TestApp.waitFor(() -> Browse.favourites().contains("pioggerella"));
        assertEquals(R.drawable.ic_rai_characters_heart_red, shadowOf(heart.getDrawable()).getCreatedFromResId());

        episodes.getChildAt(1).performClick();
        Intent player = TestApp.nextStarted(WatchPlayerActivity.class);
        assertEquals("nuvoletta-s2e2", player.getStringExtra("key_selected_episode_id"));
        List<?> all = player.getParcelableArrayListExtra("key_season_episode_list");
        // Season 2's second row gives the s2e2 id above. Four items means both two-episode seasons
        // are passed, although only season 2 was on screen.
        assertEquals(4, all.size());
    }
}
