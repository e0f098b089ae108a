/*
 * Gives a new profile one resume point and one favourite through the app's own User helpers, then
 * drives Home's My YoYo page tab by tab and checks each list. The helpers report back through
 * OperationResult callbacks that bump a shared counter. The test waits for both before building
 * Home, so the page reads data that is already stored. Each later check waits on the view tree
 * because the lists fill asynchronously.
 */
package it.rai.digital.yoyo;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;

import it.rai.digital.yoyo.common.OperationResult;
import it.rai.digital.yoyo.core.User;
import it.rai.digital.yoyo.core.UserHelperKt;
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse;
import it.rai.digital.yoyo.data.remote.model.response.GenericResponse;
import it.rai.digital.yoyo.domainmodel.CharacterEntity;
import it.rai.digital.yoyo.domainmodel.CharacterProgram;
import it.rai.digital.yoyo.observable.MetaData;
import it.rai.digital.yoyo.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Job 17: My YoYo shows the profile's last viewed episodes (read back from the stand-in server),
 * its favourite characters (whose heart removes them), and its downloads (none here).
 */
@RunWith(AppTestRunner.class)
public class MyYoYoTest {
    @Test
    public void myYoYoShowsLastViewedFavouritesAndDownloads() throws Exception {
        TestApp.startServer();
        // Added before anything is stored, so the seek and the favourite below are written while
        // this profile is in place.
        Browse.addProfile("Ugo", "4");
        // The player stores the position of what it plays (PlayerPresenterImpl), the heart a favourite.
        MetaData watched = new MetaData();
        watched.setId("tito-s1e2");
        watched.setPathId("/raiplay/video/tito-s1e2/index.json");
        // A one-element array rather than a local int, because the anonymous callbacks can only
        // capture effectively final variables; each success adds one, so 2 means both writes have
        // finished.
        int[] saved = {0};
        UserHelperKt.putLocalSeek(User.Companion.getInstance(), watched, 90000L, 360000L, new OperationResult<Long>() {
            @Override
            public void onSuccess(Long objects, Object otherParam) {
                saved[0]++;
            }

            @Override
            public void onFailure(GenericErrorResponse objects) {
            }
        });
        UserHelperKt.addFavourite(User.Companion.getInstance(), new CharacterEntity("goccia", "Goccia", "",
                Collections.singletonList(new CharacterProgram("pioggerella", "Nuvoletta Pioggerella", "",
                        "https://www.kidstv.example/programmi/nuvolettapioggerella.json")), false, ""),
                new OperationResult<GenericResponse>() {
                    @Override
                    public void onSuccess(GenericResponse objects, Object otherParam) {
                        saved[0]++;
                    }

                    @Override
                    public void onFailure(GenericErrorResponse objects) {
                    }
                }, -1);
        // Both callbacks must have fired and the favourite must be readable through
        // Browse.favourites before Home is built, otherwise My YoYo could load before the data
        // exists.
        TestApp.waitFor(() -> saved[0] == 2 && Browse.favourites().contains("goccia"));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.imgMyYoyo).performClick();
        // The list is looked up only once My YoYo has inflated it, hence the null check, and one
        // child matches the single seek stored above.
        TestApp.waitFor(() -> home.findViewById(R.id.recyclerViewLastViewed) != null
                && ((RecyclerView) home.findViewById(R.id.recyclerViewLastViewed)).getChildCount() == 1);
        // The title comes back from the server for the stored id and path, since MetaData was
        // given only those two values.
        assertEquals(Arrays.asList("La galleria buia"), Browse.texts(home.findViewById(R.id.recyclerViewLastViewed), R.id.textViewLastViewedItemTitle));

        home.findViewById(R.id.favourite_radio_button).performClick();
        TestApp.waitFor(() -> home.findViewById(R.id.recyclerViewFavourites) != null
                && ((RecyclerView) home.findViewById(R.id.recyclerViewFavourites)).getChildCount() == 1);
        assertEquals(Arrays.asList("Goccia"), Browse.texts(home.findViewById(R.id.recyclerViewFavourites), R.id.textViewCharacterName));
        // Its heart takes the character out of the favourites.
        ((RecyclerView) home.findViewById(R.id.recyclerViewFavourites)).getChildAt(0).findViewById(R.id.imageViewFavouriteCharacters).performClick();
        // The removal is checked on both sides: the favourites read through Browse are empty, and
        // the page switches to its empty view.
        TestApp.waitFor(() -> Browse.favourites().isEmpty() && home.findViewById(R.id.emptyViewFavourites).getVisibility() == View.VISIBLE);

        home.findViewById(R.id.downloaded_radio_button).performClick();
        TestApp.waitFor(() -> home.findViewById(R.id.emptyViewDownloaded) != null
                && home.findViewById(R.id.emptyViewDownloaded).getVisibility() == View.VISIBLE);
        // With nothing downloaded, the empty view shows and the adapter holds zero items.
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.recyclerViewDownloaded)).getAdapter().getItemCount());
    }
}
