/*
 * Binds the fragment_yoyotv layout: four guidelines, a plain View, a MediaRouteButton, a CardView,
 * a RelativeLayout and two text views. Two of the guidelines are optional and become null when the
 * layout lacks them; every other view is required. bind checks the views in field order and throws
 * a NullPointerException naming the first missing required id. Otherwise it calls the private
 * constructor. Both inflate overloads go through bind, and getRoot returns the root that bind was
 * given.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class FragmentYoyotvBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guidelineHorizontal05;

    @NonNull
    public final Guideline guidelineHorizontal10;

    /**
     * Nullable because bind looks it up without a null check, as with guidelineHorizontal90; code
     * reading it must handle null.
     */
    @Nullable
    public final Guideline guidelineHorizontal85;

    @Nullable
    public final Guideline guidelineHorizontal90;

    /**
     * Declared as a plain View, so any view class with this id satisfies bind; callers needing a
     * specific type must cast.
     */
    @NonNull
    public final View guidelineShadow;

    @NonNull
    public final MediaRouteButton mediaRouteYoyoTVPlayer;

    @NonNull
    public final CardView playerCard;

    @NonNull
    public final RelativeLayout playerCardContainer;

    @NonNull
    public final AppCompatTextView textLabelNext;

    @NonNull
    public final AppCompatTextView textNextItem;

    /**
     * Arguments arrive in the order bind passes them, with the two nullable guidelines in the
     * middle; adding a parameter means matching positions exactly in that call.
     */
    private FragmentYoyotvBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineHorizontal05, @NonNull Guideline guidelineHorizontal10,
            @Nullable Guideline guidelineHorizontal85, @Nullable Guideline guidelineHorizontal90,
            @NonNull View guidelineShadow, @NonNull MediaRouteButton mediaRouteYoyoTVPlayer,
            @NonNull CardView playerCard, @NonNull RelativeLayout playerCardContainer,
            @NonNull AppCompatTextView textLabelNext, @NonNull AppCompatTextView textNextItem) {
        this.rootView = rootView;
        this.guidelineHorizontal05 = guidelineHorizontal05;
        this.guidelineHorizontal10 = guidelineHorizontal10;
        this.guidelineHorizontal85 = guidelineHorizontal85;
        this.guidelineHorizontal90 = guidelineHorizontal90;
        this.guidelineShadow = guidelineShadow;
        this.mediaRouteYoyoTVPlayer = mediaRouteYoyoTVPlayer;
        this.playerCard = playerCard;
        this.playerCardContainer = playerCardContainer;
        this.textLabelNext = textLabelNext;
        this.textNextItem = textNextItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the object that bind received and cast, so it is the same view the caller
        // inflated or passed in.
        return rootView;
    }

    @NonNull
    public static FragmentYoyotvBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes get no params until the caller adds
        // it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentYoyotvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by addView below and not by the inflater, so root stays the layout
        // root and the cast in bind holds.
        View root = inflater.inflate(R.layout.fragment_yoyotv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentYoyotvBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break from any required check jumps past the return to the error code, with id still
        // set to the lookup that failed.
        missingId: {
            id = R.id.guidelineHorizontal05;
            Guideline guidelineHorizontal05 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineHorizontal05 == null) {
                break missingId;
            }

            id = R.id.guidelineHorizontal10;
            Guideline guidelineHorizontal10 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineHorizontal10 == null) {
                break missingId;
            }

            // These guidelines are optional and may be absent from some layout variants.
            Guideline guidelineHorizontal85 = ViewBindings.findChildViewById(rootView, R.id.guidelineHorizontal85);

            // Neither optional lookup updates id, so at this point id still names
            // guidelineHorizontal10; a required check placed here without setting id would report
            // that name instead.
            Guideline guidelineHorizontal90 = ViewBindings.findChildViewById(rootView, R.id.guidelineHorizontal90);

            id = R.id.guidelineShadow;
            View guidelineShadow = ViewBindings.findChildViewById(rootView, id);
            if (guidelineShadow == null) {
                break missingId;
            }

            id = R.id.mediaRouteYoyoTVPlayer;
            // A view with this id that is not a MediaRouteButton fails here with
            // ClassCastException instead of the missing-view error.
            MediaRouteButton mediaRouteYoyoTVPlayer = ViewBindings.findChildViewById(rootView, id);
            if (mediaRouteYoyoTVPlayer == null) {
                break missingId;
            }

            id = R.id.playerCard;
            CardView playerCard = ViewBindings.findChildViewById(rootView, id);
            if (playerCard == null) {
                break missingId;
            }

            id = R.id.playerCardContainer;
            RelativeLayout playerCardContainer = ViewBindings.findChildViewById(rootView, id);
            if (playerCardContainer == null) {
                break missingId;
            }

            id = R.id.textLabelNext;
            AppCompatTextView textLabelNext = ViewBindings.findChildViewById(rootView, id);
            if (textLabelNext == null) {
                break missingId;
            }

            id = R.id.textNextItem;
            AppCompatTextView textNextItem = ViewBindings.findChildViewById(rootView, id);
            if (textNextItem == null) {
                break missingId;
            }

            // The two optional guidelines may be null here; every other argument passed its check.
            return new FragmentYoyotvBinding((ConstraintLayout) rootView, guidelineHorizontal05,
                    guidelineHorizontal10, guidelineHorizontal85, guidelineHorizontal90, guidelineShadow,
                    mediaRouteYoyoTVPlayer, playerCard, playerCardContainer, textLabelNext, textNextItem);
        }
        // For example, with textNextItem absent every earlier lookup succeeds, id equals
        // R.id.textNextItem, and the exception message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
