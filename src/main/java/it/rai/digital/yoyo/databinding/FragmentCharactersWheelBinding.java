/*
 * Holds typed references to the views of the fragment_characters_wheel layout: eight numbered
 * character images, wheel background and indicator images, two buttons, two guidelines, two plain
 * views and two nested ConstraintLayouts. inflate inflates the layout and passes the root to bind.
 * bind resolves each required child by id in a fixed order and builds the holder, or throws with
 * the resource name of the first view it could not find. Every field is required.
 * charactersWheelRoot is the root itself rather than a looked-up child, and it is the same object
 * getRoot returns.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class FragmentCharactersWheelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCharacterChoice;

  @NonNull
  public final AppCompatImageView btnCharacterChoiceBkg;

  /**
   * A ConstraintLayout found by id below the root, distinct from both charactersWheelRoot and
   * wheelRootAnimation.
   */
  @NonNull
  public final ConstraintLayout btnWheelAnimation;

  /**
   * The root view itself, identical to rootView.
   */
  @NonNull
  public final ConstraintLayout charactersWheelRoot;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * imgCharacter0 through imgCharacter7 are eight separate required fields with matching ids. Each
   * is looked up and checked on its own, so code that indexes them must map numbers to fields
   * itself.
   */
  @NonNull
  public final AppCompatImageView imgCharacter0;

  @NonNull
  public final AppCompatImageView imgCharacter1;

  @NonNull
  public final AppCompatImageView imgCharacter2;

  @NonNull
  public final AppCompatImageView imgCharacter3;

  @NonNull
  public final AppCompatImageView imgCharacter4;

  @NonNull
  public final AppCompatImageView imgCharacter5;

  @NonNull
  public final AppCompatImageView imgCharacter6;

  @NonNull
  public final AppCompatImageView imgCharacter7;

  @NonNull
  public final AppCompatImageView imgWheelBkg;

  @NonNull
  public final AppCompatImageView imgWheelIndicator;

  /**
   * Typed as plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View viewAnimationInProgress;

  @NonNull
  public final View viewWheelOpen;

  @NonNull
  public final ConstraintLayout wheelRootAnimation;

  private FragmentCharactersWheelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCharacterChoice,
      @NonNull AppCompatImageView btnCharacterChoiceBkg,
      @NonNull ConstraintLayout btnWheelAnimation,
      @NonNull ConstraintLayout charactersWheelRoot, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineTop, @NonNull AppCompatImageView imgCharacter0,
      @NonNull AppCompatImageView imgCharacter1, @NonNull AppCompatImageView imgCharacter2,
      @NonNull AppCompatImageView imgCharacter3, @NonNull AppCompatImageView imgCharacter4,
      @NonNull AppCompatImageView imgCharacter5, @NonNull AppCompatImageView imgCharacter6,
      @NonNull AppCompatImageView imgCharacter7, @NonNull AppCompatImageView imgWheelBkg,
      @NonNull AppCompatImageView imgWheelIndicator, @NonNull View viewAnimationInProgress,
      @NonNull View viewWheelOpen, @NonNull ConstraintLayout wheelRootAnimation) {
    this.rootView = rootView;
    this.btnCharacterChoice = btnCharacterChoice;
    this.btnCharacterChoiceBkg = btnCharacterChoiceBkg;
    this.btnWheelAnimation = btnWheelAnimation;
    this.charactersWheelRoot = charactersWheelRoot;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.imgCharacter0 = imgCharacter0;
    this.imgCharacter1 = imgCharacter1;
    this.imgCharacter2 = imgCharacter2;
    this.imgCharacter3 = imgCharacter3;
    this.imgCharacter4 = imgCharacter4;
    this.imgCharacter5 = imgCharacter5;
    this.imgCharacter6 = imgCharacter6;
    this.imgCharacter7 = imgCharacter7;
    this.imgWheelBkg = imgWheelBkg;
    this.imgWheelIndicator = imgWheelIndicator;
    this.viewAnimationInProgress = viewAnimationInProgress;
    this.viewWheelOpen = viewWheelOpen;
    this.wheelRootAnimation = wheelRootAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCharactersWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharactersWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_characters_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharactersWheelBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: the first null in this sequence wins,
      // and nothing after it is looked up.
      id = R.id.btnCharacterChoice;
      AppCompatImageView btnCharacterChoice = ViewBindings.findChildViewById(rootView, id);
      if (btnCharacterChoice == null) {
        break missingId;
      }

      id = R.id.btnCharacterChoiceBkg;
      AppCompatImageView btnCharacterChoiceBkg = ViewBindings.findChildViewById(rootView, id);
      if (btnCharacterChoiceBkg == null) {
        break missingId;
      }

      id = R.id.btnWheelAnimation;
      // findChildViewById returns whatever type the call site expects, so a view with this id but
      // a different class throws ClassCastException on assignment instead of reaching the
      // missing-view path.
      ConstraintLayout btnWheelAnimation = ViewBindings.findChildViewById(rootView, id);
      if (btnWheelAnimation == null) {
        break missingId;
      }

      // Taken by cast between the lookups. A root that is not a ConstraintLayout fails here, after
      // the three button lookups have already passed.
      ConstraintLayout charactersWheelRoot = (ConstraintLayout) rootView;

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      // From here to imgCharacter7 the same pattern repeats. For example, if imgCharacter5 is
      // absent, imgCharacter0 through imgCharacter4 resolve, id becomes R.id.imgCharacter5, and
      // the break skips imgCharacter6 onward.
      id = R.id.imgCharacter0;
      AppCompatImageView imgCharacter0 = ViewBindings.findChildViewById(rootView, id);
      if (imgCharacter0 == null) {
        break missingId;
      }

      id = R.id.imgCharacter1;
      AppCompatImageView imgCharacter1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCharacter1 == null) {
        break missingId;
      }

      id = R.id.imgCharacter2;
      AppCompatImageView imgCharacter2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCharacter2 == null) {
        break missingId;
      }

      id = R.id.imgCharacter3;
      AppCompatImageView imgCharacter3 = ViewBindings.findChildViewById(rootView, id);
      if (imgCharacter3 == null) {
        break missingId;
      }

      id = R.id.imgCharacter4;
      AppCompatImageView imgCharacter4 = ViewBindings.findChildViewById(rootView, id);
      if (imgCharacter4 == null) {
        break missingId;
      }

      id = R.id.imgCharacter5;
      AppCompatImageView imgCharacter5 = ViewBindings.findChildViewById(rootView, id);
      if (imgCharacter5 == null) {
        break missingId;
      }

      id = R.id.imgCharacter6;
      AppCompatImageView imgCharacter6 = ViewBindings.findChildViewById(rootView, id);
      if (imgCharacter6 == null) {
        break missingId;
      }

      id = R.id.imgCharacter7;
      AppCompatImageView imgCharacter7 = ViewBindings.findChildViewById(rootView, id);
      if (imgCharacter7 == null) {
        break missingId;
      }

      id = R.id.imgWheelBkg;
      AppCompatImageView imgWheelBkg = ViewBindings.findChildViewById(rootView, id);
      if (imgWheelBkg == null) {
        break missingId;
      }

      id = R.id.imgWheelIndicator;
      AppCompatImageView imgWheelIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgWheelIndicator == null) {
        break missingId;
      }

      // This lookup must match a view with this id anywhere below the root; a View of any subclass
      // satisfies it.
      id = R.id.viewAnimationInProgress;
      View viewAnimationInProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimationInProgress == null) {
        break missingId;
      }

      id = R.id.viewWheelOpen;
      View viewWheelOpen = ViewBindings.findChildViewById(rootView, id);
      if (viewWheelOpen == null) {
        break missingId;
      }

      id = R.id.wheelRootAnimation;
      ConstraintLayout wheelRootAnimation = ViewBindings.findChildViewById(rootView, id);
      if (wheelRootAnimation == null) {
        break missingId;
      }

      // Twenty arguments are passed positionally. Many share the AppCompatImageView type, so a
      // misordered pair would compile and silently bind the wrong images.
      return new FragmentCharactersWheelBinding((ConstraintLayout) rootView, btnCharacterChoice,
          btnCharacterChoiceBkg, btnWheelAnimation, charactersWheelRoot, guidelineBottom,
          guidelineTop, imgCharacter0, imgCharacter1, imgCharacter2, imgCharacter3, imgCharacter4,
          imgCharacter5, imgCharacter6, imgCharacter7, imgWheelBkg, imgWheelIndicator,
          viewAnimationInProgress, viewWheelOpen, wheelRootAnimation);
    }
    // Reached only via break, so id is the failed lookup's id, and the exception message gives its
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
