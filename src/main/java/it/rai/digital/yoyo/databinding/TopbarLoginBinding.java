/*
 * Wraps the topbar_login layout, exposing the help container, logo image and help icon as typed
 * fields. The inflate overloads create the tree and pass it to bind, which finds the three
 * children by id in that order and hands them to the private constructor. All three are required.
 * The first one absent ends binding with an exception naming its id, and the root must be a
 * RelativeLayout.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class TopbarLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat helpLayout;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final AppCompatImageView imgHelpInfoLand;

  private TopbarLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat helpLayout, @NonNull ImageView imageViewLogo,
      @NonNull AppCompatImageView imgHelpInfoLand) {
    this.rootView = rootView;
    this.helpLayout = helpLayout;
    this.imageViewLogo = imageViewLogo;
    this.imgHelpInfoLand = imgHelpInfoLand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopbarLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view. Attaching happens next and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.topbar_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbarLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out here with id still holding the id just searched, so the error
    // below names the missing view.
    missingId: {
      // The layout id help_layout binds to the field helpLayout.
      id = R.id.help_layout;
      LinearLayoutCompat helpLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.imgHelpInfoLand;
      AppCompatImageView imgHelpInfoLand = ViewBindings.findChildViewById(rootView, id);
      if (imgHelpInfoLand == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new TopbarLoginBinding((RelativeLayout) rootView, helpLayout, imageViewLogo,
          imgHelpInfoLand);
    }
    // Turns the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
