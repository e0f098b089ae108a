/*
 * Drives the Characters tab end to end: it starts the server, creates a two-year-old profile,
 * blocks a character through UserHelperKt.addBlocked and waits for its success callback, then
 * opens Home and checks the grid's names and the favourite heart. The block is stored before
 * HomeActivity is built, so the grid is loaded with it already in place. The heart's effect is
 * checked in two ways: in the favourites Browse reads back, and in the drawable the heart shows.
 */
package it.rai.digital.yoyo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import it.rai.digital.yoyo.common.OperationResult;
import it.rai.digital.yoyo.core.User;
import it.rai.digital.yoyo.core.UserHelperKt;
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse;
import it.rai.digital.yoyo.data.remote.model.response.GenericResponse;
import it.rai.digital.yoyo.domainmodel.BlockedEntity;
import it.rai.digital.yoyo.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * Job 7: the Characters tab lists the characters for the profile's age, leaves out those of a
 * blocked programme, and its heart stores a favourite character.
 */
@RunWith(AppTestRunner.class)
public class CharactersTest {
    @Test
    @Config(qualifiers = "w1800dp-h400dp") // a phone wide enough to lay out the whole grid
    public void charactersTabHidesBlockedProgrammesAndStoresFavourites() throws Exception {
        // Started first, so that the screens built below have the server to load their data from.
        TestApp.startServer();
        Browse.addProfile("Sara", "2"); // targetMap[2] = "piccoli"
        // Blocking Bullone, as the settings' blocked list does, blocks his programme Trenino Tito.
        boolean[] blocked = {false};
        UserHelperKt.addBlocked(User.Companion.getInstance(),
                new BlockedEntity("bullone", "Bullone", -1, "", false, "trenino"),
                new OperationResult<GenericResponse>() {
                    @Override
                    public void onSuccess(GenericResponse objects, Object otherParam) {
                        blocked[0] = true;
                    }

                    @Override
                    public void onFailure(GenericErrorResponse objects) {
                    }
                }, -1);
        TestApp.waitFor(() -> blocked[0]);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.imgCharacters).performClick();
        // Both checks are needed: the grid view is null until the tab's content is in place, and
        // it has no children until its adapter has data.
        TestApp.waitFor(() -> home.findViewById(R.id.recyclerViewCharacters) != null
                && ((RecyclerView) home.findViewById(R.id.recyclerViewCharacters)).getChildCount() > 0);
        RecyclerView grid = home.findViewById(R.id.recyclerViewCharacters);
        // Browse.texts skips any view that is not VISIBLE, so this holds only the names actually
        // shown, in layout order.
        List<String> names = Browse.texts(grid, R.id.textViewCharacterName);
        assertEquals(Arrays.asList("Arcobaleno", "Goccia", "Nuvoletta", "Vento Birichino"), names);

        // indexOf on the names maps back to a grid child only while each child has exactly one
        // visible name view; here Goccia is at index 1, the second child.
        ImageView heart = grid.getChildAt(names.indexOf("Goccia")).findViewById(R.id.imageViewFavouriteCharacters);
        heart.performClick();
        // Browse.favourites asks Room again on each call, so polling until it is non-empty waits
        // for the stored favourite rather than an earlier read.
        TestApp.waitFor(() -> !Browse.favourites().isEmpty());
        assertEquals(Arrays.asList("goccia"), Browse.favourites());
        // The heart is looked up again rather than reused, in case the click rebinds the row; the
        // red heart's resource id shows that the row now reads as a favourite.
        heart = grid.getChildAt(names.indexOf("Goccia")).findViewById(R.id.imageViewFavouriteCharacters);
        assertEquals(R.drawable.ic_rai_characters_heart_red, shadowOf(heart.getDrawable()).getCreatedFromResId());
    }
}
