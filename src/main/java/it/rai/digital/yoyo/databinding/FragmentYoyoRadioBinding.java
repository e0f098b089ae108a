/*
 * Binds the fragment_yoyo_radio layout: four guidelines, a MediaRouteButton and a CardView, all
 * required. bind looks up each one below the root in field order and returns a binding only if all
 * six are found. The first miss ends the walk with a NullPointerException naming that id. Both
 * inflate overloads build the tree and then call bind.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class FragmentYoyoRadioBinding implements ViewBinding {
    /**
     * The layout root; bind receives it and casts it, and getRoot hands back the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guidelineHorizontal10;

    @NonNull
    public final Guideline guidelineHorizontal85;

    @NonNull
    public final Guideline guidelineVertical20;

    @NonNull
    public final Guideline guidelineVertical80;

    @NonNull
    public final MediaRouteButton mediaRouteYoyoRadioPlayer;

    @NonNull
    public final CardView playerCard;

    private FragmentYoyoRadioBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineHorizontal10, @NonNull Guideline guidelineHorizontal85,
            @NonNull Guideline guidelineVertical20, @NonNull Guideline guidelineVertical80,
            @NonNull MediaRouteButton mediaRouteYoyoRadioPlayer, @NonNull CardView playerCard) {
        this.rootView = rootView;
        this.guidelineHorizontal10 = guidelineHorizontal10;
        this.guidelineHorizontal85 = guidelineHorizontal85;
        this.guidelineVertical20 = guidelineVertical20;
        this.guidelineVertical80 = guidelineVertical80;
        this.mediaRouteYoyoRadioPlayer = mediaRouteYoyoRadioPlayer;
        this.playerCard = playerCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentYoyoRadioBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached; the caller must add getRoot to a container before it can show.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentYoyoRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view equal to the layout root; with true the inflater
        // would return the parent, and bind would receive that instead.
        View root = inflater.inflate(R.layout.fragment_yoyo_radio, parent, false);
        if (attachToParent) {
            // Runs before bind, but bind only searches below root, so attaching does not change
            // what it finds.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentYoyoRadioBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The four guideline lookups come first, so a layout lacking guidelineHorizontal10 fails
        // before any later id is checked, even if several views are missing.
        missingId: {
            id = R.id.guidelineHorizontal10;
            Guideline guidelineHorizontal10 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineHorizontal10 == null) {
                break missingId;
            }

            id = R.id.guidelineHorizontal85;
            Guideline guidelineHorizontal85 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineHorizontal85 == null) {
                break missingId;
            }

            id = R.id.guidelineVertical20;
            Guideline guidelineVertical20 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineVertical20 == null) {
                break missingId;
            }

            id = R.id.guidelineVertical80;
            Guideline guidelineVertical80 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineVertical80 == null) {
                break missingId;
            }

            id = R.id.mediaRouteYoyoRadioPlayer;
            // A view with this id that is not a MediaRouteButton makes this assignment fail with
            // ClassCastException rather than the missing-view error.
            MediaRouteButton mediaRouteYoyoRadioPlayer = ViewBindings.findChildViewById(rootView, id);
            if (mediaRouteYoyoRadioPlayer == null) {
                break missingId;
            }

            id = R.id.playerCard;
            CardView playerCard = ViewBindings.findChildViewById(rootView, id);
            if (playerCard == null) {
                break missingId;
            }

            return new FragmentYoyoRadioBinding((ConstraintLayout) rootView, guidelineHorizontal10,
                    guidelineHorizontal85, guidelineVertical20, guidelineVertical80, mediaRouteYoyoRadioPlayer,
                    playerCard);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message;
        // for a missing playerCard the message ends in that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
