/*
 * Wraps the topbar_settings layout, exposing a back button, a title text and an inner top-bar
 * container. The inflate overloads build the tree and pass it to bind, which finds the three
 * children by id in that order and passes them to the private constructor. All three are required.
 * The first one absent ends binding with an exception naming it, and the root must be a
 * ConstraintLayout.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class TopbarSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backButtonTopBarSettings;

  @NonNull
  public final AppCompatTextView titleTopBarSettings;

  /**
   * Found by id inside the root and typed as RelativeLayout, so the layout must declare a
   * RelativeLayout under topBar.
   */
  @NonNull
  public final RelativeLayout topBar;

  private TopbarSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backButtonTopBarSettings,
      @NonNull AppCompatTextView titleTopBarSettings, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.backButtonTopBarSettings = backButtonTopBarSettings;
    this.titleTopBarSettings = titleTopBarSettings;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopbarSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result. Attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.topbar_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbarSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id holding the id just searched, so the message below names
    // the first view the layout lacks.
    missingId: {
      id = R.id.backButtonTopBarSettings;
      AppCompatImageButton backButtonTopBarSettings = ViewBindings.findChildViewById(rootView, id);
      if (backButtonTopBarSettings == null) {
        break missingId;
      }

      id = R.id.titleTopBarSettings;
      AppCompatTextView titleTopBarSettings = ViewBindings.findChildViewById(rootView, id);
      if (titleTopBarSettings == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new TopbarSettingsBinding((ConstraintLayout) rootView, backButtonTopBarSettings,
          titleTopBarSettings, topBar);
    }
    // Builds the error message from the resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
