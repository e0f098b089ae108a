/*
 * Exposes the root and two text views of the item_search layout. bind casts the given view to
 * ConstraintLayout, then looks up searchTitle and then textViewSearchLabel. It either builds the
 * holder or reports the first absent id in a NullPointerException. Both inflate overloads end in
 * bind.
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

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, published under a name specific to this layout.
   */
  @NonNull
  public final ConstraintLayout itemSearchRoot;

  @NonNull
  public final AppCompatTextView searchTitle;

  @NonNull
  public final AppCompatTextView textViewSearchLabel;

  private ItemSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemSearchRoot, @NonNull AppCompatTextView searchTitle,
      @NonNull AppCompatTextView textViewSearchLabel) {
    this.rootView = rootView;
    this.itemSearchRoot = itemSearchRoot;
    this.searchTitle = searchTitle;
    this.textViewSearchLabel = textViewSearchLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the value returned is the inflated root. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes first here, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout itemSearchRoot = (ConstraintLayout) rootView;

      id = R.id.searchTitle;
      AppCompatTextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.textViewSearchLabel;
      AppCompatTextView textViewSearchLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchLabel == null) {
        break missingId;
      }

      return new ItemSearchBinding((ConstraintLayout) rootView, itemSearchRoot, searchTitle,
          textViewSearchLabel);
    }
    // Reached only through a break, with id holding the lookup that returned null. For example, id
    // is R.id.textViewSearchLabel when the title was found but the label was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
