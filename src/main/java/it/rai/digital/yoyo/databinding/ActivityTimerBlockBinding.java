/*
 * Binds the timer block layout: a passcode container, a lock button, a Lottie avatar animation and
 * a time-up text under a ConstraintLayout root. inflate builds the tree and calls bind, which
 * requires all four children. bind stops at the first missing one with a NullPointerException
 * carrying its resource name, and otherwise returns a holder whose fields never change.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import it.rai.digital.yoyo.R;

public final class ActivityTimerBlockBinding implements ViewBinding {
private final ConstraintLayout rootView;
public final FrameLayout containerPasscode;
public final AppCompatButton lockFloatingButton;
/**
 * Only the view is located; this class loads and starts no animation.
 */
public final LottieAnimationView lottieTimerAvatar;
public final AppCompatTextView timeUpWatch;
/**
 * Same object as rootView, obtained by casting the root in bind.
 */
public final ConstraintLayout timerRoot;

private ActivityTimerBlockBinding(ConstraintLayout rootView, FrameLayout containerPasscode,
    AppCompatButton lockFloatingButton, LottieAnimationView lottieTimerAvatar,
    AppCompatTextView timeUpWatch, ConstraintLayout timerRoot) {
  this.rootView = rootView;
  this.containerPasscode = containerPasscode;
  this.lockFloatingButton = lockFloatingButton;
  this.lottieTimerAvatar = lottieTimerAvatar;
  this.timeUpWatch = timeUpWatch;
  this.timerRoot = timerRoot;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityTimerBlockBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, the root gets no container layout parameters and is not attached anywhere.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityTimerBlockBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is false so attaching depends only on attachToParent; setting that flag true with
  // a null parent fails at addView.
  View root = inflater.inflate(R.layout.activity_timer_block, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityTimerBlockBinding bind(@NonNull View rootView) {
  // Each required view is checked in turn; the first missing one is reported below.
  int id;
  missingId: {
    id = R.id.containerPasscode;
    FrameLayout containerPasscode = ViewBindings.findChildViewById(rootView, id);
    if (containerPasscode == null) {
      break missingId;
    }

    id = R.id.lock_floating_button;
    AppCompatButton lockFloatingButton = ViewBindings.findChildViewById(rootView, id);
    if (lockFloatingButton == null) {
      break missingId;
    }

    id = R.id.lottie_timer_avatar;
    LottieAnimationView lottieTimerAvatar = ViewBindings.findChildViewById(rootView, id);
    if (lottieTimerAvatar == null) {
      break missingId;
    }

    id = R.id.timeUpWatch;
    AppCompatTextView timeUpWatch = ViewBindings.findChildViewById(rootView, id);
    if (timeUpWatch == null) {
      break missingId;
    }

    // Reached only after all four lookups succeed; a root that is not a ConstraintLayout throws
    // ClassCastException here.
    ConstraintLayout timerRoot = (ConstraintLayout) rootView;

    return new ActivityTimerBlockBinding((ConstraintLayout) rootView, containerPasscode,
        lockFloatingButton, lottieTimerAvatar, timeUpWatch, timerRoot);
  }
  // If timeUpWatch is absent, id still holds R.id.timeUpWatch and the message ends in
  // id/timeUpWatch.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
