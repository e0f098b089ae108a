/*
 * Binds the recovered-tutorial layout under a ConstraintLayout root: an image, text views, an info
 * text, a next-step button and a plain view. bind requires four of these and throws a
 * NullPointerException with the resource name of the first missing one. appCompatTextView3 and
 * view are looked up without a check and may be null in the result. getRoot is the only accessor
 * for the root, since no separate field duplicates it.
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

public final class ActivityTutorialRecoveredBinding implements ViewBinding {
private final ConstraintLayout rootView;
public final AppCompatImageView appCompatImageView2;
public final AppCompatTextView appCompatTextView;
/**
 * May be null, because bind tolerates its absence.
 */
public final AppCompatTextView appCompatTextView3;
public final AppCompatTextView info;
public final AppCompatButton nextStep;
/**
 * May be null; being a plain View type, any view class with id view satisfies the lookup.
 */
public final View view;

private ActivityTutorialRecoveredBinding(ConstraintLayout rootView,
    AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView,
    AppCompatTextView appCompatTextView3, AppCompatTextView info, AppCompatButton nextStep,
    View view) {
  this.rootView = rootView;
  this.appCompatImageView2 = appCompatImageView2;
  this.appCompatTextView = appCompatTextView;
  this.appCompatTextView3 = appCompatTextView3;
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
public static ActivityTutorialRecoveredBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityTutorialRecoveredBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent supplies layout parameters only; attaching happens through addView, which needs a
  // non-null parent when attachToParent is true.
  View root = inflater.inflate(R.layout.activity_tutorial_recovered, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityTutorialRecoveredBinding bind(@NonNull View rootView) {
  // Each required view is checked in turn; the first missing one is reported below.
  int id;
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

    // Optional view, may be null.
    AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView,
        R.id.appCompatTextView3);

    id = R.id.info;
    AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
    if (info == null) {
      break missingId;
    }

    // id is reassigned after the optional lookup above, which never touches it, so a missing
    // next_step is reported under its own name.
    id = R.id.next_step;
    AppCompatButton nextStep = ViewBindings.findChildViewById(rootView, id);
    if (nextStep == null) {
      break missingId;
    }

    // Optional view, may be null.
    View view = ViewBindings.findChildViewById(rootView, R.id.view);

    // The cast happens only here, after all required lookups, and a root that is not a
    // ConstraintLayout throws ClassCastException.
    return new ActivityTutorialRecoveredBinding((ConstraintLayout) rootView, appCompatImageView2,
        appCompatTextView, appCompatTextView3, info, nextStep, view);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
