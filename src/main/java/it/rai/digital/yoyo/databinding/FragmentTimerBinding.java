/*
 * Binds the fragment_timer layout: a button, a text view, nested bindings for the timer selector
 * and the top bar, and two guidelines that may be absent. bind walks the views in field order and
 * throws a NullPointerException naming the first missing required id. The guideline lookups never
 * fail and simply store null. Both inflate overloads route through bind, so every instance is
 * built the same way.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class FragmentTimerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton buttonTimer;

    /**
     * Null when the inflated layout has no view with this id, as is guidelineVertical70; check
     * before use.
     */
    @Nullable
    public final Guideline guidelineHorizontal50;

    @Nullable
    public final Guideline guidelineVertical70;

    @NonNull
    public final AppCompatTextView info;

    /**
     * Wraps the included selector view; its child views are reached through this binding.
     */
    @NonNull
    public final TimerSelectorBinding timerSelector;

    @NonNull
    public final TopbarSettingsBinding topbar;

    private FragmentTimerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton buttonTimer,
            @Nullable Guideline guidelineHorizontal50, @Nullable Guideline guidelineVertical70,
            @NonNull AppCompatTextView info, @NonNull TimerSelectorBinding timerSelector,
            @NonNull TopbarSettingsBinding topbar) {
        this.rootView = rootView;
        this.buttonTimer = buttonTimer;
        this.guidelineHorizontal50 = guidelineHorizontal50;
        this.guidelineVertical70 = guidelineVertical70;
        this.info = info;
        this.timerSelector = timerSelector;
        this.topbar = topbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, is passed only so the inflater can build layout params for the root;
        // attaching is left to the addView call below so that root stays the layout root.
        View root = inflater.inflate(R.layout.fragment_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTimerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.buttonTimer;
            AppCompatButton buttonTimer = ViewBindings.findChildViewById(rootView, id);
            if (buttonTimer == null) {
                break missingId;
            }

            // The guidelines are optional and may be absent from some layout variants.
            Guideline guidelineHorizontal50 = ViewBindings.findChildViewById(rootView, R.id.guidelineHorizontal50);

            // These two lookups pass their ids directly and leave id untouched, so id still names
            // buttonTimer here; a required lookup added between them must set id first, or a
            // failure would report the wrong name.
            Guideline guidelineVertical70 = ViewBindings.findChildViewById(rootView, R.id.guidelineVertical70);

            id = R.id.info;
            AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.timerSelector;
            // Fetched as a plain View because TimerSelectorBinding.bind on the next line turns it
            // into the nested binding; failures inside that call propagate unchanged.
            View timerSelector = ViewBindings.findChildViewById(rootView, id);
            if (timerSelector == null) {
                break missingId;
            }
            TimerSelectorBinding binding_timerSelector = TimerSelectorBinding.bind(timerSelector);

            id = R.id.topbar;
            View topbar = ViewBindings.findChildViewById(rootView, id);
            if (topbar == null) {
                break missingId;
            }
            TopbarSettingsBinding binding_topbar = TopbarSettingsBinding.bind(topbar);

            // The two guidelines go in as found, null or not, while every other argument has
            // passed its null check.
            return new FragmentTimerBinding((ConstraintLayout) rootView, buttonTimer, guidelineHorizontal50,
                    guidelineVertical70, info, binding_timerSelector, binding_topbar);
        }
        // Example: if the layout lacks info, id was set to R.id.info just before that lookup, so
        // the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
