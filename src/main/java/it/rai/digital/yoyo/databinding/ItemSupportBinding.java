/*
 * Binds the item_support layout: a ConstraintLayout root that holds a text view and a plain View
 * with the id viewSeparator. Both inflate overloads end in bind, which casts the root and then
 * finds textViewSupport and viewSeparator, in that order. If a lookup yields null, bind reports
 * that id in a NullPointerException. Otherwise it stores all three references in the holder.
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

public final class ItemSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout supportSelectorRoot;

  @NonNull
  public final AppCompatTextView textViewSupport;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View viewSeparator;

  private ItemSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout supportSelectorRoot, @NonNull AppCompatTextView textViewSupport,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.supportSelectorRoot = supportSelectorRoot;
    this.textViewSupport = textViewSupport;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root. Adding it afterwards needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      ConstraintLayout supportSelectorRoot = (ConstraintLayout) rootView;

      id = R.id.textViewSupport;
      AppCompatTextView textViewSupport = ViewBindings.findChildViewById(rootView, id);
      if (textViewSupport == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        // This break is reached only after textViewSupport was found, so id here is
        // R.id.viewSeparator and the message names it.
        break missingId;
      }

      return new ItemSupportBinding((ConstraintLayout) rootView, supportSelectorRoot,
          textViewSupport, viewSeparator);
    }
    // id holds the lookup that failed, because every break comes right after that lookup's
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
