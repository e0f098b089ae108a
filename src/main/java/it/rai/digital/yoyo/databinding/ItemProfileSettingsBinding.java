/*
 * Binds the item_profile_settings layout into one object that exposes its three image views, its
 * name text and its root. inflate builds the view tree, can add it to a parent, and then calls
 * bind. bind checks the four required child ids in a fixed order. It either returns a holder of
 * final references or throws, naming the first id it did not find.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class ItemProfileSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowProfileSettingsItem;

  @NonNull
  public final AppCompatImageView circle;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final ConstraintLayout itemProfileRoot;

  @NonNull
  public final AppCompatTextView name;

  private ItemProfileSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowProfileSettingsItem, @NonNull AppCompatImageView circle,
      @NonNull AppCompatImageView imgAvatar, @NonNull ConstraintLayout itemProfileRoot,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.arrowProfileSettingsItem = arrowProfileSettingsItem;
    this.circle = circle;
    this.imgAvatar = imgAvatar;
    this.itemProfileRoot = itemProfileRoot;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item root. The optional addView
    // afterwards attaches it the same way while keeping the return value usable by bind.
    View root = inflater.inflate(R.layout.item_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.arrowProfileSettingsItem;
      AppCompatImageView arrowProfileSettingsItem = ViewBindings.findChildViewById(rootView, id);
      if (arrowProfileSettingsItem == null) {
        // Breaking out skips every later lookup, so only the first missing view is reported. For
        // example, if arrowProfileSettingsItem is present and circle is absent, id still holds
        // R.id.circle and the message names circle.
        break missingId;
      }

      id = R.id.circle;
      AppCompatImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      AppCompatImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // This cast runs only after three lookups succeed. So a root of the wrong type that is also
      // missing a child fails with the missing-id NullPointerException, not ClassCastException.
      ConstraintLayout itemProfileRoot = (ConstraintLayout) rootView;

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemProfileSettingsBinding((ConstraintLayout) rootView, arrowProfileSettingsItem,
          circle, imgAvatar, itemProfileRoot, name);
    }
    // getResourceName turns the numeric id back into its full resource name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
