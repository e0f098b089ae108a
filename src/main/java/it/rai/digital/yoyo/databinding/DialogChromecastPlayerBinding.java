/*
 * Binds the dialog_chromecast_player layout, whose root is a RelativeLayout and which has no child
 * views bound by id, so bind only checks and casts the root.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.rai.digital.yoyo.R;

public final class DialogChromecastPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DialogChromecastPlayerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChromecastPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChromecastPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only supplies layout params and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_chromecast_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChromecastPlayerBinding bind(@NonNull View rootView) {
    // There are no child lookups that would fail first, so the null root is checked explicitly and
    // the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new DialogChromecastPlayerBinding((RelativeLayout) rootView);
  }
}
