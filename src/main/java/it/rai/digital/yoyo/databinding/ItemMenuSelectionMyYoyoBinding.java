/*
 * Holds direct references to the views of the item_menu_selection_my_yoyo layout, so callers avoid
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind finds
 * the one required text view and returns a holder of final references. bind can also wrap a tree
 * inflated elsewhere.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class ItemMenuSelectionMyYoyoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout menuSelectionItemRoot;

  @NonNull
  public final AppCompatTextView textviewMenu;

  private ItemMenuSelectionMyYoyoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout menuSelectionItemRoot, @NonNull AppCompatTextView textviewMenu) {
    this.rootView = rootView;
    // bind passes the same object for menuSelectionItemRoot and rootView, so both name the layout
    // root.
    this.menuSelectionItemRoot = menuSelectionItemRoot;
    this.textviewMenu = textviewMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuSelectionMyYoyoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuSelectionMyYoyoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is always the layout root and not the
    // parent. Attaching happens just below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_menu_selection_my_yoyo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuSelectionMyYoyoBinding bind(@NonNull View rootView) {
    // The root must itself be a ConstraintLayout, or this cast throws ClassCastException before
    // the lookup runs.
    ConstraintLayout menuSelectionItemRoot = (ConstraintLayout) rootView;

    AppCompatTextView textviewMenu = ViewBindings.findChildViewById(rootView, R.id.textviewMenu);
    if (textviewMenu == null) {
      String missingId = rootView.getResources().getResourceName(R.id.textviewMenu);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemMenuSelectionMyYoyoBinding((ConstraintLayout) rootView, menuSelectionItemRoot,
        textviewMenu);
  }
}
