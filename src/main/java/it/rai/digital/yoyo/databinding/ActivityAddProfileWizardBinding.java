/*
 * Holds typed references to the views of the activity_add_profile_wizard layout so callers need no
 * lookups of their own. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up each required child by id in a fixed order and throws on the first one absent. The root
 * itself, a ConstraintLayout, also serves as addProfileWidzardRoot. All fields are final, so a
 * binding points at the same view objects for its whole life.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class ActivityAddProfileWizardBinding implements ViewBinding {
  /**
   * getRoot returns this; bind stores the same object here and in addProfileWidzardRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addProfileWidzardRoot;

  @NonNull
  public final FrameLayout addProfileWizardContainer;

  @NonNull
  public final FrameLayout addProfileWizardFinishedContainer;

  @NonNull
  public final Guideline guideLineHorizontal80;

  @NonNull
  public final AppCompatImageView imgBkgWizard;

  @NonNull
  public final AppCompatTextView textViewNextStep;

  @NonNull
  public final AppCompatTextView textViewPreviousStep;

  @NonNull
  public final AppCompatTextView textViewSkip;

  @NonNull
  public final ProgressBar wizardProgress;

  /**
   * Private, so instances come only from bind, and every field has passed its null check by then.
   */
  private ActivityAddProfileWizardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addProfileWidzardRoot,
      @NonNull FrameLayout addProfileWizardContainer,
      @NonNull FrameLayout addProfileWizardFinishedContainer,
      @NonNull Guideline guideLineHorizontal80, @NonNull AppCompatImageView imgBkgWizard,
      @NonNull AppCompatTextView textViewNextStep, @NonNull AppCompatTextView textViewPreviousStep,
      @NonNull AppCompatTextView textViewSkip, @NonNull ProgressBar wizardProgress) {
    this.rootView = rootView;
    this.addProfileWidzardRoot = addProfileWidzardRoot;
    this.addProfileWizardContainer = addProfileWizardContainer;
    this.addProfileWizardFinishedContainer = addProfileWizardFinishedContainer;
    this.guideLineHorizontal80 = guideLineHorizontal80;
    this.imgBkgWizard = imgBkgWizard;
    this.textViewNextStep = textViewNextStep;
    this.textViewPreviousStep = textViewPreviousStep;
    this.textViewSkip = textViewSkip;
    this.wizardProgress = wizardProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProfileWizardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProfileWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below, so
    // attachToParent true needs a non-null parent for parent.addView to run on.
    View root = inflater.inflate(R.layout.activity_add_profile_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProfileWizardBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here before any id is checked.
      ConstraintLayout addProfileWidzardRoot = (ConstraintLayout) rootView;

      // The id is stored before each lookup, so when a lookup returns null the value left in id
      // names exactly that view.
      id = R.id.addProfileWizardContainer;
      // findChildViewById searches below the root; a view of the wrong type under this id throws
      // ClassCastException at this assignment instead of reaching the null check.
      FrameLayout addProfileWizardContainer = ViewBindings.findChildViewById(rootView, id);
      if (addProfileWizardContainer == null) {
        break missingId;
      }

      id = R.id.addProfileWizardFinishedContainer;
      FrameLayout addProfileWizardFinishedContainer = ViewBindings.findChildViewById(rootView, id);
      if (addProfileWizardFinishedContainer == null) {
        break missingId;
      }

      id = R.id.guideLineHorizontal80;
      Guideline guideLineHorizontal80 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineHorizontal80 == null) {
        break missingId;
      }

      id = R.id.img_bkg_wizard;
      AppCompatImageView imgBkgWizard = ViewBindings.findChildViewById(rootView, id);
      if (imgBkgWizard == null) {
        break missingId;
      }

      id = R.id.textViewNextStep;
      AppCompatTextView textViewNextStep = ViewBindings.findChildViewById(rootView, id);
      if (textViewNextStep == null) {
        break missingId;
      }

      id = R.id.textViewPreviousStep;
      AppCompatTextView textViewPreviousStep = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreviousStep == null) {
        break missingId;
      }

      id = R.id.textViewSkip;
      AppCompatTextView textViewSkip = ViewBindings.findChildViewById(rootView, id);
      if (textViewSkip == null) {
        break missingId;
      }

      id = R.id.wizardProgress;
      ProgressBar wizardProgress = ViewBindings.findChildViewById(rootView, id);
      if (wizardProgress == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field; both casts give the same
      // object.
      return new ActivityAddProfileWizardBinding((ConstraintLayout) rootView,
          addProfileWidzardRoot, addProfileWizardContainer, addProfileWizardFinishedContainer,
          guideLineHorizontal80, imgBkgWizard, textViewNextStep, textViewPreviousStep,
          textViewSkip, wizardProgress);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking textViewSkip fails here after the six lookups before it have
    // succeeded, and the message ends with that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
