/*
 * Binds the fragment_support layout to typed fields: a RecyclerView, a text view, and the included
 * top bar, which is wrapped in its own TopbarSettingsBinding. Both inflate overloads end in bind,
 * which checks the three required views in field order. bind throws a NullPointerException that
 * names the first view it cannot find.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class FragmentSupportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerVieSupport;

    @NonNull
    public final AppCompatTextView sect1;

    /**
     * Built from the included view during bind, so it shares one view tree with rootView.
     */
    @NonNull
    public final TopbarSettingsBinding topBar;

    private FragmentSupportBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerVieSupport,
            @NonNull AppCompatTextView sect1, @NonNull TopbarSettingsBinding topBar) {
        this.rootView = rootView;
        this.recyclerVieSupport = recyclerVieSupport;
        this.sect1 = sect1;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached; the caller adds getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is applied by the addView call below rather than by the inflater, so root
        // is always the layout root and bind can cast it.
        View root = inflater.inflate(R.layout.fragment_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSupportBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Reaching the end of this block returns the binding; a break skips to the error report
        // with id set to the view that was absent.
        missingId: {
            id = R.id.recyclerVieSupport;
            RecyclerView recyclerVieSupport = ViewBindings.findChildViewById(rootView, id);
            if (recyclerVieSupport == null) {
                break missingId;
            }

            id = R.id.sect1;
            AppCompatTextView sect1 = ViewBindings.findChildViewById(rootView, id);
            if (sect1 == null) {
                break missingId;
            }

            id = R.id.topBar;
            View topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            TopbarSettingsBinding binding_topBar = TopbarSettingsBinding.bind(topBar);

            // All three lookups passed, so every argument is non-null; the cast fails with
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentSupportBinding((ConstraintLayout) rootView, recyclerVieSupport, sect1, binding_topBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
