/*
 * Wraps the single footer text view of the delete-all row. inflate builds
 * R.layout.item_footer_delete_all and calls bind, which requires textViewFooter and pairs it with
 * the ConstraintLayout root returned by getRoot.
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

public final class ItemFooterDeleteAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textViewFooter;

  private ItemFooterDeleteAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textViewFooter) {
    this.rootView = rootView;
    this.textViewFooter = textViewFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterDeleteAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are not turned into layout params, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterDeleteAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does that, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_footer_delete_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterDeleteAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With only one required view, the break can only happen when textViewFooter is absent. The
    // root cast then fails with ClassCastException if the root is not a ConstraintLayout.
    missingId: {
      id = R.id.textViewFooter;
      AppCompatTextView textViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (textViewFooter == null) {
        break missingId;
      }

      return new ItemFooterDeleteAllBinding((ConstraintLayout) rootView, textViewFooter);
    }
    // getResourceName gives a package:type/name string, so the message ends in id/textViewFooter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
