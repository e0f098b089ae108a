/*
 * Binds the views of the activity_tutorial_unregistered layout to typed final fields. It is built
 * the same way as the unrecovered tutorial binding, but has no info text view. inflate creates the
 * root and passes it to bind, or callers call bind on a root they already have. bind requires
 * appCompatImageView2, appCompatTextView and nextStep, accepts null for appCompatTextView4 and
 * view, and throws a NullPointerException naming the first missing required view.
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

public final class ActivityTutorialUnregisteredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  /**
   * May be null when the inflated layout lacks it, unlike the three required views; view below
   * behaves the same way.
   */
  @Nullable
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatButton nextStep;

  @Nullable
  public final View view;

  private ActivityTutorialUnregisteredBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatTextView appCompatTextView, @Nullable AppCompatTextView appCompatTextView4,
      @NonNull AppCompatButton nextStep, @Nullable View view) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView4 = appCompatTextView4;
    this.nextStep = nextStep;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialUnregisteredBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialUnregisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the root is added at most once, by the addView below;
    // with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_tutorial_unregistered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialUnregisteredBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID; optional views may stay null.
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

      // No null check and id is left unchanged, so a missing appCompatTextView4 never ends bind.
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView,
          R.id.appCompatTextView4);

      // Reached only after both earlier required views were found; id is set again here so a
      // missing button is reported under its own name.
      id = R.id.nextStep;
      AppCompatButton nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      View view = ViewBindings.findChildViewById(rootView, R.id.view);

      return new ActivityTutorialUnregisteredBinding((ConstraintLayout) rootView,
          appCompatImageView2, appCompatTextView, appCompatTextView4, nextStep, view);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so a missing
    // button gives a message ending in id/nextStep.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
