package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

/**
 * The type Fragment downloaded binding.
 */
public final class FragmentDownloadedBinding implements ViewBinding {
  /**
   * Wraps the inflated fragment_downloaded layout. Fields are final and never null, since bind()
   * throws before construction when a required view is absent.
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
   * The Left shadow recycler view downloaded fragment.
   */
  @NonNull
  public final AppCompatImageView leftShadowRecyclerViewDownloadedFragment;

  /**
   * The Recycler view downloaded.
   */
  @NonNull
  public final RecyclerView recyclerViewDownloaded;

  /**
   * The Swipe container fragment downloaded.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainerFragmentDownloaded;

  private FragmentDownloadedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout downloadedRoot, @NonNull AppCompatTextView emptyViewDownloaded,
      @NonNull AppCompatImageView leftShadowRecyclerViewDownloadedFragment,
      @NonNull RecyclerView recyclerViewDownloaded,
      @NonNull SwipeRefreshLayout swipeContainerFragmentDownloaded) {
    this.rootView = rootView;
    this.downloadedRoot = downloadedRoot;
    this.emptyViewDownloaded = emptyViewDownloaded;
    this.leftShadowRecyclerViewDownloadedFragment = leftShadowRecyclerViewDownloadedFragment;
    this.recyclerViewDownloaded = recyclerViewDownloaded;
    this.swipeContainerFragmentDownloaded = swipeContainerFragmentDownloaded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment downloaded binding.
   *
   * @param inflater the inflater
   * @return the fragment downloaded binding
   */
  @NonNull
  public static FragmentDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment downloaded binding.
   *
   * @param inflater       the inflater
   * @param parent         the parent
   * @param attachToParent the attach to parent
   * @return the fragment downloaded binding
   */
  @NonNull
  public static FragmentDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the returned view as the layout root, which
    // bind() casts and exposes. The parent only supplies layout params. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment downloaded binding.
   *
   * @param rootView the root view
   * @return the fragment downloaded binding
   */
  @NonNull
  public static FragmentDownloadedBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // downloadedRoot is the layout's root view itself, so it needs no lookup and is the same
      // object as rootView. The cast runs before any lookup, so a root of another type throws
      // ClassCastException here, ahead of any missing-view error.
      ConstraintLayout downloadedRoot = (ConstraintLayout) rootView;

      // From here on, id always holds the last id tried, so the exception names the first view the
      // layout lacks.
      id = R.id.emptyViewDownloaded;
      AppCompatTextView emptyViewDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewDownloaded == null) {
        break missingId;
      }

      id = R.id.leftShadowRecyclerViewDownloadedFragment;
      AppCompatImageView leftShadowRecyclerViewDownloadedFragment = ViewBindings.findChildViewById(rootView, id);
      if (leftShadowRecyclerViewDownloadedFragment == null) {
        break missingId;
      }

      id = R.id.recyclerViewDownloaded;
      RecyclerView recyclerViewDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDownloaded == null) {
        break missingId;
      }

      id = R.id.swipeContainerFragmentDownloaded;
      SwipeRefreshLayout swipeContainerFragmentDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerFragmentDownloaded == null) {
        break missingId;
      }

      // rootView and downloadedRoot are passed as the same object. getRoot() and the field can be
      // used interchangeably.
      return new FragmentDownloadedBinding((ConstraintLayout) rootView, downloadedRoot,
          emptyViewDownloaded, leftShadowRecyclerViewDownloadedFragment, recyclerViewDownloaded,
          swipeContainerFragmentDownloaded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
