/*
 * Gives typed access to the views of welcome_back_layout: two AppCompatButton views, three
 * guidelines, an ImageView, a TextView, and the ConstraintLayout root, which is also held as
 * splashRoot. inflate builds the tree and passes it to bind. bind looks up each child by id and
 * fails on the first one that is absent, so a returned binding holds a reference for every field.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class WelcomeBackLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccessWelcomeBack;

  @NonNull
  public final AppCompatButton btnContinueNoAccessWelcomeBack;

  @NonNull
  public final Guideline guidelineHorizontal30;

  @NonNull
  public final Guideline guidelineVertical20;

  @NonNull
  public final Guideline guidelineVertical80;

  @NonNull
  public final ImageView imageViewLogo;

  /**
   * Same object as rootView; it comes from casting the root in bind, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout splashRoot;

  @NonNull
  public final TextView textViewWelcomeBackName;

  /**
   * Private, so a binding can only come from bind, after every view has been found.
   */
  private WelcomeBackLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAccessWelcomeBack,
      @NonNull AppCompatButton btnContinueNoAccessWelcomeBack,
      @NonNull Guideline guidelineHorizontal30, @NonNull Guideline guidelineVertical20,
      @NonNull Guideline guidelineVertical80, @NonNull ImageView imageViewLogo,
      @NonNull ConstraintLayout splashRoot, @NonNull TextView textViewWelcomeBackName) {
    this.rootView = rootView;
    this.btnAccessWelcomeBack = btnAccessWelcomeBack;
    this.btnContinueNoAccessWelcomeBack = btnContinueNoAccessWelcomeBack;
    this.guidelineHorizontal30 = guidelineHorizontal30;
    this.guidelineVertical20 = guidelineVertical20;
    this.guidelineVertical80 = guidelineVertical80;
    this.imageViewLogo = imageViewLogo;
    this.splashRoot = splashRoot;
    this.textViewWelcomeBackName = textViewWelcomeBackName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout parameters derived from a parent; the caller has to
    // add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The next step attaches only on request and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.welcome_back_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeBackLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Seven lookups run in field order, and each sets id first so that, on a null result, the
      // break carries that view's id out of the block. For example, a tree lacking
      // textViewWelcomeBackName passes the six earlier lookups and the root cast, then breaks with
      // id equal to R.id.textViewWelcomeBackName.
      id = R.id.btnAccessWelcomeBack;
      AppCompatButton btnAccessWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (btnAccessWelcomeBack == null) {
        break missingId;
      }

      id = R.id.btnContinueNoAccessWelcomeBack;
      AppCompatButton btnContinueNoAccessWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueNoAccessWelcomeBack == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal30;
      Guideline guidelineHorizontal30 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal30 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical20;
      Guideline guidelineVertical20 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical20 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical80;
      Guideline guidelineVertical80 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical80 == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, not the
      // missing-view error.
      ConstraintLayout splashRoot = (ConstraintLayout) rootView;

      id = R.id.textViewWelcomeBackName;
      TextView textViewWelcomeBackName = ViewBindings.findChildViewById(rootView, id);
      if (textViewWelcomeBackName == null) {
        break missingId;
      }

      return new WelcomeBackLayoutBinding((ConstraintLayout) rootView, btnAccessWelcomeBack,
          btnContinueNoAccessWelcomeBack, guidelineHorizontal30, guidelineVertical20,
          guidelineVertical80, imageViewLogo, splashRoot, textViewWelcomeBackName);
    }
    // The resource name of the failed id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
