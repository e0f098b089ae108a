/*
 * Wraps the topbar_settings_avatar layout, exposing a back button, two title texts, a guideline
 * and an inner top-bar container. The inflate overloads create the tree and pass it to bind. bind
 * finds the five children by id in field order and passes them to the private constructor. Every
 * child, including the guideline, is required, and the first one absent stops binding with an
 * exception that names it. The root must be a ConstraintLayout.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class TopbarSettingsAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backButtonTopBarSettings;

  /**
   * Unlike the guidelines in some other bindings, this one is checked in bind, so it is never null
   * once binding succeeds.
   */
  @NonNull
  public final Guideline guidelineVertical50;

  @NonNull
  public final AppCompatTextView titleTopBarSettings;

  @NonNull
  public final AppCompatTextView titleTopBarSettingsName;

  /**
   * A ConstraintLayout found by id inside the root, so it is a separate object from the one
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout topBar;

  private TopbarSettingsAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backButtonTopBarSettings,
      @NonNull Guideline guidelineVertical50, @NonNull AppCompatTextView titleTopBarSettings,
      @NonNull AppCompatTextView titleTopBarSettingsName, @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.backButtonTopBarSettings = backButtonTopBarSettings;
    this.guidelineVertical50 = guidelineVertical50;
    this.titleTopBarSettings = titleTopBarSettings;
    this.titleTopBarSettingsName = titleTopBarSettingsName;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopbarSettingsAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarSettingsAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root while parent supplies layout params.
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.topbar_settings_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbarSettingsAvatarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id set to the view just searched. If both the guideline
    // and topBar are missing, the guideline is reported because it is checked first.
    missingId: {
      id = R.id.backButtonTopBarSettings;
      AppCompatImageButton backButtonTopBarSettings = ViewBindings.findChildViewById(rootView, id);
      if (backButtonTopBarSettings == null) {
        break missingId;
      }

      id = R.id.guidelineVertical50;
      Guideline guidelineVertical50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical50 == null) {
        break missingId;
      }

      id = R.id.titleTopBarSettings;
      AppCompatTextView titleTopBarSettings = ViewBindings.findChildViewById(rootView, id);
      if (titleTopBarSettings == null) {
        break missingId;
      }

      id = R.id.titleTopBarSettingsName;
      AppCompatTextView titleTopBarSettingsName = ViewBindings.findChildViewById(rootView, id);
      if (titleTopBarSettingsName == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new TopbarSettingsAvatarBinding((ConstraintLayout) rootView, backButtonTopBarSettings,
          guidelineVertical50, titleTopBarSettings, titleTopBarSettingsName, topBar);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
