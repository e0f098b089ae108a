/*
 * Binds the fragment_on_boarding layout, whose root is a ViewFlipper holding three step screens,
 * to typed fields. inflate creates the view tree and calls bind. bind looks up each view by id
 * below the root and stops at the first required one that is missing; otherwise it passes them all
 * to the private constructor. The root flipper is exposed twice, through getRoot and through the
 * onBoardingViewflipper field, and both refer to the same object. Only progressStep3 is optional;
 * every other field is non-null once the binding exists.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class FragmentOnBoardingBinding implements ViewBinding {
  /**
   * The same object as onBoardingViewflipper; bind casts the view it receives, so the layout's
   * root must be a ViewFlipper.
   */
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final AppCompatButton createProfileButton;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field can never be missing.
   */
  @NonNull
  public final ViewFlipper onBoardingViewflipper;

  /**
   * Each of the three step containers is required, and bind fails if any of them is absent.
   */
  @NonNull
  public final ConstraintLayout onboardingStep1;

  @NonNull
  public final ConstraintLayout onboardingStep2;

  @NonNull
  public final ConstraintLayout onboardingStep3;

  /**
   * The only optional view in this binding: bind fetches it with no null check, so it is null when
   * the layout lacks it. Its declared type is plain View.
   */
  @Nullable
  public final View progressStep3;

  @NonNull
  public final AppCompatButton skipProfileButton;

  @NonNull
  public final AppCompatTextView step1DescriptionTextView;

  /**
   * Guidelines are required just like the visible views, so a layout without either step guideline
   * makes bind throw.
   */
  @NonNull
  public final Guideline step1Guideline;

  @NonNull
  public final AppCompatImageView step1ImageView;

  @NonNull
  public final AppCompatImageView step1Next;

  @NonNull
  public final AppCompatTextView step1Skip;

  @NonNull
  public final AppCompatTextView step1TitleTextView;

  @NonNull
  public final AppCompatTextView step2DescriptionTextView;

  @NonNull
  public final Guideline step2Guideline;

  @NonNull
  public final AppCompatImageView step2ImageView;

  @NonNull
  public final AppCompatImageView step2Next;

  /**
   * Step 1 has only a next control, step 2 has both next and previous, and step 3 has only
   * previous; each is required where declared.
   */
  @NonNull
  public final AppCompatImageView step2Previous;

  @NonNull
  public final AppCompatTextView step2Skip;

  @NonNull
  public final AppCompatTextView step2TitleTextView;

  @NonNull
  public final AppCompatTextView step3DescriptionTextView;

  @NonNull
  public final AppCompatImageView step3ImageView;

  @NonNull
  public final AppCompatImageView step3Previous;

  @NonNull
  public final AppCompatTextView step3TitleTextView;

  /**
   * Only bind calls this, after checking every non-null argument. All 25 values are passed by
   * position, and many share a type such as AppCompatTextView or AppCompatImageView, so swapping
   * two arguments would still compile but bind the wrong views.
   */
  private FragmentOnBoardingBinding(@NonNull ViewFlipper rootView,
      @NonNull AppCompatButton createProfileButton, @NonNull ViewFlipper onBoardingViewflipper,
      @NonNull ConstraintLayout onboardingStep1, @NonNull ConstraintLayout onboardingStep2,
      @NonNull ConstraintLayout onboardingStep3, @Nullable View progressStep3,
      @NonNull AppCompatButton skipProfileButton,
      @NonNull AppCompatTextView step1DescriptionTextView, @NonNull Guideline step1Guideline,
      @NonNull AppCompatImageView step1ImageView, @NonNull AppCompatImageView step1Next,
      @NonNull AppCompatTextView step1Skip, @NonNull AppCompatTextView step1TitleTextView,
      @NonNull AppCompatTextView step2DescriptionTextView, @NonNull Guideline step2Guideline,
      @NonNull AppCompatImageView step2ImageView, @NonNull AppCompatImageView step2Next,
      @NonNull AppCompatImageView step2Previous, @NonNull AppCompatTextView step2Skip,
      @NonNull AppCompatTextView step2TitleTextView,
      @NonNull AppCompatTextView step3DescriptionTextView,
      @NonNull AppCompatImageView step3ImageView, @NonNull AppCompatImageView step3Previous,
      @NonNull AppCompatTextView step3TitleTextView) {
    this.rootView = rootView;
    this.createProfileButton = createProfileButton;
    this.onBoardingViewflipper = onBoardingViewflipper;
    this.onboardingStep1 = onboardingStep1;
    this.onboardingStep2 = onboardingStep2;
    this.onboardingStep3 = onboardingStep3;
    this.progressStep3 = progressStep3;
    this.skipProfileButton = skipProfileButton;
    this.step1DescriptionTextView = step1DescriptionTextView;
    this.step1Guideline = step1Guideline;
    this.step1ImageView = step1ImageView;
    this.step1Next = step1Next;
    this.step1Skip = step1Skip;
    this.step1TitleTextView = step1TitleTextView;
    this.step2DescriptionTextView = step2DescriptionTextView;
    this.step2Guideline = step2Guideline;
    this.step2ImageView = step2ImageView;
    this.step2Next = step2Next;
    this.step2Previous = step2Previous;
    this.step2Skip = step2Skip;
    this.step2TitleTextView = step2TitleTextView;
    this.step3DescriptionTextView = step3DescriptionTextView;
    this.step3ImageView = step3ImageView;
    this.step3Previous = step3Previous;
    this.step3TitleTextView = step3TitleTextView;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root gets no layout params from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns this layout's root; attaching, when
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Before each required lookup, id is set to that view's id, so a break leaves the id of the
    // first missing view. Example: if create_profile_button and the three step containers exist
    // but skip_profile_button does not, the break follows the assignment of
    // R.id.skip_profile_button, and the message names that resource. The views after it are never
    // examined in that case.
    missingId: {
      id = R.id.create_profile_button;
      AppCompatButton createProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (createProfileButton == null) {
        break missingId;
      }

      // The flipper is the root itself, and findChildViewById searches only below the root, so
      // this field is obtained by casting rather than by lookup. A root that is not a ViewFlipper
      // throws ClassCastException here, before any later check.
      ViewFlipper onBoardingViewflipper = (ViewFlipper) rootView;

      id = R.id.onboarding_step1;
      ConstraintLayout onboardingStep1 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingStep1 == null) {
        break missingId;
      }

      id = R.id.onboarding_step2;
      ConstraintLayout onboardingStep2 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingStep2 == null) {
        break missingId;
      }

      id = R.id.onboarding_step3;
      ConstraintLayout onboardingStep3 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingStep3 == null) {
        break missingId;
      }

      // Optional lookup: id is left unchanged, so a missing progress view never triggers the break
      // and never appears in the message.
      View progressStep3 = ViewBindings.findChildViewById(rootView, R.id.progress_step3);
      id = R.id.skip_profile_button;
      AppCompatButton skipProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (skipProfileButton == null) {
        break missingId;
      }

      id = R.id.step1_description_textView;
      AppCompatTextView step1DescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (step1DescriptionTextView == null) {
        break missingId;
      }

      id = R.id.step1_guideline;
      Guideline step1Guideline = ViewBindings.findChildViewById(rootView, id);
      if (step1Guideline == null) {
        break missingId;
      }

      id = R.id.step1_imageView;
      AppCompatImageView step1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (step1ImageView == null) {
        break missingId;
      }

      id = R.id.step1_next;
      AppCompatImageView step1Next = ViewBindings.findChildViewById(rootView, id);
      if (step1Next == null) {
        break missingId;
      }

      id = R.id.step1_skip;
      AppCompatTextView step1Skip = ViewBindings.findChildViewById(rootView, id);
      if (step1Skip == null) {
        break missingId;
      }

      id = R.id.step1_title_textView;
      AppCompatTextView step1TitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (step1TitleTextView == null) {
        break missingId;
      }

      id = R.id.step2_description_textView;
      AppCompatTextView step2DescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (step2DescriptionTextView == null) {
        break missingId;
      }

      id = R.id.step2_guideline;
      Guideline step2Guideline = ViewBindings.findChildViewById(rootView, id);
      if (step2Guideline == null) {
        break missingId;
      }

      id = R.id.step2_imageView;
      AppCompatImageView step2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (step2ImageView == null) {
        break missingId;
      }

      id = R.id.step2_next;
      AppCompatImageView step2Next = ViewBindings.findChildViewById(rootView, id);
      if (step2Next == null) {
        break missingId;
      }

      id = R.id.step2_previous;
      AppCompatImageView step2Previous = ViewBindings.findChildViewById(rootView, id);
      if (step2Previous == null) {
        break missingId;
      }

      id = R.id.step2_skip;
      AppCompatTextView step2Skip = ViewBindings.findChildViewById(rootView, id);
      if (step2Skip == null) {
        break missingId;
      }

      id = R.id.step2_title_textView;
      AppCompatTextView step2TitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (step2TitleTextView == null) {
        break missingId;
      }

      id = R.id.step3_description_textView;
      AppCompatTextView step3DescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (step3DescriptionTextView == null) {
        break missingId;
      }

      id = R.id.step3_imageView;
      AppCompatImageView step3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (step3ImageView == null) {
        break missingId;
      }

      id = R.id.step3_previous;
      AppCompatImageView step3Previous = ViewBindings.findChildViewById(rootView, id);
      if (step3Previous == null) {
        break missingId;
      }

      id = R.id.step3_title_textView;
      AppCompatTextView step3TitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (step3TitleTextView == null) {
        break missingId;
      }

      // Reached only when all 22 required lookups succeeded; rootView is passed both as the root
      // and as onBoardingViewflipper.
      return new FragmentOnBoardingBinding((ViewFlipper) rootView, createProfileButton,
          onBoardingViewflipper, onboardingStep1, onboardingStep2, onboardingStep3, progressStep3,
          skipProfileButton, step1DescriptionTextView, step1Guideline, step1ImageView, step1Next,
          step1Skip, step1TitleTextView, step2DescriptionTextView, step2Guideline, step2ImageView,
          step2Next, step2Previous, step2Skip, step2TitleTextView, step3DescriptionTextView,
          step3ImageView, step3Previous, step3TitleTextView);
    }
    // Only reached through a break; the resource name of the remembered id makes the
    // NullPointerException message point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
