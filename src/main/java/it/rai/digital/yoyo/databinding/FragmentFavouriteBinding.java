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
 * The type Fragment favourite binding.
 */
public final class FragmentFavouriteBinding implements ViewBinding {
  /**
   * Wraps the inflated fragment_favourite layout. Fields are final and never null; bind() throws
   * before construction when a required view is absent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Empty view favourites.
   */
  @NonNull
  public final AppCompatTextView emptyViewFavourites;

  /**
   * The Root.
   */
  @NonNull
  public final ConstraintLayout favouritesRoot;

  /**
   * The Left shadow recycler view favourite fragment.
   */
  @NonNull
  public final AppCompatImageView leftShadowRecyclerViewFavouriteFragment;

  /**
   * The Recycler view favourites.
   */
  @NonNull
  public final RecyclerView recyclerViewFavourites;

  /**
   * The Swipe container favourite fragment.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainerFavouriteFragment;

  private FragmentFavouriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emptyViewFavourites,
      @NonNull ConstraintLayout favouritesRoot,
      @NonNull AppCompatImageView leftShadowRecyclerViewFavouriteFragment,
      @NonNull RecyclerView recyclerViewFavourites,
      @NonNull SwipeRefreshLayout swipeContainerFavouriteFragment) {
    this.rootView = rootView;
    this.emptyViewFavourites = emptyViewFavourites;
    this.favouritesRoot = favouritesRoot;
    this.leftShadowRecyclerViewFavouriteFragment = leftShadowRecyclerViewFavouriteFragment;
    this.recyclerViewFavourites = recyclerViewFavourites;
    this.swipeContainerFavouriteFragment = swipeContainerFavouriteFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment favourite binding.
   *
   * @param inflater the inflater
   * @return the fragment favourite binding
   */
  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment favourite binding.
   *
   * @param inflater       the inflater
   * @param parent         the parent
   * @param attachToParent the attach to parent
   * @return the fragment favourite binding
   */
  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so root stays the layout's own root, which bind()
    // casts. The parent only supplies layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment favourite binding.
   *
   * @param rootView the root view
   * @return the fragment favourite binding
   */
  @NonNull
  public static FragmentFavouriteBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order and id holds the last id tried, so the exception names the first
    // absent view.
    missingId: {
      id = R.id.emptyViewFavourites;
      AppCompatTextView emptyViewFavourites = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewFavourites == null) {
        break missingId;
      }

      // favouritesRoot is the root view itself, taken without a lookup. The cast comes after the
      // first lookup, so a missing emptyViewFavourites is reported before a wrong root type raises
      // ClassCastException.
      ConstraintLayout favouritesRoot = (ConstraintLayout) rootView;

      id = R.id.leftShadowRecyclerViewFavouriteFragment;
      AppCompatImageView leftShadowRecyclerViewFavouriteFragment = ViewBindings.findChildViewById(rootView, id);
      if (leftShadowRecyclerViewFavouriteFragment == null) {
        break missingId;
      }

      id = R.id.recyclerViewFavourites;
      RecyclerView recyclerViewFavourites = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFavourites == null) {
        break missingId;
      }

      id = R.id.swipeContainerFavouriteFragment;
      SwipeRefreshLayout swipeContainerFavouriteFragment = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerFavouriteFragment == null) {
        break missingId;
      }

      // rootView and favouritesRoot are passed as the same object.
      return new FragmentFavouriteBinding((ConstraintLayout) rootView, emptyViewFavourites,
          favouritesRoot, leftShadowRecyclerViewFavouriteFragment, recyclerViewFavourites,
          swipeContainerFavouriteFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
