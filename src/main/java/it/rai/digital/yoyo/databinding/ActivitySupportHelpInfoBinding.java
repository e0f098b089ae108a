/*
 * Binds the support and help info layout, whose root ConstraintLayout holds three guidelines, a
 * loading overlay, a top bar and a WebView. bind casts the root first, then looks up each child in
 * order, stops at the first null and reports it through a NullPointerException carrying its
 * resource name. The top bar is not kept as a raw view: its subtree is passed to
 * TopbarSettingsBinding.bind and the resulting binding is stored, so its inner views are reached
 * through topBar.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class ActivitySupportHelpInfoBinding implements ViewBinding {
private final ConstraintLayout rootView;
/**
 * Same object as rootView, since both come from the cast of the root in bind.
 */
public final ConstraintLayout constraintLayoutSupportHelpInfo;
public final Guideline guidelineLeft;
public final Guideline guidelineRight;
public final Guideline guidelineTop;
public final ConstraintLayout loadingEditAccountAvatarRoot;
/**
 * Nested binding built from the view with id topBar, not the view itself.
 */
public final TopbarSettingsBinding topBar;
public final View viewEditAccountAvatarLoading;
public final WebView webViewSupportHelpInfo;

private ActivitySupportHelpInfoBinding(ConstraintLayout rootView,
    ConstraintLayout constraintLayoutSupportHelpInfo, Guideline guidelineLeft,
    Guideline guidelineRight, Guideline guidelineTop,
    ConstraintLayout loadingEditAccountAvatarRoot, TopbarSettingsBinding topBar,
    View viewEditAccountAvatarLoading, WebView webViewSupportHelpInfo) {
  this.rootView = rootView;
  this.constraintLayoutSupportHelpInfo = constraintLayoutSupportHelpInfo;
  this.guidelineLeft = guidelineLeft;
  this.guidelineRight = guidelineRight;
  this.guidelineTop = guidelineTop;
  this.loadingEditAccountAvatarRoot = loadingEditAccountAvatarRoot;
  this.topBar = topBar;
  this.viewEditAccountAvatarLoading = viewEditAccountAvatarLoading;
  this.webViewSupportHelpInfo = webViewSupportHelpInfo;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivitySupportHelpInfoBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivitySupportHelpInfoBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is false so that attaching is controlled only by attachToParent; a true flag with
  // a null parent fails at addView.
  View root = inflater.inflate(R.layout.activity_support_help_info, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivitySupportHelpInfoBinding bind(@NonNull View rootView) {
  // Each required view is checked in turn; the first missing one is reported below.
  int id;
  missingId: {
    // The cast comes before any lookup, so a root of another type throws ClassCastException rather
    // than the missing-view exception, and id is not yet assigned at this point.
    ConstraintLayout constraintLayoutSupportHelpInfo = (ConstraintLayout) rootView;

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

    id = R.id.loading_edit_account_avatar_root;
    ConstraintLayout loadingEditAccountAvatarRoot = ViewBindings.findChildViewById(rootView, id);
    if (loadingEditAccountAvatarRoot == null) {
      break missingId;
    }

    id = R.id.topBar;
    View topBar = ViewBindings.findChildViewById(rootView, id);
    if (topBar == null) {
      break missingId;
    }
    // Runs only after the null check above, and anything TopbarSettingsBinding.bind throws for the
    // top bar's own children passes out of this method unchanged, since nothing here catches it.
    TopbarSettingsBinding binding_topBar = TopbarSettingsBinding.bind(topBar);

    id = R.id.view_edit_account_avatar_loading;
    View viewEditAccountAvatarLoading = ViewBindings.findChildViewById(rootView, id);
    if (viewEditAccountAvatarLoading == null) {
      break missingId;
    }

    id = R.id.web_view_support_help_info;
    WebView webViewSupportHelpInfo = ViewBindings.findChildViewById(rootView, id);
    if (webViewSupportHelpInfo == null) {
      break missingId;
    }

    return new ActivitySupportHelpInfoBinding((ConstraintLayout) rootView,
        constraintLayoutSupportHelpInfo, guidelineLeft, guidelineRight, guidelineTop,
        loadingEditAccountAvatarRoot, binding_topBar, viewEditAccountAvatarLoading,
        webViewSupportHelpInfo);
  }
  // For example, if web_view_support_help_info is absent, id still holds that identifier and the
  // message ends in id/web_view_support_help_info.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
