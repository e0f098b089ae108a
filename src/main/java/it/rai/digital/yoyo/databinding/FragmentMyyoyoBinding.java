/*
 * Holds typed references to the views of the fragment_myyoyo layout, so callers avoid repeated id
 * lookups. Each inflate overload builds the view tree and hands its root to bind. bind can also be
 * called directly on a view that is already inflated. It looks up each view by id below the root
 * and passes them all to the private constructor. Absent required views make bind throw, while the
 * nullable fields are fetched without a check and stay null when the layout has no such view.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class FragmentMyyoyoBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; bind casts the view it receives to ConstraintLayout, so
   * the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind sets this from a lookup with no null check, so it is null whenever the inflated layout
   * lacks the view; callers must test it before use.
   */
  @Nullable
  public final FrameLayout activeRadioGroudSlideAnimatedLayout;

  @NonNull
  public final Guideline guidelineHorizontal0;

  /**
   * Optional like the other nullable guideline: bind accepts its absence and no exception is
   * raised.
   */
  @Nullable
  public final Guideline guidelineHorizontal05;

  @NonNull
  public final Guideline guidelineHorizontal95;

  @Nullable
  public final Guideline guidelineVertical05;

  @NonNull
  public final Guideline guidelineVertical95;

  @NonNull
  public final FrameLayout myYoYoChildContainer;

  @NonNull
  public final AppCompatRadioButton radioButtonDownloaded;

  @NonNull
  public final AppCompatRadioButton radioButtonFavourite;

  @NonNull
  public final AppCompatRadioButton radioButtonLastViewed;

  @NonNull
  public final RadioGroup radioGroupMyYoyo;

  private FragmentMyyoyoBinding(@NonNull ConstraintLayout rootView,
      @Nullable FrameLayout activeRadioGroudSlideAnimatedLayout,
      @NonNull Guideline guidelineHorizontal0, @Nullable Guideline guidelineHorizontal05,
      @NonNull Guideline guidelineHorizontal95, @Nullable Guideline guidelineVertical05,
      @NonNull Guideline guidelineVertical95, @NonNull FrameLayout myYoYoChildContainer,
      @NonNull AppCompatRadioButton radioButtonDownloaded,
      @NonNull AppCompatRadioButton radioButtonFavourite,
      @NonNull AppCompatRadioButton radioButtonLastViewed, @NonNull RadioGroup radioGroupMyYoyo) {
    this.rootView = rootView;
    this.activeRadioGroudSlideAnimatedLayout = activeRadioGroudSlideAnimatedLayout;
    this.guidelineHorizontal0 = guidelineHorizontal0;
    this.guidelineHorizontal05 = guidelineHorizontal05;
    this.guidelineHorizontal95 = guidelineHorizontal95;
    this.guidelineVertical05 = guidelineVertical05;
    this.guidelineVertical95 = guidelineVertical95;
    this.myYoYoChildContainer = myYoYoChildContainer;
    this.radioButtonDownloaded = radioButtonDownloaded;
    this.radioButtonFavourite = radioButtonFavourite;
    this.radioButtonLastViewed = radioButtonLastViewed;
    this.radioGroupMyYoyo = radioGroupMyYoyo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyyoyoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyyoyoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent
    // while leaving the view detached, so the value handed to bind is always this layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_myyoyo, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyyoyoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Before each required lookup, id is set to that view's id, so a break leaves id naming the
    // first missing view. For example, if guidelineHorizontal0 is found but guidelineHorizontal95
    // is not, the break happens with id equal to R.id.guidelineHorizontal95, and the message
    // carries that resource's name; later views are not checked.
    missingId: {
      // Optional lookup: id is not assigned and there is no null check, so a missing view here
      // never triggers the break.
      FrameLayout activeRadioGroudSlideAnimatedLayout = ViewBindings.findChildViewById(rootView,
          R.id.active_radioGroud_slide_animated_layout_);

      id = R.id.guidelineHorizontal0;
      Guideline guidelineHorizontal0 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal0 == null) {
        break missingId;
      }

      Guideline guidelineHorizontal05 = ViewBindings.findChildViewById(rootView, R.id.guidelineHorizontal05);

      id = R.id.guidelineHorizontal95;
      Guideline guidelineHorizontal95 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal95 == null) {
        break missingId;
      }

      Guideline guidelineVertical05 = ViewBindings.findChildViewById(rootView, R.id.guidelineVertical05);

      id = R.id.guidelineVertical95;
      Guideline guidelineVertical95 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical95 == null) {
        break missingId;
      }

      id = R.id.myYoYoChildContainer;
      FrameLayout myYoYoChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (myYoYoChildContainer == null) {
        break missingId;
      }

      id = R.id.radioButton_downloaded;
      AppCompatRadioButton radioButtonDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDownloaded == null) {
        break missingId;
      }

      id = R.id.radioButton_favourite;
      AppCompatRadioButton radioButtonFavourite = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFavourite == null) {
        break missingId;
      }

      id = R.id.radioButton_last_viewed;
      AppCompatRadioButton radioButtonLastViewed = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLastViewed == null) {
        break missingId;
      }

      id = R.id.radio_group_myyoyo;
      RadioGroup radioGroupMyYoyo = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupMyYoyo == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentMyyoyoBinding((ConstraintLayout) rootView,
          activeRadioGroudSlideAnimatedLayout, guidelineHorizontal0, guidelineHorizontal05,
          guidelineHorizontal95, guidelineVertical05, guidelineVertical95, myYoYoChildContainer,
          radioButtonDownloaded, radioButtonFavourite, radioButtonLastViewed, radioGroupMyYoyo);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/name
    // form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
