/*
 * Binds a layout whose only required child is a single RecyclerView: inflate creates the view, and
 * bind checks that child before wrapping it together with the ConstraintLayout root.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class FragmentSelectionMyYoyoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewMenuSelection;

  private FragmentSelectionMyYoyoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewMenuSelection) {
    this.rootView = rootView;
    this.recyclerViewMenuSelection = recyclerViewMenuSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectionMyYoyoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectionMyYoyoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself; a non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_selection_my_yoyo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectionMyYoyoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // There is only one lookup, so the throw can be reached only when recyclerViewMenuSelection is
    // missing, and id always names that view there.
    missingId: {
      id = R.id.recyclerViewMenuSelection;
      RecyclerView recyclerViewMenuSelection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMenuSelection == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSelectionMyYoyoBinding((ConstraintLayout) rootView,
          recyclerViewMenuSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
