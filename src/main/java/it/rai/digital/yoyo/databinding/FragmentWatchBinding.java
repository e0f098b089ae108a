/*
 * Binds the fragment_watch layout: a text view, a guideline, a RecyclerView, a SwipeRefreshLayout,
 * and the root itself exposed a second time as watchRoot. All four child views are required. bind
 * stops at the first missing one and throws a NullPointerException carrying its resource name.
 * Both inflate overloads end in bind.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class FragmentWatchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView emptyViewWatch;

    /**
     * Required here, unlike the nullable guidelines in the timer and yoyotv bindings, so a layout
     * without it makes bind throw.
     */
    @NonNull
    public final Guideline guidelineHorizontal95;

    @NonNull
    public final RecyclerView recyclerViewWatch;

    @NonNull
    public final SwipeRefreshLayout swipeContainerWatchFragment;

    /**
     * Same object as rootView, kept as a separate field under the root's own id.
     */
    @NonNull
    public final ConstraintLayout watchRoot;

    private FragmentWatchBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView emptyViewWatch,
            @NonNull Guideline guidelineHorizontal95, @NonNull RecyclerView recyclerViewWatch,
            @NonNull SwipeRefreshLayout swipeContainerWatchFragment, @NonNull ConstraintLayout watchRoot) {
        this.rootView = rootView;
        this.emptyViewWatch = emptyViewWatch;
        this.guidelineHorizontal95 = guidelineHorizontal95;
        this.recyclerViewWatch = recyclerViewWatch;
        this.swipeContainerWatchFragment = swipeContainerWatchFragment;
        this.watchRoot = watchRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never left to the inflater, since with true it would return the parent
        // instead of the layout root that bind casts.
        View root = inflater.inflate(R.layout.fragment_watch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWatchBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each required lookup either breaks out of this block or falls through to the next, so
        // the return inside it runs only after all four succeed.
        missingId: {
            id = R.id.emptyViewWatch;
            AppCompatTextView emptyViewWatch = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewWatch == null) {
                break missingId;
            }

            id = R.id.guidelineHorizontal95;
            Guideline guidelineHorizontal95 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineHorizontal95 == null) {
                break missingId;
            }

            id = R.id.recyclerViewWatch;
            RecyclerView recyclerViewWatch = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewWatch == null) {
                break missingId;
            }

            id = R.id.swipeContainerWatchFragment;
            SwipeRefreshLayout swipeContainerWatchFragment = ViewBindings.findChildViewById(rootView, id);
            if (swipeContainerWatchFragment == null) {
                break missingId;
            }

            // The root view itself carries the watchRoot id.
            ConstraintLayout watchRoot = (ConstraintLayout) rootView;

            // ViewBindings.findChildViewById searches only below the root, so watchRoot comes from
            // a cast rather than a lookup, and both fields refer to one object.
            return new FragmentWatchBinding((ConstraintLayout) rootView, emptyViewWatch, guidelineHorizontal95,
                    recyclerViewWatch, swipeContainerWatchFragment, watchRoot);
        }
        // id holds whichever required id failed; a missing recyclerViewWatch, for instance, leaves
        // id at R.id.recyclerViewWatch because the assignment for swipeContainerWatchFragment is
        // never reached.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
