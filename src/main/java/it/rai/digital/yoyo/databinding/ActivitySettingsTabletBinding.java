/*
 * Wraps the activity_settings_tablet layout so callers reach its views through typed fields
 * instead of repeated lookups. Both inflate overloads end in bind, which looks up the two frame
 * containers and the guideline under the root. It throws a NullPointerException naming the first
 * one absent, and otherwise builds a holder whose fields never change. The root ConstraintLayout
 * is exposed twice, through getRoot and through settingsContainer.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class ActivitySettingsTabletBinding implements ViewBinding {
private final ConstraintLayout rootView;
public final FrameLayout containerFragment;
public final FrameLayout containerSettings;
public final Guideline guidelineVertical30;
/**
 * Same object as rootView, because bind casts the root itself rather than searching for a child.
 */
public final ConstraintLayout settingsContainer;

private ActivitySettingsTabletBinding(ConstraintLayout rootView, FrameLayout containerFragment,
    FrameLayout containerSettings, Guideline guidelineVertical30,
    ConstraintLayout settingsContainer) {
  this.rootView = rootView;
  this.containerFragment = containerFragment;
  this.containerSettings = containerSettings;
  this.guidelineVertical30 = guidelineVertical30;
  this.settingsContainer = settingsContainer;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivitySettingsTabletBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivitySettingsTabletBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is passed so the root's layout parameters can be built for it, but attachToRoot
  // stays false so attaching is left to the check below. When attachToParent is true the parent
  // must be non-null.
  View root = inflater.inflate(R.layout.activity_settings_tablet, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivitySettingsTabletBinding bind(@NonNull View rootView) {
  // Each required view is checked in turn; the first missing one is reported below.
  int id;
  missingId: {
    id = R.id.containerFragment;
    FrameLayout containerFragment = ViewBindings.findChildViewById(rootView, id);
    if (containerFragment == null) {
      break missingId;
    }

    id = R.id.containerSettings;
    FrameLayout containerSettings = ViewBindings.findChildViewById(rootView, id);
    if (containerSettings == null) {
      break missingId;
    }

    id = R.id.guidelineVertical30;
    Guideline guidelineVertical30 = ViewBindings.findChildViewById(rootView, id);
    if (guidelineVertical30 == null) {
      break missingId;
    }

    ConstraintLayout settingsContainer = (ConstraintLayout) rootView;

    return new ActivitySettingsTabletBinding((ConstraintLayout) rootView, containerFragment,
        containerSettings, guidelineVertical30, settingsContainer);
  }
  // Reached only through a break, so id still holds the identifier assigned just before the failed
  // lookup; a missing containerSettings yields a message ending in id/containerSettings.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
