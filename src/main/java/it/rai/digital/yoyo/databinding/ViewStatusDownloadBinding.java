/*
 * Binds the view_status_download layout: a ConstraintLayout root, four AppCompatImageView views
 * and a ProgressBar. inflate creates the tree and passes it to bind. bind casts the root, then
 * finds the five children by id in order. It builds the binding only if all of them exist, and
 * otherwise throws with the name of the first missing one.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class ViewStatusDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout downloadHolderLayout;

  @NonNull
  public final AppCompatImageView imgDownloadCompleted;

  @NonNull
  public final AppCompatImageView imgDownloadStart;

  @NonNull
  public final AppCompatImageView imgDownloadStarted;

  @NonNull
  public final AppCompatImageView imgDownloadStopped;

  @NonNull
  public final ProgressBar progressDownload;

  private ViewStatusDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout downloadHolderLayout,
      @NonNull AppCompatImageView imgDownloadCompleted,
      @NonNull AppCompatImageView imgDownloadStart,
      @NonNull AppCompatImageView imgDownloadStarted,
      @NonNull AppCompatImageView imgDownloadStopped, @NonNull ProgressBar progressDownload) {
    this.rootView = rootView;
    this.downloadHolderLayout = downloadHolderLayout;
    this.imgDownloadCompleted = imgDownloadCompleted;
    this.imgDownloadStart = imgDownloadStart;
    this.imgDownloadStarted = imgDownloadStarted;
    this.imgDownloadStopped = imgDownloadStopped;
    this.progressDownload = progressDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; the parent, if any, supplies layout parameters.
    // addView below attaches only when asked, and fails for a null parent.
    View root = inflater.inflate(R.layout.view_status_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusDownloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast needs no id, so it comes first. A root that is not a ConstraintLayout throws
      // ClassCastException before any child is searched.
      ConstraintLayout downloadHolderLayout = (ConstraintLayout) rootView;

      // Each id is assigned before its lookup, so a break leaves id naming the view that was not
      // found. For example, if imgDownloadStarted is absent, the two earlier views are found and
      // the break fires there, so imgDownloadStopped and progressDownload are never looked up.
      id = R.id.imgDownloadCompleted;
      AppCompatImageView imgDownloadCompleted = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadCompleted == null) {
        break missingId;
      }

      id = R.id.imgDownloadStart;
      AppCompatImageView imgDownloadStart = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadStart == null) {
        break missingId;
      }

      id = R.id.imgDownloadStarted;
      AppCompatImageView imgDownloadStarted = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadStarted == null) {
        break missingId;
      }

      id = R.id.imgDownloadStopped;
      AppCompatImageView imgDownloadStopped = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadStopped == null) {
        break missingId;
      }

      id = R.id.progressDownload;
      ProgressBar progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      return new ViewStatusDownloadBinding((ConstraintLayout) rootView, downloadHolderLayout,
          imgDownloadCompleted, imgDownloadStart, imgDownloadStarted, imgDownloadStopped,
          progressDownload);
    }
    // Reachable only through a break, with id already holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
