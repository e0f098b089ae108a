/*
 * Holds typed references to the views of the exo_styled_player_view layout, so callers can reach
 * the artwork, content frame, overlay, subtitles, lock and full-screen buttons and loading spinner
 * without repeated lookups. inflate adds the layout's views to a parent that the caller supplies,
 * then hands that parent to bind. bind looks up every required id below the parent in a fixed
 * order, and it either builds an instance through the private constructor or throws. An instance
 * never exists with a field unset, because bind is the only caller of the constructor and it stops
 * at the first missing view.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;

import it.rai.digital.yoyo.R;

/**
 * All fields are final and set once, so a binding keeps the references found at bind time and does
 * not follow later changes to the view tree.
 */
public final class ExoStyledPlayerViewBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. When the binding is built through inflate, it is the
   * caller's parent rather than a view created from the layout, which is why its type is only
   * View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView exoArtwork;

  @NonNull
  public final AspectRatioFrameLayout exoContentFrame;

  @NonNull
  public final View exoControllerPlaceholder;

  @NonNull
  public final FrameLayout exoOverlay;

  @NonNull
  public final View exoShutter;

  @NonNull
  public final SubtitleView exoSubtitles;

  /**
   * The four guidelines are layout anchors, yet bind still requires each one, so removing any of
   * them from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageButton imgBtnFullScreen;

  @NonNull
  public final AppCompatImageButton imgBtnViewLock;

  @NonNull
  public final View playerFullGradient;

  @NonNull
  public final ConstraintLayout spinnerPlayerRoot;

  @NonNull
  public final AppCompatTextView textViewLock;

  @NonNull
  public final View viewSpinnerPlayerLoading;

  /**
   * Only bind calls this, and by then it has found every argument and none is null.
   */
  private ExoStyledPlayerViewBinding(@NonNull View rootView, @NonNull ImageView exoArtwork,
      @NonNull AspectRatioFrameLayout exoContentFrame, @NonNull View exoControllerPlaceholder,
      @NonNull FrameLayout exoOverlay, @NonNull View exoShutter, @NonNull SubtitleView exoSubtitles,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull AppCompatImageButton imgBtnFullScreen, @NonNull AppCompatImageButton imgBtnViewLock,
      @NonNull View playerFullGradient, @NonNull ConstraintLayout spinnerPlayerRoot,
      @NonNull AppCompatTextView textViewLock, @NonNull View viewSpinnerPlayerLoading) {
    this.rootView = rootView;
    this.exoArtwork = exoArtwork;
    this.exoContentFrame = exoContentFrame;
    this.exoControllerPlaceholder = exoControllerPlaceholder;
    this.exoOverlay = exoOverlay;
    this.exoShutter = exoShutter;
    this.exoSubtitles = exoSubtitles;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.imgBtnFullScreen = imgBtnFullScreen;
    this.imgBtnViewLock = imgBtnViewLock;
    this.playerFullGradient = playerFullGradient;
    this.spinnerPlayerRoot = spinnerPlayerRoot;
    this.textViewLock = textViewLock;
    this.viewSpinnerPlayerLoading = viewSpinnerPlayerLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent must be non-null. The two-argument inflate attaches the inflated views directly to
   * parent, and the binding then wraps parent itself, so getRoot returns the same object the
   * caller passed in.
   */
  @NonNull
  public static ExoStyledPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is made up front because @NonNull is not enforced at run time. Without it, a null
    // would surface later inside bind as a less clear failure.
    if (parent == null) throw new NullPointerException("parent");
    inflater.inflate(R.layout.exo_styled_player_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ExoStyledPlayerViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labelled block, which skips the constructor and falls
    // through to the error below. Reaching the return means all sixteen views were found.
    missingId: {
      id = R.id.exo_artwork;
      ImageView exoArtwork = ViewBindings.findChildViewById(rootView, id);
      if (exoArtwork == null) {
        break missingId;
      }

      id = R.id.exo_content_frame;
      AspectRatioFrameLayout exoContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (exoContentFrame == null) {
        break missingId;
      }

      id = R.id.exo_controller_placeholder;
      View exoControllerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoControllerPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_overlay;
      FrameLayout exoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (exoOverlay == null) {
        break missingId;
      }

      id = R.id.exo_shutter;
      View exoShutter = ViewBindings.findChildViewById(rootView, id);
      if (exoShutter == null) {
        break missingId;
      }

      id = R.id.exo_subtitles;
      SubtitleView exoSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (exoSubtitles == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.imgBtnFullScreen;
      AppCompatImageButton imgBtnFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnFullScreen == null) {
        break missingId;
      }

      id = R.id.imgBtnViewLock;
      AppCompatImageButton imgBtnViewLock = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnViewLock == null) {
        break missingId;
      }

      id = R.id.playerFullGradient;
      View playerFullGradient = ViewBindings.findChildViewById(rootView, id);
      if (playerFullGradient == null) {
        break missingId;
      }

      id = R.id.spinner_player_root;
      ConstraintLayout spinnerPlayerRoot = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPlayerRoot == null) {
        break missingId;
      }

      id = R.id.textViewLock;
      AppCompatTextView textViewLock = ViewBindings.findChildViewById(rootView, id);
      if (textViewLock == null) {
        break missingId;
      }

      id = R.id.view_spinner_player_loading;
      View viewSpinnerPlayerLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewSpinnerPlayerLoading == null) {
        break missingId;
      }

      return new ExoStyledPlayerViewBinding(rootView, exoArtwork, exoContentFrame,
          exoControllerPlaceholder, exoOverlay, exoShutter, exoSubtitles, guidelineBottom,
          guidelineLeft, guidelineRight, guidelineTop, imgBtnFullScreen, imgBtnViewLock,
          playerFullGradient, spinnerPlayerRoot, textViewLock, viewSpinnerPlayerLoading);
    }
    // getResourceName turns the numeric id into its package:id/entry name. For example, a missing
    // artwork view gives a message ending in id/exo_artwork.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
