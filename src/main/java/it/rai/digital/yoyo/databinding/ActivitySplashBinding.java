/*
 * Holds typed references to the splash layout's background and logo images and its
 * ConstraintLayout root. inflate creates the view tree and hands it to bind, which requires both
 * images and throws a NullPointerException naming the first one it cannot find.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class ActivitySplashBinding implements ViewBinding {
private final ConstraintLayout rootView;
public final AppCompatImageView imgSplashBkg;
public final AppCompatImageView imgSplashLogo;
/**
 * Refers to the same view as rootView, taken by casting the root passed to bind.
 */
public final ConstraintLayout splashRoot;

private ActivitySplashBinding(ConstraintLayout rootView, AppCompatImageView imgSplashBkg,
    AppCompatImageView imgSplashLogo, ConstraintLayout splashRoot) {
  this.rootView = rootView;
  this.imgSplashBkg = imgSplashBkg;
  this.imgSplashLogo = imgSplashLogo;
  this.splashRoot = splashRoot;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // With attachToParent true the parent must be non-null, since it receives the inflated root
  // through addView.
  View root = inflater.inflate(R.layout.activity_splash, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivitySplashBinding bind(@NonNull View rootView) {
  // Each required view is checked in turn; the first missing one is reported below.
  int id;
  missingId: {
    id = R.id.img_splash_bkg;
    AppCompatImageView imgSplashBkg = ViewBindings.findChildViewById(rootView, id);
    if (imgSplashBkg == null) {
      break missingId;
    }

    id = R.id.img_splash_logo;
    AppCompatImageView imgSplashLogo = ViewBindings.findChildViewById(rootView, id);
    if (imgSplashLogo == null) {
      break missingId;
    }

    // The cast runs only after both image lookups succeed, and it throws ClassCastException if
    // bind was given a root that is not a ConstraintLayout.
    ConstraintLayout splashRoot = (ConstraintLayout) rootView;

    return new ActivitySplashBinding((ConstraintLayout) rootView, imgSplashBkg, imgSplashLogo,
        splashRoot);
  }
  // Reached only through a break, so id names the image whose lookup returned null.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
