package it.rai.digital.yoyo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import it.rai.digital.yoyo.common.OperationResult;
import it.rai.digital.yoyo.core.ProfileEntity;
import it.rai.digital.yoyo.core.User;
import it.rai.digital.yoyo.core.UserHelperKt;
import it.rai.digital.yoyo.data.remote.model.response.FavouriteResponse;
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse;

/** What the browsing tests share: a child profile made as the wizard makes it, and the texts on screen. */
public final class Browse {
    private static final List<String> favourites = new CopyOnWriteArrayList<>();

    private Browse() {
    }

    /** Adds a profile as WizardAddProfilePresenterImpl does (User.addProfile), and waits until it is selected. */
    public static ProfileEntity addProfile(String name, String age) throws InterruptedException {
        User.Companion.getInstance().addProfile(new ProfileEntity(0, name, age, "avatar3"), new OperationResult<Object>() {
            @Override
            public void onSuccess(Object objects, Object otherParam) {
            }

            @Override
            public void onFailure(GenericErrorResponse objects) {
                throw new AssertionError("profile not saved");
            }
        });
        TestApp.waitFor(() -> User.Companion.getInstance().getSelectedProfile() != null);
        return User.Companion.getInstance().getSelectedProfile();
    }

    /**
     * The ids of the selected profile's favourites stored in Room, as read by the last call: each
     * call asks again (Room answers off the main thread), so poll it with TestApp.waitFor.
     */
    static List<String> favourites() {
        UserHelperKt.getFavourites(User.Companion.getInstance(), new OperationResult<List<FavouriteResponse>>() {
            @Override
            public void onSuccess(List<FavouriteResponse> objects, Object otherParam) {
                favourites.clear();
                for (FavouriteResponse favourite : objects) favourites.add(favourite.getUname());
            }

            @Override
            public void onFailure(GenericErrorResponse objects) {
            }
        }, -1);
        return new ArrayList<>(favourites);
    }

    /** The texts of the visible views with this id under root, in layout order. */
    static List<String> texts(View root, int id) {
        List<String> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    private static void collect(View view, int id, List<String> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.getId() == id && view instanceof TextView) found.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), id, found);
        }
    }
}
