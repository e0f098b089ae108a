/*
 * Gives typed access to the switch-profile layout, all under a ConstraintLayout root. That layout
 * holds an add-profile button, a gradient view, guidelines, a background image, an empty-profile
 * label, the avatar RecyclerView and three text views. bind checks the required views one after
 * another and throws a NullPointerException naming the first absent one. Four of the guidelines
 * are looked up without that check and may be null. Callers get an instance through either inflate
 * overload or by binding an existing tree, then read the public fields.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class ActivitySwitchProfileBinding implements ViewBinding {
private final ConstraintLayout rootView;
public final AppCompatButton btnAddProfile;
/**
 * Typed as plain View, so bind accepts any view class for gradientSwitchProfile.
 */
public final View gradientSwitchProfile;
public final Guideline guideLineHorizontal15;
/**
 * This field and the next three can be null, because bind accepts their absence, so check them
 * before use.
 */
public final Guideline guideLineHorizontal20;
public final Guideline guideLineHorizontal30;
public final Guideline guideLineHorizontal85;
public final Guideline guideLineHorizontal90;
public final AppCompatImageView imgBkgSwitchProfile;
public final AppCompatTextView profileEmpty;
public final RecyclerView recyclerViewSwitchAvatar;
/**
 * Same object as rootView, assigned by casting the root in bind.
 */
public final ConstraintLayout switchAvatarRoot;
public final AppCompatTextView textViewContinueWithoutProfile;
public final AppCompatTextView textViewEditProfile;
public final AppCompatTextView textViewHelloUser;

private ActivitySwitchProfileBinding(ConstraintLayout rootView, AppCompatButton btnAddProfile,
    View gradientSwitchProfile, Guideline guideLineHorizontal15, Guideline guideLineHorizontal20,
    Guideline guideLineHorizontal30, Guideline guideLineHorizontal85,
    Guideline guideLineHorizontal90, AppCompatImageView imgBkgSwitchProfile,
    AppCompatTextView profileEmpty, RecyclerView recyclerViewSwitchAvatar,
    ConstraintLayout switchAvatarRoot, AppCompatTextView textViewContinueWithoutProfile,
    AppCompatTextView textViewEditProfile, AppCompatTextView textViewHelloUser) {
  this.rootView = rootView;
  this.btnAddProfile = btnAddProfile;
  this.gradientSwitchProfile = gradientSwitchProfile;
  this.guideLineHorizontal15 = guideLineHorizontal15;
  this.guideLineHorizontal20 = guideLineHorizontal20;
  this.guideLineHorizontal30 = guideLineHorizontal30;
  this.guideLineHorizontal85 = guideLineHorizontal85;
  this.guideLineHorizontal90 = guideLineHorizontal90;
  this.imgBkgSwitchProfile = imgBkgSwitchProfile;
  this.profileEmpty = profileEmpty;
  this.recyclerViewSwitchAvatar = recyclerViewSwitchAvatar;
  this.switchAvatarRoot = switchAvatarRoot;
  this.textViewContinueWithoutProfile = textViewContinueWithoutProfile;
  this.textViewEditProfile = textViewEditProfile;
  this.textViewHelloUser = textViewHelloUser;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivitySwitchProfileBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates without a parent, so the root is built with no container layout parameters and is
  // left detached.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivitySwitchProfileBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is used only for layout parameters here; the addView below is what attaches, and it
  // requires a non-null parent whenever attachToParent is true.
  View root = inflater.inflate(R.layout.activity_switch_profile, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivitySwitchProfileBinding bind(@NonNull View rootView) {
  // Each required view is checked in turn; the first missing one is reported below.
  int id;
  missingId: {
    id = R.id.btn_add_profile;
    AppCompatButton btnAddProfile = ViewBindings.findChildViewById(rootView, id);
    if (btnAddProfile == null) {
      break missingId;
    }

    id = R.id.gradientSwitchProfile;
    View gradientSwitchProfile = ViewBindings.findChildViewById(rootView, id);
    if (gradientSwitchProfile == null) {
      break missingId;
    }

    id = R.id.guideLineHorizontal15;
    Guideline guideLineHorizontal15 = ViewBindings.findChildViewById(rootView, id);
    if (guideLineHorizontal15 == null) {
      break missingId;
    }

    // These guidelines are optional and may be null.
    Guideline guideLineHorizontal20 = ViewBindings.findChildViewById(rootView,
        R.id.guideLineHorizontal20);

    Guideline guideLineHorizontal30 = ViewBindings.findChildViewById(rootView,
        R.id.guideLineHorizontal30);

    Guideline guideLineHorizontal85 = ViewBindings.findChildViewById(rootView,
        R.id.guideLineHorizontal85);

    Guideline guideLineHorizontal90 = ViewBindings.findChildViewById(rootView,
        R.id.guideLineHorizontal90);

    // The optional lookups above pass their resource id directly and leave id holding
    // guideLineHorizontal15. Reassigning it here means a missing img_bkg_switch_profile is
    // reported under its own name.
    id = R.id.img_bkg_switch_profile;
    AppCompatImageView imgBkgSwitchProfile = ViewBindings.findChildViewById(rootView, id);
    if (imgBkgSwitchProfile == null) {
      break missingId;
    }

    id = R.id.profile_empty;
    AppCompatTextView profileEmpty = ViewBindings.findChildViewById(rootView, id);
    if (profileEmpty == null) {
      break missingId;
    }

    id = R.id.recyclerView_switchAvatar;
    // The RecyclerView is only located here; this class sets no adapter or layout manager.
    RecyclerView recyclerViewSwitchAvatar = ViewBindings.findChildViewById(rootView, id);
    if (recyclerViewSwitchAvatar == null) {
      break missingId;
    }

    // The cast sits between lookups, so a root that is not a ConstraintLayout throws
    // ClassCastException only after the six required lookups above succeed.
    ConstraintLayout switchAvatarRoot = (ConstraintLayout) rootView;

    id = R.id.textView_continue_without_profile;
    AppCompatTextView textViewContinueWithoutProfile = ViewBindings.findChildViewById(rootView, id);
    if (textViewContinueWithoutProfile == null) {
      break missingId;
    }

    id = R.id.textView_edit_profile;
    AppCompatTextView textViewEditProfile = ViewBindings.findChildViewById(rootView, id);
    if (textViewEditProfile == null) {
      break missingId;
    }

    // Last required check; only when it passes does control reach the constructor.
    id = R.id.textViewHelloUser;
    AppCompatTextView textViewHelloUser = ViewBindings.findChildViewById(rootView, id);
    if (textViewHelloUser == null) {
      break missingId;
    }

    // The optional guidelines are passed through as found, null included, while every other
    // argument has passed its null check.
    return new ActivitySwitchProfileBinding((ConstraintLayout) rootView, btnAddProfile,
        gradientSwitchProfile, guideLineHorizontal15, guideLineHorizontal20, guideLineHorizontal30,
        guideLineHorizontal85, guideLineHorizontal90, imgBkgSwitchProfile, profileEmpty,
        recyclerViewSwitchAvatar, switchAvatarRoot, textViewContinueWithoutProfile,
        textViewEditProfile, textViewHelloUser);
  }
  // id holds the identifier set before the failing lookup. For example, if textView_edit_profile
  // is absent, the message ends in id/textView_edit_profile.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
