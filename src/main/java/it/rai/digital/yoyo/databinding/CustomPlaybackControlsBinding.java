/*
 * Wraps the custom_playback_controls layout and gives typed access to its root ConstraintLayout
 * and eleven child views, among them the play/pause button, the time bar, the remaining-time text
 * and several placeholder views. Callers can inflate the layout through either inflate method, and
 * both end in bind, or they can hand an already inflated view straight to bind. bind looks up
 * every child by id in a fixed order and builds an instance only when all of them are found, so
 * every public field is non-null once an instance exists.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import it.rai.digital.yoyo.R;

public final class CustomPlaybackControlsBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot; it is typed as ConstraintLayout
   * because bind casts the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton exoPlayPause;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final FrameLayout frameLayoutPlaceHolder;

  @NonNull
  public final Guideline guidelineHorizontal85;

  @NonNull
  public final AppCompatImageView imageCurrentItem;

  @NonNull
  public final AppCompatImageButton imgBtnFullScreenPH;

  @NonNull
  public final View leftPlaceHolder;

  @NonNull
  public final View rightPlaceHolder;

  @NonNull
  public final AppCompatTextView textViewRemainingTime;

  @NonNull
  public final View viewFooterBkg;

  @NonNull
  public final View viewPlayWifiControl;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private CustomPlaybackControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton exoPlayPause, @NonNull DefaultTimeBar exoProgress,
      @NonNull FrameLayout frameLayoutPlaceHolder, @NonNull Guideline guidelineHorizontal85,
      @NonNull AppCompatImageView imageCurrentItem, @NonNull AppCompatImageButton imgBtnFullScreenPH,
      @NonNull View leftPlaceHolder, @NonNull View rightPlaceHolder,
      @NonNull AppCompatTextView textViewRemainingTime, @NonNull View viewFooterBkg,
      @NonNull View viewPlayWifiControl) {
    this.rootView = rootView;
    this.exoPlayPause = exoPlayPause;
    this.exoProgress = exoProgress;
    this.frameLayoutPlaceHolder = frameLayoutPlaceHolder;
    this.guidelineHorizontal85 = guidelineHorizontal85;
    this.imageCurrentItem = imageCurrentItem;
    this.imgBtnFullScreenPH = imgBtnFullScreenPH;
    this.leftPlaceHolder = leftPlaceHolder;
    this.rightPlaceHolder = rightPlaceHolder;
    this.textViewRemainingTime = textViewRemainingTime;
    this.viewFooterBkg = viewFooterBkg;
    this.viewPlayWifiControl = viewPlayWifiControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlaybackControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached; the caller must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlaybackControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching the view; addView below does the attaching. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.custom_playback_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlaybackControlsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that view's id, which skips
    // the constructor and reaches the error below; only a full pass returns.
    missingId: {
      id = R.id.exo_play_pause;
      AppCompatImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      // This id is resolved from the R class of the download package rather than the app's own R.
      id = it.rai.digital.yoyo.download.R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.frameLayoutPlaceHolder;
      FrameLayout frameLayoutPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutPlaceHolder == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal85;
      Guideline guidelineHorizontal85 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal85 == null) {
        break missingId;
      }

      id = R.id.imageCurrentItem;
      AppCompatImageView imageCurrentItem = ViewBindings.findChildViewById(rootView, id);
      if (imageCurrentItem == null) {
        break missingId;
      }

      id = R.id.imgBtnFullScreenPH;
      AppCompatImageButton imgBtnFullScreenPH = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnFullScreenPH == null) {
        break missingId;
      }

      id = R.id.leftPlaceHolder;
      View leftPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (leftPlaceHolder == null) {
        break missingId;
      }

      id = R.id.rightPlaceHolder;
      View rightPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (rightPlaceHolder == null) {
        break missingId;
      }

      id = R.id.textViewRemainingTime;
      AppCompatTextView textViewRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemainingTime == null) {
        break missingId;
      }

      id = R.id.viewFooterBkg;
      View viewFooterBkg = ViewBindings.findChildViewById(rootView, id);
      if (viewFooterBkg == null) {
        break missingId;
      }

      id = R.id.viewPlayWifiControl;
      View viewPlayWifiControl = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayWifiControl == null) {
        break missingId;
      }

      // The cast happens only after every lookup has passed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view error.
      return new CustomPlaybackControlsBinding((ConstraintLayout) rootView, exoPlayPause,
          exoProgress, frameLayoutPlaceHolder, guidelineHorizontal85, imageCurrentItem,
          imgBtnFullScreenPH, leftPlaceHolder, rightPlaceHolder, textViewRemainingTime,
          viewFooterBkg, viewPlayWifiControl);
    }
    // Lookups run in field order, so when several views are absent only the first is reported;
    // getResourceName gives the full name in the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
