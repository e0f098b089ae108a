/*
 * Binds the dialog_tutorial_recovered layout, a ConstraintLayout root with a required text view
 * and a required close image, plus a guideline and a LinearLayout that may be absent. bind
 * requires the two required views and throws with the resource name of the first one missing. It
 * stores the optional views as found, so they may be null.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class DialogTutorialRecoveredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Null when the inflated layout lacks this guideline, so check it before use.
   */
  @Nullable
  public final Guideline guidelineHorizontal88;

  /**
   * Null when the inflated layout lacks this view, so check it before use.
   */
  @Nullable
  public final LinearLayout linearLayout;

  private DialogTutorialRecoveredBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatImageView close,
      @Nullable Guideline guidelineHorizontal88, @Nullable LinearLayout linearLayout) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.close = close;
    this.guidelineHorizontal88 = guidelineHorizontal88;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTutorialRecoveredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTutorialRecoveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_tutorial_recovered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTutorialRecoveredBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be named in the error.
    int id;
    // A failed required lookup breaks out with id set to the missing view's id.
    missingId: {
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Optional views: absent in some layout variants.
      Guideline guidelineHorizontal88 = ViewBindings.findChildViewById(rootView, R.id.guidelineHorizontal88);

      // Neither optional lookup assigns id, so an absent optional view never reaches the error and
      // never stops construction.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);

      // The cast to ConstraintLayout happens only after both required lookups succeed.
      return new DialogTutorialRecoveredBinding((ConstraintLayout) rootView, appCompatTextView2,
          close, guidelineHorizontal88, linearLayout);
    }
    // Only appCompatTextView2 or close can be named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
