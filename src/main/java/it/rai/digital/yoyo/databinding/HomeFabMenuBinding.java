/*
 * Wraps the inflated home_fab_menu layout so callers reach its views through final fields instead
 * of repeated lookups. inflate builds the view tree and hands it to bind. bind looks up three
 * required image views, uses the root itself as the menu container, and stores them all. The root
 * must be a LinearLayout, or the cast in bind throws ClassCastException before any binding is
 * returned.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class HomeFabMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgChangeProfile;

  @NonNull
  public final AppCompatImageView imgCloseMenu;

  @NonNull
  public final AppCompatImageView imgSettings;

  /**
   * Same object as the root returned by getRoot, because bind fills it by casting the root view
   * rather than by a child lookup.
   */
  @NonNull
  public final LinearLayout linearLayoutMenu;

  private HomeFabMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgChangeProfile, @NonNull AppCompatImageView imgCloseMenu,
      @NonNull AppCompatImageView imgSettings, @NonNull LinearLayout linearLayoutMenu) {
    this.rootView = rootView;
    this.imgChangeProfile = imgChangeProfile;
    this.imgCloseMenu = imgCloseMenu;
    this.imgSettings = imgSettings;
    this.linearLayoutMenu = linearLayoutMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's layout parameters, while false keeps the
    // inflater from attaching. When attachToParent is true, parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.home_fab_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFabMenuBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.imgChangeProfile;
      AppCompatImageView imgChangeProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeProfile == null) {
        break missingId;
      }

      id = R.id.imgCloseMenu;
      AppCompatImageView imgCloseMenu = ViewBindings.findChildViewById(rootView, id);
      // Leaving the block keeps id at this view's id. For example, if only imgCloseMenu were
      // absent, the thrown message would name imgCloseMenu even though imgChangeProfile was found.
      if (imgCloseMenu == null) {
        break missingId;
      }

      id = R.id.imgSettings;
      AppCompatImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      LinearLayout linearLayoutMenu = (LinearLayout) rootView;

      return new HomeFabMenuBinding((LinearLayout) rootView, imgChangeProfile, imgCloseMenu,
          imgSettings, linearLayoutMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
