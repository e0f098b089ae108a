/*
 * Wraps the toast_yellow layout, whose root is itself the single text view. The inflate overloads
 * create that view and pass it to bind, which needs no child lookups.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import it.rai.digital.yoyo.R;

public final class ToastYellowBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView toastMessage;

  private ToastYellowBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView toastMessage) {
    // rootView and toastMessage are always the same object, so setting text through either changes
    // the one view.
    this.rootView = rootView;
    this.toastMessage = toastMessage;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastYellowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_yellow, parent, false);
    // parent must be non-null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastYellowBinding bind(@NonNull View rootView) {
    // The only failure case besides a wrong view type: a null root throws with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an AppCompatTextView.
    AppCompatTextView toastMessage = (AppCompatTextView) rootView;

    return new ToastYellowBinding((AppCompatTextView) rootView, toastMessage);
  }
}
