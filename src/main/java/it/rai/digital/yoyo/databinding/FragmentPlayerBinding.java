/*
 * Binds the fragment_player layout to typed fields along the same inflate-then-bind path. The
 * inflate overloads inflate the layout and end in bind, which looks up each required child by id.
 * bind then either builds the binding or throws an error naming the first missing id. The root
 * ConstraintLayout is held privately, exposed by getRoot, and also published as
 * playerFragmentContainer. The guidelines are found through the same required lookups as the
 * visible views, so removing one from the layout makes bind fail.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import it.rai.digital.yoyo.R;

public final class FragmentPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout chromecastPlaceHolder;

  @NonNull
  public final FrameLayout exoPlayerViewContainer;

  @NonNull
  public final Guideline guidelineHorizontal0;

  @NonNull
  public final Guideline guidelineHorizontal80;

  @NonNull
  public final Guideline guidelineHorizontal90;

  @NonNull
  public final Guideline guidelineVertical100;

  @NonNull
  public final AppCompatImageView imgBlackScreen;

  @NonNull
  public final AppCompatImageView imgChromecastPlaceHolder;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout playerFragmentContainer;

  /**
   * Typed as ExoPlayer's StyledPlayerView, so the layout's playerView must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final StyledPlayerView playerView;

  private FragmentPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout chromecastPlaceHolder, @NonNull FrameLayout exoPlayerViewContainer,
      @NonNull Guideline guidelineHorizontal0, @NonNull Guideline guidelineHorizontal80,
      @NonNull Guideline guidelineHorizontal90, @NonNull Guideline guidelineVertical100,
      @NonNull AppCompatImageView imgBlackScreen,
      @NonNull AppCompatImageView imgChromecastPlaceHolder,
      @NonNull ConstraintLayout playerFragmentContainer, @NonNull StyledPlayerView playerView) {
    this.rootView = rootView;
    this.chromecastPlaceHolder = chromecastPlaceHolder;
    this.exoPlayerViewContainer = exoPlayerViewContainer;
    this.guidelineHorizontal0 = guidelineHorizontal0;
    this.guidelineHorizontal80 = guidelineHorizontal80;
    this.guidelineHorizontal90 = guidelineHorizontal90;
    this.guidelineVertical100 = guidelineVertical100;
    this.imgBlackScreen = imgBlackScreen;
    this.imgChromecastPlaceHolder = imgChromecastPlaceHolder;
    this.playerFragmentContainer = playerFragmentContainer;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root itself, which bind needs, while
    // parent only supplies layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // id is updated before each lookup, so after a break it names the missing view; with both
    // img_black_screen and playerView absent, img_black_screen is reported because it is checked
    // first.
    missingId: {
      id = R.id.chromecastPlaceHolder;
      FrameLayout chromecastPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (chromecastPlaceHolder == null) {
        break missingId;
      }

      id = R.id.exoPlayerViewContainer;
      FrameLayout exoPlayerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerViewContainer == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal0;
      Guideline guidelineHorizontal0 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal0 == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal80;
      Guideline guidelineHorizontal80 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal80 == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal90;
      Guideline guidelineHorizontal90 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal90 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical100;
      Guideline guidelineVertical100 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical100 == null) {
        break missingId;
      }

      id = R.id.img_black_screen;
      AppCompatImageView imgBlackScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgBlackScreen == null) {
        break missingId;
      }

      id = R.id.img_chromecast_place_holder;
      AppCompatImageView imgChromecastPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgChromecastPlaceHolder == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, since findChildViewById skips the root; a root of
      // another type throws ClassCastException here.
      ConstraintLayout playerFragmentContainer = (ConstraintLayout) rootView;

      id = R.id.playerView;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new FragmentPlayerBinding((ConstraintLayout) rootView, chromecastPlaceHolder,
          exoPlayerViewContainer, guidelineHorizontal0, guidelineHorizontal80,
          guidelineHorizontal90, guidelineVertical100, imgBlackScreen, imgChromecastPlaceHolder,
          playerFragmentContainer, playerView);
    }
    // Turns the int id into its resource name for the message, which ends in id/playerView when
    // that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
