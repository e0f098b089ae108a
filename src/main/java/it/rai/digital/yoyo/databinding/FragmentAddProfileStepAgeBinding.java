/*
 * Gives the age step of the add-profile flow typed access to eight radio buttons, two or three
 * radio groups, two text views and a guideline. inflate creates the layout and forwards its root
 * to bind. bind looks up each required id, reuses the root as rootAgeLayout, and throws on the
 * first required view that is missing. thirdGroup is the only lookup that tolerates absence, so it
 * alone may be null after a successful bind.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

/**
 * A view binding allowing to easily access the contents of the layout file
 * resources/layout/fragment_add_profile_step_age.xml.
 */
@SuppressWarnings("unused")
public final class FragmentAddProfileStepAgeBinding implements ViewBinding {
  /**
   * This is the same object as rootAgeLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup firstGroup;

  @NonNull
  public final Guideline guideLineHorizontal30;

  /**
   * The eight buttons are stored separately, and the binding records no link between any button
   * and a radio group, so any grouping exists only in the view tree.
   */
  @NonNull
  public final RadioButton radEight;

  @NonNull
  public final RadioButton radFive;

  @NonNull
  public final RadioButton radFour;

  @NonNull
  public final RadioButton radOne;

  @NonNull
  public final RadioButton radSeven;

  @NonNull
  public final RadioButton radSix;

  @NonNull
  public final RadioButton radThree;

  @NonNull
  public final RadioButton radTwo;

  /**
   * Filled from the bound root by a cast, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootAgeLayout;

  @NonNull
  public final RadioGroup secondGroup;

  @NonNull
  public final AppCompatTextView subtitleViewYearsOldTextview;

  @NonNull
  public final AppCompatTextView textViewYearsOld;

  /**
   * Null when the bound layout has no view with this id, because bind does not require it. Callers
   * must test for null before using it.
   */
  @Nullable
  public final RadioGroup thirdGroup;

  private FragmentAddProfileStepAgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup firstGroup, @NonNull Guideline guideLineHorizontal30,
      @NonNull RadioButton radEight, @NonNull RadioButton radFive, @NonNull RadioButton radFour,
      @NonNull RadioButton radOne, @NonNull RadioButton radSeven, @NonNull RadioButton radSix,
      @NonNull RadioButton radThree, @NonNull RadioButton radTwo,
      @NonNull ConstraintLayout rootAgeLayout, @NonNull RadioGroup secondGroup,
      @NonNull AppCompatTextView subtitleViewYearsOldTextview,
      @NonNull AppCompatTextView textViewYearsOld, @Nullable RadioGroup thirdGroup) {
    this.rootView = rootView;
    this.firstGroup = firstGroup;
    this.guideLineHorizontal30 = guideLineHorizontal30;
    this.radEight = radEight;
    this.radFive = radFive;
    this.radFour = radFour;
    this.radOne = radOne;
    this.radSeven = radSeven;
    this.radSix = radSix;
    this.radThree = radThree;
    this.radTwo = radTwo;
    this.rootAgeLayout = rootAgeLayout;
    this.secondGroup = secondGroup;
    this.subtitleViewYearsOldTextview = subtitleViewYearsOldTextview;
    this.textViewYearsOld = textViewYearsOld;
    this.thirdGroup = thirdGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied and nothing is
   * attached.
   */
  @NonNull
  public static FragmentAddProfileStepAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, addView throws NullPointerException. If
   * attachToParent is false, the parent still supplies layout params for the root.
   */
  @NonNull
  public static FragmentAddProfileStepAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_profile_step_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Required views are checked in alphabetical field order, so the error names the earliest
   * missing one in that order. A root or child of the wrong class throws ClassCastException
   * instead.
   */
  @NonNull
  public static FragmentAddProfileStepAgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstGroup;
      RadioGroup firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = R.id.guideLineHorizontal30;
      Guideline guideLineHorizontal30 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineHorizontal30 == null) {
        break missingId;
      }

      id = R.id.radEight;
      RadioButton radEight = ViewBindings.findChildViewById(rootView, id);
      if (radEight == null) {
        break missingId;
      }

      id = R.id.radFive;
      RadioButton radFive = ViewBindings.findChildViewById(rootView, id);
      if (radFive == null) {
        break missingId;
      }

      id = R.id.radFour;
      RadioButton radFour = ViewBindings.findChildViewById(rootView, id);
      if (radFour == null) {
        break missingId;
      }

      id = R.id.radOne;
      RadioButton radOne = ViewBindings.findChildViewById(rootView, id);
      if (radOne == null) {
        break missingId;
      }

      id = R.id.radSeven;
      RadioButton radSeven = ViewBindings.findChildViewById(rootView, id);
      if (radSeven == null) {
        break missingId;
      }

      id = R.id.radSix;
      RadioButton radSix = ViewBindings.findChildViewById(rootView, id);
      if (radSix == null) {
        break missingId;
      }

      id = R.id.radThree;
      RadioButton radThree = ViewBindings.findChildViewById(rootView, id);
      if (radThree == null) {
        break missingId;
      }

      id = R.id.radTwo;
      RadioButton radTwo = ViewBindings.findChildViewById(rootView, id);
      if (radTwo == null) {
        break missingId;
      }

      // The cast runs between lookups without changing id. A ClassCastException here happens
      // before secondGroup and the later views are checked.
      ConstraintLayout rootAgeLayout = (ConstraintLayout) rootView;

      id = R.id.secondGroup;
      RadioGroup secondGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      id = R.id.subtitleViewYearsOldTextview;
      AppCompatTextView subtitleViewYearsOldTextview = ViewBindings.findChildViewById(rootView, id);
      if (subtitleViewYearsOldTextview == null) {
        break missingId;
      }

      id = R.id.textViewYearsOld;
      AppCompatTextView textViewYearsOld = ViewBindings.findChildViewById(rootView, id);
      if (textViewYearsOld == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      RadioGroup thirdGroup = ViewBindings.findChildViewById(rootView, R.id.thirdGroup);

      // Reached only when every required lookup has succeeded. thirdGroup is passed through
      // whether or not it is null.
      return new FragmentAddProfileStepAgeBinding((ConstraintLayout) rootView, firstGroup,
          guideLineHorizontal30, radEight, radFive, radFour, radOne, radSeven, radSix, radThree,
          radTwo, rootAgeLayout, secondGroup, subtitleViewYearsOldTextview, textViewYearsOld,
          thirdGroup);
    }
    // id always holds a required view's id here, because the optional thirdGroup search never
    // assigns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
