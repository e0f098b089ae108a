/*
 * Covers the same programme journey on a large-screen layout, where the character opens
 * ProgramDetailsTabletActivity instead. There each season has a tab and its own row in a list of
 * seasons, and each row holds a nested episode list. The heart and the player launch are checked
 * as on the phone.
 */
package it.rai.digital.yoyo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;

import it.rai.digital.yoyo.ui.activity.HomeActivity;
import it.rai.digital.yoyo.ui.activity.programdetails.ProgramDetailsTabletActivity;
import it.rai.digital.yoyo.ui.activity.watchplayer.WatchPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * Job 9 on a tablet: a character opens the tablet programme screen, with every season under its
 * own tab; the heart stores the programme as a favourite, and an episode goes to the player.
 */
@RunWith(AppTestRunner.class)
public class ProgramDetailsTabletTest {
    /**
     * The sw600dp-land qualifier selects the tablet resources, and with them the tablet details
     * screen.
     */
    @Test
    @Config(qualifiers = "sw600dp-land")
    public void tabletProgrammeShowsAllSeasonsStoresTheFavouriteAndPlaysAnEpisode() throws Exception {
        TestApp.startServer();
        Browse.addProfile("Anna", "7");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.imgCharacters).performClick();
        TestApp.waitFor(() -> home.findViewById(R.id.recyclerViewCharacters) != null
                && ((RecyclerView) home.findViewById(R.id.recyclerViewCharacters)).getChildCount() > 0);
        RecyclerView grid = home.findViewById(R.id.recyclerViewCharacters);
        grid.getChildAt(0).findViewById(R.id.itemCharacterRoot).performClick(); // Arcobaleno, of Nuvoletta Pioggerella

        ProgramDetailsTabletActivity details = TestApp.open(ProgramDetailsTabletActivity.class);
        TabLayout tabs = details.findViewById(R.id.tabLayoutSeason);
        // Two tabs, one per season; the second must be labelled for season 2.
        TestApp.waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("Stagione 2", tabs.getTabAt(1).getText().toString());
        RecyclerView seasons = details.findViewById(R.id.recyclerViewSeasons);
        // The outer season list and the nested episode list of its first row both fill in
        // asynchronously, so both are awaited before any title is read.
        TestApp.waitFor(() -> seasons.getChildCount() > 0
                && ((RecyclerView) seasons.getChildAt(0).findViewById(R.id.recyclerViewEpisode)).getChildCount() == 2);
        View firstSeason = seasons.getChildAt(0);
        assertEquals(Arrays.asList("Il primo temporale", "Dove va il vento?"), Browse.texts(firstSeason, R.id.textViewEpisodeItemTitle));

        ImageView heart = details.findViewById(R.id.imgProgramDetailsFavourite);
        heart.performClick();
        TestApp.waitFor(() -> Browse.favourites().contains("pioggerella"));
        assertEquals(R.drawable.ic_rai_characters_heart_red, shadowOf(heart.getDrawable()).getCreatedFromResId());

        ((RecyclerView) firstSeason.findViewById(R.id.recyclerViewEpisode)).getChildAt(1).performClick();
        // The second row of season 1 was tapped, so its id is s1e2. The list of four still spans
        // both seasons.
        Intent player = TestApp.nextStarted(WatchPlayerActivity.class);
        assertEquals("nuvoletta-s1e2", player.getStringExtra("key_selected_episode_id"));
        assertEquals(4, player.getParcelableArrayListExtra("key_season_episode_list").size());
    }
}
