/*
 * Binds the views of the activity_watch_player layout to typed final fields: layout guidelines,
 * player control images, a media route button, a RecyclerView and several plain views. inflate
 * creates the root and passes it to bind. bind searches the root's children by resource ID in a
 * fixed order and stops at the first missing required view with a NullPointerException that names
 * it. Views marked @Nullable are looked up without a check, so they stay null when the inflated
 * layout has no child with that ID. The root is exposed twice, through getRoot and as
 * watchPlayerRoot, and both refer to one object.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class ActivityWatchPlayerBinding implements ViewBinding {
  /**
   * Same object as watchPlayerRoot; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout cardPlayerContainer;

  @NonNull
  public final CardView cardWatchPlayer;

  @NonNull
  public final Guideline guidelineHorizontal05;

  @Nullable
  public final Guideline guidelineHorizontal10;

  @Nullable
  public final Guideline guidelineHorizontal50;

  @Nullable
  public final Guideline guidelineHorizontal60;

  @Nullable
  public final Guideline guidelineHorizontal80;

  /**
   * Required, unlike the 10, 50, 60 and 80 horizontal guidelines declared before it.
   */
  @NonNull
  public final Guideline guidelineHorizontal85;

  /**
   * All three horizontal and all four vertical draggable guidelines are required, so bind fails if
   * any one of them is missing.
   */
  @NonNull
  public final Guideline guidelineHorizontalDraggable120;

  @NonNull
  public final Guideline guidelineHorizontalDraggable13;

  @NonNull
  public final Guideline guidelineHorizontalDraggable80;

  /**
   * Typed as a plain View rather than a Guideline, so Guideline methods are not available on it
   * without a cast.
   */
  @Nullable
  public final View guidelineShadow;

  @Nullable
  public final Guideline guidelineVertical05;

  /**
   * guidelineVertical15 and guidelineVertical85 are required, while the 05 and 95 vertical
   * guidelines are optional.
   */
  @NonNull
  public final Guideline guidelineVertical15;

  @NonNull
  public final Guideline guidelineVertical85;

  @Nullable
  public final Guideline guidelineVertical95;

  @NonNull
  public final Guideline guidelineVerticalDraggable05;

  @NonNull
  public final Guideline guidelineVerticalDraggable15;

  @NonNull
  public final Guideline guidelineVerticalDraggable85;

  @NonNull
  public final Guideline guidelineVerticalDraggable95;

  /**
   * The two wheel guidelines, imgWheelBkg and imgWheelClose are all optional and are fetched
   * separately, so any one of them can be null while the others are present.
   */
  @Nullable
  public final Guideline guidelineWheelBottom;

  @Nullable
  public final Guideline guidelineWheelTop;

  /**
   * The three navigation images are required; the two volume images below are optional.
   */
  @NonNull
  public final AppCompatImageView imgPlayerBack;

  @NonNull
  public final AppCompatImageView imgPlayerNext;

  @NonNull
  public final AppCompatImageView imgPlayerPrevious;

  @Nullable
  public final AppCompatImageView imgPlayerVolumeMax;

  @Nullable
  public final AppCompatImageView imgPlayerVolumeMin;

  @NonNull
  public final AppCompatImageView imgWatchPlayerBkg;

  @Nullable
  public final AppCompatImageView imgWheelBkg;

  @Nullable
  public final AppCompatImageView imgWheelClose;

  @NonNull
  public final MediaRouteButton mediaRouteButtonPlayer;

  @NonNull
  public final View playerShadow;

  @NonNull
  public final RecyclerView recyclerViewRelated;

  /**
   * Optional like the volume images; each is fetched separately, so the seek bar can be present
   * while an image is null, or the other way round.
   */
  @Nullable
  public final AppCompatSeekBar seekPlayerVolume;

  /**
   * viewContractRelated and viewExpandRelated are both required plain views.
   */
  @NonNull
  public final View viewContractRelated;

  @NonNull
  public final View viewExpandRelated;

  @NonNull
  public final AppCompatTextView viewPlayOutItalyControl;

  /**
   * Never searched for among the children; bind sets it to the root view itself, so it is non-null
   * whenever bind succeeds.
   */
  @NonNull
  public final ConstraintLayout watchPlayerRoot;

  private ActivityWatchPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout cardPlayerContainer, @NonNull CardView cardWatchPlayer,
      @NonNull Guideline guidelineHorizontal05, @Nullable Guideline guidelineHorizontal10,
      @Nullable Guideline guidelineHorizontal50, @Nullable Guideline guidelineHorizontal60,
      @Nullable Guideline guidelineHorizontal80, @NonNull Guideline guidelineHorizontal85,
      @NonNull Guideline guidelineHorizontalDraggable120,
      @NonNull Guideline guidelineHorizontalDraggable13,
      @NonNull Guideline guidelineHorizontalDraggable80, @Nullable View guidelineShadow,
      @Nullable Guideline guidelineVertical05, @NonNull Guideline guidelineVertical15,
      @NonNull Guideline guidelineVertical85, @Nullable Guideline guidelineVertical95,
      @NonNull Guideline guidelineVerticalDraggable05,
      @NonNull Guideline guidelineVerticalDraggable15,
      @NonNull Guideline guidelineVerticalDraggable85,
      @NonNull Guideline guidelineVerticalDraggable95, @Nullable Guideline guidelineWheelBottom,
      @Nullable Guideline guidelineWheelTop, @NonNull AppCompatImageView imgPlayerBack,
      @NonNull AppCompatImageView imgPlayerNext, @NonNull AppCompatImageView imgPlayerPrevious,
      @Nullable AppCompatImageView imgPlayerVolumeMax,
      @Nullable AppCompatImageView imgPlayerVolumeMin,
      @NonNull AppCompatImageView imgWatchPlayerBkg, @Nullable AppCompatImageView imgWheelBkg,
      @Nullable AppCompatImageView imgWheelClose,
      @NonNull MediaRouteButton mediaRouteButtonPlayer, @NonNull View playerShadow,
      @NonNull RecyclerView recyclerViewRelated, @Nullable AppCompatSeekBar seekPlayerVolume,
      @NonNull View viewContractRelated, @NonNull View viewExpandRelated,
      @NonNull AppCompatTextView viewPlayOutItalyControl,
      @NonNull ConstraintLayout watchPlayerRoot) {
    // The constructor is private and only bind calls it, after bind has rejected a null for each
    // required view, so no checks are repeated here.
    this.rootView = rootView;
    this.cardPlayerContainer = cardPlayerContainer;
    this.cardWatchPlayer = cardWatchPlayer;
    this.guidelineHorizontal05 = guidelineHorizontal05;
    this.guidelineHorizontal10 = guidelineHorizontal10;
    this.guidelineHorizontal50 = guidelineHorizontal50;
    this.guidelineHorizontal60 = guidelineHorizontal60;
    this.guidelineHorizontal80 = guidelineHorizontal80;
    this.guidelineHorizontal85 = guidelineHorizontal85;
    this.guidelineHorizontalDraggable120 = guidelineHorizontalDraggable120;
    this.guidelineHorizontalDraggable13 = guidelineHorizontalDraggable13;
    this.guidelineHorizontalDraggable80 = guidelineHorizontalDraggable80;
    this.guidelineShadow = guidelineShadow;
    this.guidelineVertical05 = guidelineVertical05;
    this.guidelineVertical15 = guidelineVertical15;
    this.guidelineVertical85 = guidelineVertical85;
    this.guidelineVertical95 = guidelineVertical95;
    this.guidelineVerticalDraggable05 = guidelineVerticalDraggable05;
    this.guidelineVerticalDraggable15 = guidelineVerticalDraggable15;
    this.guidelineVerticalDraggable85 = guidelineVerticalDraggable85;
    this.guidelineVerticalDraggable95 = guidelineVerticalDraggable95;
    this.guidelineWheelBottom = guidelineWheelBottom;
    this.guidelineWheelTop = guidelineWheelTop;
    this.imgPlayerBack = imgPlayerBack;
    this.imgPlayerNext = imgPlayerNext;
    this.imgPlayerPrevious = imgPlayerPrevious;
    this.imgPlayerVolumeMax = imgPlayerVolumeMax;
    this.imgPlayerVolumeMin = imgPlayerVolumeMin;
    this.imgWatchPlayerBkg = imgWatchPlayerBkg;
    this.imgWheelBkg = imgWheelBkg;
    this.imgWheelClose = imgWheelClose;
    this.mediaRouteButtonPlayer = mediaRouteButtonPlayer;
    this.playerShadow = playerShadow;
    this.recyclerViewRelated = recyclerViewRelated;
    this.seekPlayerVolume = seekPlayerVolume;
    this.viewContractRelated = viewContractRelated;
    this.viewExpandRelated = viewExpandRelated;
    this.viewPlayOutItalyControl = viewPlayOutItalyControl;
    this.watchPlayerRoot = watchPlayerRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it while
    // this method decides on attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_watch_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchPlayerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID; optional views may stay null.
    int id;
    // Lookups run in field order, so when several required views are missing the exception names
    // the earliest one, for example cardPlayerContainer rather than playerShadow.
    missingId: {
      id = R.id.cardPlayerContainer;
      RelativeLayout cardPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardPlayerContainer == null) {
        break missingId;
      }

      id = R.id.cardWatchPlayer;
      CardView cardWatchPlayer = ViewBindings.findChildViewById(rootView, id);
      if (cardWatchPlayer == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal05;
      Guideline guidelineHorizontal05 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal05 == null) {
        break missingId;
      }

      // Optional lookups pass the ID directly and skip the null check, leaving id at the last
      // required ID; id is read only after a break from a required check.
      Guideline guidelineHorizontal10 = ViewBindings.findChildViewById(rootView,
          R.id.guidelineHorizontal10);

      Guideline guidelineHorizontal50 = ViewBindings.findChildViewById(rootView,
          R.id.guidelineHorizontal50);

      Guideline guidelineHorizontal60 = ViewBindings.findChildViewById(rootView,
          R.id.guidelineHorizontal60);

      Guideline guidelineHorizontal80 = ViewBindings.findChildViewById(rootView,
          R.id.guidelineHorizontal80);

      id = R.id.guidelineHorizontal85;
      Guideline guidelineHorizontal85 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal85 == null) {
        break missingId;
      }

      // The resource ID has an underscore, guidelineHorizontal_draggable120, while the field does
      // not; this lookup is what ties the two names together, and the draggable lookups below
      // follow the same pattern.
      id = R.id.guidelineHorizontal_draggable120;
      Guideline guidelineHorizontalDraggable120 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalDraggable120 == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal_draggable13;
      Guideline guidelineHorizontalDraggable13 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalDraggable13 == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal_draggable80;
      Guideline guidelineHorizontalDraggable80 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalDraggable80 == null) {
        break missingId;
      }

      // No null check: a missing guidelineShadow leaves the field null and bind carries on.
      View guidelineShadow = ViewBindings.findChildViewById(rootView, R.id.guidelineShadow);

      Guideline guidelineVertical05 = ViewBindings.findChildViewById(rootView,
          R.id.guidelineVertical05);

      id = R.id.guidelineVertical15;
      Guideline guidelineVertical15 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical15 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical85;
      Guideline guidelineVertical85 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical85 == null) {
        break missingId;
      }

      Guideline guidelineVertical95 = ViewBindings.findChildViewById(rootView,
          R.id.guidelineVertical95);

      id = R.id.guidelineVertical_draggable05;
      Guideline guidelineVerticalDraggable05 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalDraggable05 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical_draggable15;
      Guideline guidelineVerticalDraggable15 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalDraggable15 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical_draggable85;
      Guideline guidelineVerticalDraggable85 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalDraggable85 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical_draggable95;
      Guideline guidelineVerticalDraggable95 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalDraggable95 == null) {
        break missingId;
      }

      Guideline guidelineWheelBottom = ViewBindings.findChildViewById(rootView,
          R.id.guidelineWheelBottom);

      Guideline guidelineWheelTop = ViewBindings.findChildViewById(rootView,
          R.id.guidelineWheelTop);

      id = R.id.imgPlayerBack;
      AppCompatImageView imgPlayerBack = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayerBack == null) {
        break missingId;
      }

      id = R.id.imgPlayerNext;
      AppCompatImageView imgPlayerNext = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayerNext == null) {
        break missingId;
      }

      id = R.id.imgPlayerPrevious;
      AppCompatImageView imgPlayerPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayerPrevious == null) {
        break missingId;
      }

      AppCompatImageView imgPlayerVolumeMax = ViewBindings.findChildViewById(rootView,
          R.id.imgPlayerVolumeMax);

      AppCompatImageView imgPlayerVolumeMin = ViewBindings.findChildViewById(rootView,
          R.id.imgPlayerVolumeMin);

      // Required, even though the two volume images looked up just before it are not.
      id = R.id.imgWatchPlayerBkg;
      AppCompatImageView imgWatchPlayerBkg = ViewBindings.findChildViewById(rootView, id);
      if (imgWatchPlayerBkg == null) {
        break missingId;
      }

      AppCompatImageView imgWheelBkg = ViewBindings.findChildViewById(rootView,
          R.id.imgWheelBkg);

      AppCompatImageView imgWheelClose = ViewBindings.findChildViewById(rootView,
          R.id.imgWheelClose);

      // Required; if it is absent, bind fails before the RecyclerView and the later views are
      // looked up.
      id = R.id.mediaRouteButtonPlayer;
      MediaRouteButton mediaRouteButtonPlayer = ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteButtonPlayer == null) {
        break missingId;
      }

      id = R.id.playerShadow;
      View playerShadow = ViewBindings.findChildViewById(rootView, id);
      if (playerShadow == null) {
        break missingId;
      }

      id = R.id.recyclerViewRelated;
      RecyclerView recyclerViewRelated = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRelated == null) {
        break missingId;
      }

      // Optional: a missing seek bar leaves seekPlayerVolume null and does not stop the remaining
      // required checks.
      AppCompatSeekBar seekPlayerVolume = ViewBindings.findChildViewById(rootView,
          R.id.seekPlayerVolume);

      id = R.id.viewContractRelated;
      View viewContractRelated = ViewBindings.findChildViewById(rootView, id);
      if (viewContractRelated == null) {
        break missingId;
      }

      id = R.id.viewExpandRelated;
      View viewExpandRelated = ViewBindings.findChildViewById(rootView, id);
      if (viewExpandRelated == null) {
        break missingId;
      }

      // The last child checked; once it is found, no lookup can fail, and only the cast below
      // remains.
      id = R.id.viewPlayOutItalyControl;
      AppCompatTextView viewPlayOutItalyControl = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayOutItalyControl == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because it is the layout root itself; if the
      // root is not a ConstraintLayout, a ClassCastException is thrown here instead of the
      // missing-view error.
      ConstraintLayout watchPlayerRoot = (ConstraintLayout) rootView;

      // rootView and watchPlayerRoot receive the same object, so getRoot() and watchPlayerRoot can
      // be used interchangeably.
      return new ActivityWatchPlayerBinding((ConstraintLayout) rootView, cardPlayerContainer,
          cardWatchPlayer, guidelineHorizontal05, guidelineHorizontal10, guidelineHorizontal50,
          guidelineHorizontal60, guidelineHorizontal80, guidelineHorizontal85,
          guidelineHorizontalDraggable120, guidelineHorizontalDraggable13,
          guidelineHorizontalDraggable80, guidelineShadow, guidelineVertical05, guidelineVertical15,
          guidelineVertical85, guidelineVertical95, guidelineVerticalDraggable05,
          guidelineVerticalDraggable15, guidelineVerticalDraggable85,
          guidelineVerticalDraggable95, guidelineWheelBottom, guidelineWheelTop, imgPlayerBack,
          imgPlayerNext, imgPlayerPrevious, imgPlayerVolumeMax, imgPlayerVolumeMin,
          imgWatchPlayerBkg, imgWheelBkg, imgWheelClose, mediaRouteButtonPlayer, playerShadow,
          recyclerViewRelated, seekPlayerVolume, viewContractRelated, viewExpandRelated,
          viewPlayOutItalyControl, watchPlayerRoot);
    }
    // Reached only through a break, when id holds the ID of the missing required view. If
    // viewExpandRelated alone is absent, id is R.id.viewExpandRelated and its full resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
