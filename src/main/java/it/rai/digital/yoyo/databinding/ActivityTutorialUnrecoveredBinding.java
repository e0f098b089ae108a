/*
 * Binds the views of the activity_tutorial_unrecovered layout to typed final fields, so callers
 * reach them without repeated lookups. A caller either inflates the layout, which then hands the
 * new root to bind, or passes a root it already has straight to bind. bind finds each child by
 * resource ID and throws a NullPointerException naming the first required view it cannot find. It
 * accepts null for appCompatTextView4 and view. The finished object keeps no other state and never
 * changes once built.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class ActivityTutorialUnrecoveredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  /**
   * Null when the inflated layout has no child with this ID, so callers must check it before use;
   * the same holds for view below.
   */
  @Nullable
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatButton nextStep;

  @Nullable
  public final View view;

  private ActivityTutorialUnrecoveredBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatTextView appCompatTextView, @Nullable AppCompatTextView appCompatTextView4,
      @NonNull AppCompatTextView info, @NonNull AppCompatButton nextStep, @Nullable View view) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView4 = appCompatTextView4;
    this.info = info;
    this.nextStep = nextStep;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialUnrecoveredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialUnrecoveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching happens
    // separately below, so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_tutorial_unrecovered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialUnrecoveredBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID; optional views may stay null.
    int id;
    // Each required lookup writes its ID to id first, so a break leaves id naming exactly the view
    // that was missing. If info is absent, id holds R.id.info when control reaches the throw.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView,
          R.id.appCompatTextView4);

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.nextStep;
      AppCompatButton nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      View view = ViewBindings.findChildViewById(rootView, R.id.view);

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTutorialUnrecoveredBinding((ConstraintLayout) rootView,
          appCompatImageView2, appCompatTextView, appCompatTextView4, info, nextStep, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
