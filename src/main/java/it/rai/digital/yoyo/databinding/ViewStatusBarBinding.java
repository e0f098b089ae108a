/*
 * Wraps the view_status_bar layout, whose only bound view is its ConstraintLayout root. That root
 * is exposed both through getRoot() and as viewStatusBarOffset.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import it.rai.digital.yoyo.R;

public final class ViewStatusBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind does no child lookups.
   */
  @NonNull
  public final ConstraintLayout viewStatusBarOffset;

  private ViewStatusBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout viewStatusBarOffset) {
    this.rootView = rootView;
    this.viewStatusBarOffset = viewStatusBarOffset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built without attaching and is added to parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusBarBinding bind(@NonNull View rootView) {
    // With no required children, the only checks are this null test and the cast below. The cast
    // throws ClassCastException for a root of any other type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout viewStatusBarOffset = (ConstraintLayout) rootView;

    return new ViewStatusBarBinding((ConstraintLayout) rootView, viewStatusBarOffset);
  }
}
