/*
 * Holds typed references into the view_loading_spinner_blocking layout: four guidelines, the
 * ConstraintLayout root and the viewSpinnerLoadingBlocking child. Callers either inflate, which
 * creates the tree and forwards it to bind, or call bind on a tree they already have. bind returns
 * a binding only when every required child exists.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class ViewLoadingSpinnerBlockingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Refers to the root itself, so this field and getRoot() return one object.
   */
  @NonNull
  public final ConstraintLayout loadingSpinnerBlockingRoot;

  @NonNull
  public final View viewSpinnerLoadingBlocking;

  private ViewLoadingSpinnerBlockingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull ConstraintLayout loadingSpinnerBlockingRoot,
      @NonNull View viewSpinnerLoadingBlocking) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.loadingSpinnerBlockingRoot = loadingSpinnerBlockingRoot;
    this.viewSpinnerLoadingBlocking = viewSpinnerLoadingBlocking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root captured at construction, which is the same view that inflate created or
    // that bind was given.
    return rootView;
  }

  @NonNull
  public static ViewLoadingSpinnerBlockingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingSpinnerBlockingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters; the root is not attached at this
    // step.
    View root = inflater.inflate(R.layout.view_loading_spinner_blocking, parent, false);
    // Attaching is done by hand so it happens only on request. When attachToParent is true, the
    // parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingSpinnerBlockingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and the first null breaks out. Because id was set just before
    // that lookup, the code after the block knows which view is missing. For example, if only
    // viewSpinnerLoadingBlocking is missing, all four guidelines are found, the root is cast, and
    // the break leaves id equal to R.id.viewSpinnerLoadingBlocking.
    missingId: {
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

      ConstraintLayout loadingSpinnerBlockingRoot = (ConstraintLayout) rootView;

      id = R.id.viewSpinnerLoadingBlocking;
      View viewSpinnerLoadingBlocking = ViewBindings.findChildViewById(rootView, id);
      if (viewSpinnerLoadingBlocking == null) {
        break missingId;
      }

      return new ViewLoadingSpinnerBlockingBinding((ConstraintLayout) rootView, guidelineBottom,
          guidelineLeft, guidelineRight, guidelineTop, loadingSpinnerBlockingRoot,
          viewSpinnerLoadingBlocking);
    }
    // Fetches the resource name for the last id assigned and reports it in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
