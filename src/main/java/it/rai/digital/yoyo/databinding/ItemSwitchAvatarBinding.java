/*
 * Gives direct references to the views of the item_switch_avatar layout: a button, two image
 * views, a text view and the ConstraintLayout root. The inflate overloads build the tree and pass
 * it to bind. bind searches for the four required children by id in a fixed order. It either
 * constructs the holder or throws a NullPointerException naming the first id it did not find.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class ItemSwitchAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDeleteProfile;

  @NonNull
  public final AppCompatImageView imageSwitchEditProfile;

  @NonNull
  public final AppCompatImageView imgSwitchAvatar;

  /**
   * bind sets this to the root view itself, so it and getRoot refer to one object.
   */
  @NonNull
  public final ConstraintLayout itemSwitchAvatarRoot;

  @NonNull
  public final AppCompatTextView nameUserAvatar;

  private ItemSwitchAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDeleteProfile,
      @NonNull AppCompatImageView imageSwitchEditProfile,
      @NonNull AppCompatImageView imgSwitchAvatar,
      @NonNull ConstraintLayout itemSwitchAvatarRoot, @NonNull AppCompatTextView nameUserAvatar) {
    this.rootView = rootView;
    this.btnDeleteProfile = btnDeleteProfile;
    this.imageSwitchEditProfile = imageSwitchEditProfile;
    this.imgSwitchAvatar = imgSwitchAvatar;
    this.itemSwitchAvatarRoot = itemSwitchAvatarRoot;
    this.nameUserAvatar = nameUserAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent to resolve its layout_ attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the item root, not the parent. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_switch_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnDeleteProfile;
      AppCompatButton btnDeleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteProfile == null) {
        // Jumping out here leaves id as R.id.btnDeleteProfile, so the message names the button and
        // the remaining three lookups are skipped.
        break missingId;
      }

      id = R.id.imageSwitchEditProfile;
      AppCompatImageView imageSwitchEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitchEditProfile == null) {
        break missingId;
      }

      id = R.id.imgSwitchAvatar;
      AppCompatImageView imgSwitchAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchAvatar == null) {
        break missingId;
      }

      // Runs only after three lookups succeed. If the root is not a ConstraintLayout, this throws
      // ClassCastException before nameUserAvatar is checked.
      ConstraintLayout itemSwitchAvatarRoot = (ConstraintLayout) rootView;

      id = R.id.nameUserAvatar;
      AppCompatTextView nameUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (nameUserAvatar == null) {
        break missingId;
      }

      return new ItemSwitchAvatarBinding((ConstraintLayout) rootView, btnDeleteProfile,
          imageSwitchEditProfile, imgSwitchAvatar, itemSwitchAvatarRoot, nameUserAvatar);
    }
    // Converts the failed id into its resource name so the thrown message identifies the view. For
    // example, it names R.id.nameUserAvatar when only that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
