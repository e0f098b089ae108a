/*
 * Binds the view_loading_avatar_blocking layout, exposing its root and child view as
 * loadingAvatarBlockingRoot and viewAvatarLoadingBlocking, alongside four guidelines. inflate
 * creates the tree, and bind resolves each child by id and throws on the first one that is absent.
 * Only a fully resolved tree reaches the constructor.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class ViewLoadingAvatarBlockingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout loadingAvatarBlockingRoot;

  @NonNull
  public final View viewAvatarLoadingBlocking;

  private ViewLoadingAvatarBlockingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull ConstraintLayout loadingAvatarBlockingRoot,
      @NonNull View viewAvatarLoadingBlocking) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.loadingAvatarBlockingRoot = loadingAvatarBlockingRoot;
    this.viewAvatarLoadingBlocking = viewAvatarLoadingBlocking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingAvatarBlockingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingAvatarBlockingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens once, through addView, and only when
    // attachToParent asks for it. Passing true with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.view_loading_avatar_blocking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingAvatarBlockingBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before looking the view up, so breaking out of this block carries the id
    // of the failing lookup. The checks run in field order and stop at the first null.
    missingId: {
      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      // No lookup is needed for the root; the cast throws ClassCastException if the layout's top
      // view is some other type.
      ConstraintLayout loadingAvatarBlockingRoot = (ConstraintLayout) rootView;

      id = R.id.viewAvatarLoadingBlocking;
      View viewAvatarLoadingBlocking = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarLoadingBlocking == null) {
        break missingId;
      }

      return new ViewLoadingAvatarBlockingBinding((ConstraintLayout) rootView, guidelineBottom,
          guidelineLeft, guidelineRight, guidelineTop, loadingAvatarBlockingRoot,
          viewAvatarLoadingBlocking);
    }
    // id still holds the value from the failing step, and its resource name makes the error point
    // at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
