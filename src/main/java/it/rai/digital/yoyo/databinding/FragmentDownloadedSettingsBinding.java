package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

/**
 * The type Fragment downloaded settings binding.
 */
public final class FragmentDownloadedSettingsBinding implements ViewBinding {
  /**
   * Wraps the inflated fragment_downloaded_settings layout. All fields are final and never null;
   * bind() throws before construction when a view is absent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Root.
   */
  @NonNull
  public final ConstraintLayout downloadedRoot;

  /**
   * The Empty view downloaded.
   */
  @NonNull
  public final AppCompatTextView emptyViewDownloaded;

  /**
   * The Recycler view downloaded.
   */
  @NonNull
  public final RecyclerView recyclerViewDownloaded;

  private FragmentDownloadedSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout downloadedRoot, @NonNull AppCompatTextView emptyViewDownloaded,
      @NonNull RecyclerView recyclerViewDownloaded) {
    this.rootView = rootView;
    this.downloadedRoot = downloadedRoot;
    this.emptyViewDownloaded = emptyViewDownloaded;
    this.recyclerViewDownloaded = recyclerViewDownloaded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment downloaded settings binding.
   *
   * @param inflater the inflater
   * @return the fragment downloaded settings binding
   */
  @NonNull
  public static FragmentDownloadedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment downloaded settings binding.
   *
   * @param inflater       the inflater
   * @param parent         the parent
   * @param attachToParent the attach to parent
   * @return the fragment downloaded settings binding
   */
  @NonNull
  public static FragmentDownloadedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so root stays the layout's own root for bind(). The
    // parent only supplies layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_downloaded_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment downloaded settings binding.
   *
   * @param rootView the root view
   * @return the fragment downloaded settings binding
   */
  @NonNull
  public static FragmentDownloadedSettingsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The root view doubles as downloadedRoot, so no lookup is made. A root that is not a
      // ConstraintLayout throws ClassCastException here, before either lookup.
      ConstraintLayout downloadedRoot = (ConstraintLayout) rootView;

      // id is set before each lookup, so a break always reports the view that was just missed.
      id = R.id.emptyViewDownloaded;
      AppCompatTextView emptyViewDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewDownloaded == null) {
        break missingId;
      }

      id = R.id.recyclerViewDownloaded;
      RecyclerView recyclerViewDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDownloaded == null) {
        break missingId;
      }

      // rootView and downloadedRoot are the same object here.
      return new FragmentDownloadedSettingsBinding((ConstraintLayout) rootView, downloadedRoot,
          emptyViewDownloaded, recyclerViewDownloaded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
