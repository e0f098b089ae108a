/*
 * Wraps the program-details info layout and holds typed references to its four guidelines, close
 * image, description scroll view and four text views. Instances come from an inflate overload,
 * which inflates the layout and passes the root to bind, or from calling bind on an existing root.
 * bind looks up every required child in a fixed order. It builds the binding only if all of them
 * are found, and otherwise throws an exception naming the first missing id. All public fields are
 * final and set once, so the binding is a fixed snapshot of the view tree as it was at bind time.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class FragmentProgramDetailsInfoSpBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot; it is the same view handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineHorizontal05;

  @NonNull
  public final Guideline guidelineHorizontal95;

  @NonNull
  public final Guideline guidelineVertical05;

  @NonNull
  public final Guideline guidelineVertical95;

  @NonNull
  public final AppCompatImageView imgProgramDetailsSpInfoClose;

  @NonNull
  public final ScrollView scrollViewDesc;

  @NonNull
  public final AppCompatTextView textViewProgramDetailsSpInfoDesc;

  @NonNull
  public final AppCompatTextView textViewProgramDetailsSpInfoTitle;

  @NonNull
  public final AppCompatTextView textViewProgramDetailsSpSubtitle;

  @NonNull
  public final AppCompatTextView textViewProgramDetailsSpTitle;

  /**
   * Private, so bind is the only way to get an instance; bind calls it only after every lookup has
   * returned non-null, and the constructor itself checks nothing.
   */
  private FragmentProgramDetailsInfoSpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHorizontal05, @NonNull Guideline guidelineHorizontal95,
      @NonNull Guideline guidelineVertical05, @NonNull Guideline guidelineVertical95,
      @NonNull AppCompatImageView imgProgramDetailsSpInfoClose, @NonNull ScrollView scrollViewDesc,
      @NonNull AppCompatTextView textViewProgramDetailsSpInfoDesc,
      @NonNull AppCompatTextView textViewProgramDetailsSpInfoTitle,
      @NonNull AppCompatTextView textViewProgramDetailsSpSubtitle,
      @NonNull AppCompatTextView textViewProgramDetailsSpTitle) {
    this.rootView = rootView;
    this.guidelineHorizontal05 = guidelineHorizontal05;
    this.guidelineHorizontal95 = guidelineHorizontal95;
    this.guidelineVertical05 = guidelineVertical05;
    this.guidelineVertical95 = guidelineVertical95;
    this.imgProgramDetailsSpInfoClose = imgProgramDetailsSpInfoClose;
    this.scrollViewDesc = scrollViewDesc;
    this.textViewProgramDetailsSpInfoDesc = textViewProgramDetailsSpInfoDesc;
    this.textViewProgramDetailsSpInfoTitle = textViewProgramDetailsSpInfoTitle;
    this.textViewProgramDetailsSpSubtitle = textViewProgramDetailsSpSubtitle;
    this.textViewProgramDetailsSpTitle = textViewProgramDetailsSpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramDetailsInfoSpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramDetailsInfoSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while
    // LayoutInflater still returns the inflated root instead of the parent; any attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_program_details_info_sp, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramDetailsInfoSpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out, skips the return and falls to the throw with id
    // still holding the failing value. Because the lookups run in field order, only the first
    // missing view is reported. For example, if guidelineHorizontal95 is absent, the block exits
    // with id equal to R.id.guidelineHorizontal95 and the remaining eight lookups never run.
    missingId: {
      id = R.id.guidelineHorizontal05;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches; its generic return adapts to the declared local type.
      Guideline guidelineHorizontal05 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal05 == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal95;
      Guideline guidelineHorizontal95 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal95 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical05;
      Guideline guidelineVertical05 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical05 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical95;
      Guideline guidelineVertical95 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical95 == null) {
        break missingId;
      }

      id = R.id.imgProgramDetailsSpInfoClose;
      AppCompatImageView imgProgramDetailsSpInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (imgProgramDetailsSpInfoClose == null) {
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

      id = R.id.textViewProgramDetailsSpInfoTitle;
      AppCompatTextView textViewProgramDetailsSpInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgramDetailsSpInfoTitle == null) {
        break missingId;
      }

      id = R.id.textViewProgramDetailsSpSubtitle;
      AppCompatTextView textViewProgramDetailsSpSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgramDetailsSpSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewProgramDetailsSpTitle;
      AppCompatTextView textViewProgramDetailsSpTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgramDetailsSpTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires rootView itself to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentProgramDetailsInfoSpBinding((ConstraintLayout) rootView,
          guidelineHorizontal05, guidelineHorizontal95, guidelineVertical05, guidelineVertical95,
          imgProgramDetailsSpInfoClose, scrollViewDesc, textViewProgramDetailsSpInfoDesc,
          textViewProgramDetailsSpInfoTitle, textViewProgramDetailsSpSubtitle,
          textViewProgramDetailsSpTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException with the resource name appended, for example
    // ending in id/scrollViewDesc when that child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
