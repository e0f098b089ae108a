/*
 * Holds typed references to the views of the activity_home layout. Either inflate overload builds
 * the layout and passes its root to bind, which looks up each child by id in the order of the
 * fields. Fifteen children are required: the first one absent stops binding with its resource
 * name. Three guidelines and two wheel images may be missing and are then stored as null. The root
 * ConstraintLayout is kept both as rootView and as homeRoot.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.rai.digital.yoyo.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerPasscode;

  @NonNull
  public final FloatingActionButton fabOpenMenu;

  /**
   * May be null: bind stores whatever the lookup returns without a check, so callers must test
   * this and the other nullable fields before use.
   */
  @Nullable
  public final Guideline guidelineBottom;

  @Nullable
  public final Guideline guidelineWheelBottom;

  @Nullable
  public final Guideline guidelineWheelTop;

  @NonNull
  public final FrameLayout homeContainer;

  @NonNull
  public final MediaRouteButton homeMediaRouteButtonPlayer;

  @NonNull
  public final ConstraintLayout homeRoot;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final AppCompatImageView imgCharacters;

  @NonNull
  public final AppCompatImageView imgHomeBkg;

  @NonNull
  public final AppCompatImageView imgMyYoyo;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final AppCompatImageView imgWatch;

  /**
   * Null when the inflated layout has no view with this id; nothing else in bind depends on it.
   */
  @Nullable
  public final AppCompatImageView imgWheelBkgHome;

  /**
   * Also stored without a check, so it is null whenever the layout lacks this id.
   */
  @Nullable
  public final AppCompatImageView imgWheelCloseHome;

  @NonNull
  public final AppCompatImageView imgYoyoTV;

  @NonNull
  public final LinearLayout linearLayoutHome;

  @NonNull
  public final LinearLayout linearLayoutMenuAlertDownload;

  @NonNull
  public final AppCompatTextView myYoyoProfileName;

  @NonNull
  public final AppCompatTextView textViewAlertDownloadMessage;

  /**
   * Private, so instances come only from bind, and every non-null field has passed its check
   * before this runs.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerPasscode, @NonNull FloatingActionButton fabOpenMenu,
      @Nullable Guideline guidelineBottom, @Nullable Guideline guidelineWheelBottom,
      @Nullable Guideline guidelineWheelTop, @NonNull FrameLayout homeContainer,
      @NonNull MediaRouteButton homeMediaRouteButtonPlayer, @NonNull ConstraintLayout homeRoot,
      @NonNull AppCompatImageView imageViewLogo, @NonNull AppCompatImageView imgCharacters,
      @NonNull AppCompatImageView imgHomeBkg, @NonNull AppCompatImageView imgMyYoyo,
      @NonNull AppCompatImageView imgSearch, @NonNull AppCompatImageView imgWatch,
      @Nullable AppCompatImageView imgWheelBkgHome, @Nullable AppCompatImageView imgWheelCloseHome,
      @NonNull AppCompatImageView imgYoyoTV, @NonNull LinearLayout linearLayoutHome,
      @NonNull LinearLayout linearLayoutMenuAlertDownload,
      @NonNull AppCompatTextView myYoyoProfileName,
      @NonNull AppCompatTextView textViewAlertDownloadMessage) {
    this.rootView = rootView;
    this.containerPasscode = containerPasscode;
    this.fabOpenMenu = fabOpenMenu;
    this.guidelineBottom = guidelineBottom;
    this.guidelineWheelBottom = guidelineWheelBottom;
    this.guidelineWheelTop = guidelineWheelTop;
    this.homeContainer = homeContainer;
    this.homeMediaRouteButtonPlayer = homeMediaRouteButtonPlayer;
    this.homeRoot = homeRoot;
    this.imageViewLogo = imageViewLogo;
    this.imgCharacters = imgCharacters;
    this.imgHomeBkg = imgHomeBkg;
    this.imgMyYoyo = imgMyYoyo;
    this.imgSearch = imgSearch;
    this.imgWatch = imgWatch;
    this.imgWheelBkgHome = imgWheelBkgHome;
    this.imgWheelCloseHome = imgWheelCloseHome;
    this.imgYoyoTV = imgYoyoTV;
    this.linearLayoutHome = linearLayoutHome;
    this.linearLayoutMenuAlertDownload = linearLayoutMenuAlertDownload;
    this.myYoyoProfileName = myYoyoProfileName;
    this.textViewAlertDownloadMessage = textViewAlertDownloadMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the root is added by hand, so attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below;
    // the guidelines and wheel images are optional.
    int id;
    missingId: {
      // Each required lookup first stores its id, so when the lookup returns null the break leaves
      // that exact id for the message.
      id = R.id.containerPasscode;
      FrameLayout containerPasscode = ViewBindings.findChildViewById(rootView, id);
      if (containerPasscode == null) {
        break missingId;
      }

      id = R.id.fabOpenMenu;
      FloatingActionButton fabOpenMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabOpenMenu == null) {
        break missingId;
      }

      // Optional lookups pass the id directly and never touch the id variable, so a missing
      // guideline never stops binding and is never named in the error.
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, R.id.guidelineBottom);

      Guideline guidelineWheelBottom = ViewBindings.findChildViewById(rootView,
          R.id.guidelineWheelBottom);

      Guideline guidelineWheelTop = ViewBindings.findChildViewById(rootView,
          R.id.guidelineWheelTop);

      id = R.id.homeContainer;
      FrameLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.homeMediaRouteButtonPlayer;
      MediaRouteButton homeMediaRouteButtonPlayer = ViewBindings.findChildViewById(rootView, id);
      if (homeMediaRouteButtonPlayer == null) {
        break missingId;
      }

      // homeRoot is the root itself, cast rather than looked up; a root of another type throws
      // ClassCastException here, after the four earlier required lookups have succeeded.
      ConstraintLayout homeRoot = (ConstraintLayout) rootView;

      id = R.id.imageViewLogo;
      AppCompatImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.imgCharacters;
      AppCompatImageView imgCharacters = ViewBindings.findChildViewById(rootView, id);
      if (imgCharacters == null) {
        break missingId;
      }

      id = R.id.imgHomeBkg;
      AppCompatImageView imgHomeBkg = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeBkg == null) {
        break missingId;
      }

      id = R.id.imgMyYoyo;
      AppCompatImageView imgMyYoyo = ViewBindings.findChildViewById(rootView, id);
      if (imgMyYoyo == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imgWatch;
      AppCompatImageView imgWatch = ViewBindings.findChildViewById(rootView, id);
      if (imgWatch == null) {
        break missingId;
      }

      // Like the guidelines, both wheel images are looked up without a null check and may be
      // stored as null.
      AppCompatImageView imgWheelBkgHome = ViewBindings.findChildViewById(rootView,
          R.id.imgWheelBkgHome);

      AppCompatImageView imgWheelCloseHome = ViewBindings.findChildViewById(rootView,
          R.id.imgWheelCloseHome);

      // Required again: from here on every lookup sets id first and breaks on null.
      id = R.id.imgYoyoTV;
      AppCompatImageView imgYoyoTV = ViewBindings.findChildViewById(rootView, id);
      if (imgYoyoTV == null) {
        break missingId;
      }

      id = R.id.linearLayoutHome;
      LinearLayout linearLayoutHome = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHome == null) {
        break missingId;
      }

      id = R.id.linearLayoutMenuAlertDownload;
      LinearLayout linearLayoutMenuAlertDownload = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMenuAlertDownload == null) {
        break missingId;
      }

      id = R.id.myYoyoProfileName;
      AppCompatTextView myYoyoProfileName = ViewBindings.findChildViewById(rootView, id);
      if (myYoyoProfileName == null) {
        break missingId;
      }

      id = R.id.textViewAlertDownloadMessage;
      AppCompatTextView textViewAlertDownloadMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlertDownloadMessage == null) {
        break missingId;
      }

      // rootView is cast once more for the private root field, so getRoot and homeRoot return the
      // same object.
      return new ActivityHomeBinding((ConstraintLayout) rootView, containerPasscode, fabOpenMenu,
          guidelineBottom, guidelineWheelBottom, guidelineWheelTop, homeContainer,
          homeMediaRouteButtonPlayer, homeRoot, imageViewLogo, imgCharacters, imgHomeBkg, imgMyYoyo,
          imgSearch, imgWatch, imgWheelBkgHome, imgWheelCloseHome, imgYoyoTV, linearLayoutHome,
          linearLayoutMenuAlertDownload, myYoyoProfileName, textViewAlertDownloadMessage);
    }
    // Reached only via a break, with id holding the last required id assigned; for example, if
    // imgSearch is absent, id is R.id.imgSearch and the eight required views before it were
    // already found.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix and thrown as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
