/*
 * Binds the tablet info layout and exposes four guidelines, the description ScrollView and the
 * description text view. inflate builds the view tree and forwards its root to bind. bind resolves
 * the six children in declaration order and either builds the binding or throws with the name of
 * the first absent id. The binding keeps no state beyond these final references.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class FragmentProgramDetailsInfoTabletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineHorizontal05;

  @NonNull
  public final Guideline guidelineHorizontal95;

  @NonNull
  public final Guideline guidelineVertical10;

  @NonNull
  public final Guideline guidelineVertical90;

  @NonNull
  public final ScrollView scrollViewDesc;

  @NonNull
  public final AppCompatTextView textViewProgramDetailsSpInfoDesc;

  /**
   * Only bind calls this, after confirming that each of the six children exists.
   */
  private FragmentProgramDetailsInfoTabletBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHorizontal05, @NonNull Guideline guidelineHorizontal95,
      @NonNull Guideline guidelineVertical10, @NonNull Guideline guidelineVertical90,
      @NonNull ScrollView scrollViewDesc,
      @NonNull AppCompatTextView textViewProgramDetailsSpInfoDesc) {
    this.rootView = rootView;
    this.guidelineHorizontal05 = guidelineHorizontal05;
    this.guidelineHorizontal95 = guidelineHorizontal95;
    this.guidelineVertical10 = guidelineVertical10;
    this.guidelineVertical90 = guidelineVertical90;
    this.scrollViewDesc = scrollViewDesc;
    this.textViewProgramDetailsSpInfoDesc = textViewProgramDetailsSpInfoDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramDetailsInfoTabletBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root stays detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramDetailsInfoTabletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the inflated root; a given parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.fragment_program_details_info_tablet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramDetailsInfoTabletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out skips the return and reaches the error path with id set to the failing lookup;
    // for example, a layout without guidelineVertical90 exits after the fourth lookup with id
    // equal to R.id.guidelineVertical90.
    missingId: {
      id = R.id.guidelineHorizontal05;
      Guideline guidelineHorizontal05 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal05 == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal95;
      Guideline guidelineHorizontal95 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal95 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical10;
      Guideline guidelineVertical10 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical10 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical90;
      Guideline guidelineVertical90 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical90 == null) {
        break missingId;
      }

      id = R.id.scrollViewDesc;
      ScrollView scrollViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewDesc == null) {
        break missingId;
      }

      id = R.id.textViewProgramDetailsSpInfoDesc;
      AppCompatTextView textViewProgramDetailsSpInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgramDetailsSpInfoDesc == null) {
        break missingId;
      }

      // The cast works only if the root view is a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new FragmentProgramDetailsInfoTabletBinding((ConstraintLayout) rootView,
          guidelineHorizontal05, guidelineHorizontal95, guidelineVertical10, guidelineVertical90,
          scrollViewDesc, textViewProgramDetailsSpInfoDesc);
    }
    // Turns the failing integer id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
