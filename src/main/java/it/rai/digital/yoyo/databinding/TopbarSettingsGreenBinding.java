/*
 * Wraps the topbar_settings_green layout with the same three fields and checks as the other
 * settings top bar: back button, title text and a RelativeLayout container. The inflate overloads
 * create the tree from this layout and pass it to bind. bind finds each child by id in field order
 * and builds the object only if all are present. Otherwise it throws with the first missing id.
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

public final class TopbarSettingsGreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backButtonTopBarSettings;

  @NonNull
  public final AppCompatTextView titleTopBarSettings;

  /**
   * Must be a RelativeLayout in the layout, since it is typed that way; this differs from the
   * ConstraintLayout root.
   */
  @NonNull
  public final RelativeLayout topBar;

  private TopbarSettingsGreenBinding(@NonNull ConstraintLayout rootView,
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
  public static TopbarSettingsGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarSettingsGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root. A true attachToParent needs a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.topbar_settings_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbarSettingsGreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor, with id set to the
    // view that was not found.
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
      return new TopbarSettingsGreenBinding((ConstraintLayout) rootView, backButtonTopBarSettings,
          titleTopBarSettings, topBar);
    }
    // Converts the failing id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
