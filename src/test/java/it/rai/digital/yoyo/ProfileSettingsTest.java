/*
 * Creates a profile and writes a favourite, a resume point and a blocked character for it through
 * the User helpers, then reopens Home and goes through the gate into the settings. There it picks
 * the profile and clears each of its three lists, switching lists through the menu. Finally it
 * recreates the screen with the menu open to check that the choice still applies. One shared
 * callback counts the three writes, and the footer helpers scroll each list so its last row is
 * laid out before it is clicked.
 */
package it.rai.digital.yoyo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import it.rai.digital.yoyo.common.OperationResult;
import it.rai.digital.yoyo.core.User;
import it.rai.digital.yoyo.core.UserHelperKt;
import it.rai.digital.yoyo.data.remote.model.response.FavouriteResponse;
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse;
import it.rai.digital.yoyo.data.remote.model.response.GetBlackListResponse;
import it.rai.digital.yoyo.data.remote.model.response.GetSeekResponse;
import it.rai.digital.yoyo.ui.activity.HomeActivity;
import it.rai.digital.yoyo.ui.activity.SettingsActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

@RunWith(AppTestRunner.class)
public class ProfileSettingsTest {
    /**
     * A profile's page in the settings, after the app starts again: its last viewed episode (with
     * the resume position), favourite and blocked characters, each cleared from there.
     */
    @Test
    public void profilePageClearsLastViewedFavouritesAndBlocked() throws Exception {
        HomeActivity home = SettingsSteps.home();
        home.findViewById(R.id.imgMyYoyo).performClick();
        shadowOf(home).receiveResult(SettingsSteps.wizard("Luca", R.id.radThree), Activity.RESULT_OK, null);
        // what the migration of an older version stores for a profile
        User user = User.Companion.getInstance();
        // The profile just created is the selected one, and its uid ties the three records below
        // to it.
        int uid = user.getSelectedProfile().getUid();
        int[] saved = {0};
        // One callback for all three writes; each success adds one, so 3 means they have all
        // finished.
        OperationResult<Object> count = new OperationResult<Object>() {
            @Override
            public void onSuccess(Object objects, Object otherParam) {
                saved[0]++;
            }

            @Override
            public void onFailure(GenericErrorResponse objects) {
            }
        };
        UserHelperKt.addFavourites(user, Collections.singletonList(
                new FavouriteResponse(0, "tito", 0L, uid, "", null, "trenino")), count, uid);
        UserHelperKt.putLocalSeeks(user, Collections.singletonList(new GetSeekResponse(null, "tito-s1e1",
                30000L, 120000L, null, uid, "/raiplay/video/tito-s1e1/index.json", null)), count, uid);
        UserHelperKt.addBlocked(user, Collections.singletonList(
                new GetBlackListResponse(uid, "goccia", 0L, uid, "")), count, uid);
        TestApp.waitFor(() -> saved[0] == 3);

        HomeActivity again = SettingsSteps.home();
        SettingsSteps.openGate(again);
        SettingsSteps.answerChallenge(again);
        // The activity is built from the recorded start intent, so the screen opens with what Home
        // passed it.
        ActivityController<SettingsActivity> screen =
                Robolectric.buildActivity(SettingsActivity.class, TestApp.nextStarted(SettingsActivity.class)).setup();
        SettingsActivity settings = screen.get();
        SettingsSteps.row(settings, R.id.profiles, R.id.name, "Luca").performClick();

        View episode = SettingsSteps.row(settings, R.id.recyclerViewLastViewed, R.id.textViewLastViewedItemTitle, "Tutti in carrozza!");
        // The bar's progress equals the stored seek, 30000, unchanged.
        assertEquals(30000, ((ProgressBar) episode.findViewById(R.id.lastViewedItemProgress)).getProgress());
        // Clearing the list from its footer leaves the empty view showing.
        footer(settings, R.id.recyclerViewLastViewed).performClick();
        TestApp.waitFor(() -> settings.findViewById(R.id.emptyViewLastViewed).getVisibility() == View.VISIBLE);

        tab(settings, R.string.label_tab_favourites);
        SettingsSteps.row(settings, R.id.recyclerViewFavourites, R.id.textViewFavouriteItemTitle, "Tito")
                .findViewById(R.id.imageViewFavouriteCharacters).performClick();
        TestApp.waitFor(() -> settings.findViewById(R.id.emptyViewFavourites).getVisibility() == View.VISIBLE);

        tab(settings, R.string.label_tab_blocked);
        SettingsSteps.row(settings, R.id.recyclerViewBlocked, R.id.textBlockedTitle, "Goccia");
        // Polled through footerIs, which allows for the footer not being laid out yet.
        TestApp.waitFor(() -> footerIs(settings, R.id.recyclerViewBlocked, View.VISIBLE));
        footer(settings, R.id.recyclerViewBlocked).performClick();
        // After clearing, the footer must still be found but be GONE, since footerIs returns false
        // when it is missing.
        TestApp.waitFor(() -> footerIs(settings, R.id.recyclerViewBlocked, View.GONE));

        // the menu, left open while the screen is recreated, still picks the list
        settings.findViewById(R.id.menuText).performClick();
        // recreate replaces the activity, so everything after this reads screen.get(); settings
        // still refers to the old instance and is used only for strings.
        screen.recreate();
        SettingsSteps.row(screen.get(), R.id.recyclerViewMenuSelection, R.id.textviewMenu,
                settings.getString(R.string.label_tab_favourites)).performClick();
        TestApp.waitFor(() -> screen.get().findViewById(R.id.emptyViewFavourites) != null);
        // The menu label shows the list picked after the recreation.
        assertEquals(settings.getString(R.string.label_tab_favourites), SettingsSteps.text(screen.get(), R.id.menuText));
    }

    /**
     * Opens the menu and picks the row whose label is the given string, so lists are chosen by
     * their text, not their position.
     */
    private static void tab(SettingsActivity settings, int label) throws InterruptedException {
        settings.findViewById(R.id.menuText).performClick();
        SettingsSteps.row(settings, R.id.recyclerViewMenuSelection, R.id.textviewMenu, settings.getString(label)).performClick();
    }

    /** The "delete all" button closing a profile's list, the list scrolled down to it. */
    private static View footer(SettingsActivity settings, int list) {
        RecyclerView view = settings.findViewById(list);
        // RecyclerView lays out only rows near the visible area, so the list is scrolled to its
        // last item, the footer, first; findViewById can still return null before the next layout,
        // which footerIs allows for.
        view.scrollToPosition(view.getAdapter().getItemCount() - 1);
        return view.findViewById(R.id.textViewFooter);
    }

    private static boolean footerIs(SettingsActivity settings, int list, int visibility) {
        View footer = footer(settings, list);
        return footer != null && footer.getVisibility() == visibility;
    }
}
