/*
 * Holds the root and the textViewSeasonName text view of the item_season_selection_sp layout.
 * inflate creates the tree and calls bind. bind casts the root, finds the text view by id and
 * returns the holder. If the text view is absent, it throws a NullPointerException naming the id.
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

public final class ItemSeasonSelectionSpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout seasonSelectionItemRoot;

  @NonNull
  public final AppCompatTextView textViewSeasonName;

  private ItemSeasonSelectionSpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout seasonSelectionItemRoot,
      @NonNull AppCompatTextView textViewSeasonName) {
    this.rootView = rootView;
    this.seasonSelectionItemRoot = seasonSelectionItemRoot;
    this.textViewSeasonName = textViewSeasonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeasonSelectionSpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller decides later where to add the detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeasonSelectionSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the item itself. Attaching through addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_season_selection_sp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeasonSelectionSpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root of another type throws ClassCastException even
      // when the text view exists.
      ConstraintLayout seasonSelectionItemRoot = (ConstraintLayout) rootView;

      id = R.id.textViewSeasonName;
      AppCompatTextView textViewSeasonName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeasonName == null) {
        break missingId;
      }

      return new ItemSeasonSelectionSpBinding((ConstraintLayout) rootView, seasonSelectionItemRoot,
          textViewSeasonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
