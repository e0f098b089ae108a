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
 * The type Fragment last viewed binding.
 */
public final class FragmentLastViewedBinding implements ViewBinding {
  /**
   * Wraps the inflated fragment_last_viewed layout. Fields are final and never null; bind() throws
   * before construction when a required view is absent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Empty view last viewed.
   */
  @NonNull
  public final AppCompatTextView emptyViewLastViewed;

  /**
   * The Root.
   */
  @NonNull
  public final ConstraintLayout lastViewedRoot;

  /**
   * The Left shadow recycler view last viewed fragment.
   */
  @NonNull
  public final AppCompatImageView leftShadowRecyclerViewLastViewedFragment;

  /**
   * The Recycler view last viewed.
   */
  @NonNull
  public final RecyclerView recyclerViewLastViewed;

  /**
   * The Swipe container last viewed fragment.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainerLastViewedFragment;

  private FragmentLastViewedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emptyViewLastViewed,
      @NonNull ConstraintLayout lastViewedRoot,
      @NonNull AppCompatImageView leftShadowRecyclerViewLastViewedFragment,
      @NonNull RecyclerView recyclerViewLastViewed,
      @NonNull SwipeRefreshLayout swipeContainerLastViewedFragment) {
    this.rootView = rootView;
    this.emptyViewLastViewed = emptyViewLastViewed;
    this.lastViewedRoot = lastViewedRoot;
    this.leftShadowRecyclerViewLastViewedFragment = leftShadowRecyclerViewLastViewedFragment;
    this.recyclerViewLastViewed = recyclerViewLastViewed;
    this.swipeContainerLastViewedFragment = swipeContainerLastViewedFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment last viewed binding.
   *
   * @param inflater the inflater
   * @return the fragment last viewed binding
   */
  @NonNull
  public static FragmentLastViewedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment last viewed binding.
   *
   * @param inflater       the inflater
   * @param parent         the parent
   * @param attachToParent the attach to parent
   * @return the fragment last viewed binding
   */
  @NonNull
  public static FragmentLastViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so root stays the layout's own root, which bind()
    // casts. The parent only supplies layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_last_viewed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment last viewed binding.
   *
   * @param rootView the root view
   * @return the fragment last viewed binding
   */
  @NonNull
  public static FragmentLastViewedBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order and id holds the last id tried, so the exception names the first
    // absent view.
    missingId: {
      id = R.id.emptyViewLastViewed;
      AppCompatTextView emptyViewLastViewed = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLastViewed == null) {
        break missingId;
      }

      // lastViewedRoot is the root view itself, taken without a lookup. The cast follows the first
      // lookup, so a missing emptyViewLastViewed is reported before a wrong root type raises
      // ClassCastException.
      ConstraintLayout lastViewedRoot = (ConstraintLayout) rootView;

      id = R.id.leftShadowRecyclerViewLastViewedFragment;
      AppCompatImageView leftShadowRecyclerViewLastViewedFragment = ViewBindings.findChildViewById(rootView, id);
      if (leftShadowRecyclerViewLastViewedFragment == null) {
        break missingId;
      }

      id = R.id.recyclerViewLastViewed;
      RecyclerView recyclerViewLastViewed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLastViewed == null) {
        break missingId;
      }

      id = R.id.swipeContainerLastViewedFragment;
      SwipeRefreshLayout swipeContainerLastViewedFragment = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerLastViewedFragment == null) {
        break missingId;
      }

      // rootView and lastViewedRoot are passed as the same object.
      return new FragmentLastViewedBinding((ConstraintLayout) rootView, emptyViewLastViewed,
          lastViewedRoot, leftShadowRecyclerViewLastViewedFragment, recyclerViewLastViewed,
          swipeContainerLastViewedFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
