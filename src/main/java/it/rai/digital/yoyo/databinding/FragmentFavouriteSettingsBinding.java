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
 * The type Fragment favourite settings binding.
 */
public final class FragmentFavouriteSettingsBinding implements ViewBinding {
  /**
   * Wraps the inflated fragment_favourite_settings layout. All fields are final and never null,
   * because bind() throws before construction if a view is absent.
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
   * The Recycler view favourites.
   */
  @NonNull
  public final RecyclerView recyclerViewFavourites;

  private FragmentFavouriteSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emptyViewFavourites, @NonNull ConstraintLayout favouritesRoot,
      @NonNull RecyclerView recyclerViewFavourites) {
    this.rootView = rootView;
    this.emptyViewFavourites = emptyViewFavourites;
    this.favouritesRoot = favouritesRoot;
    this.recyclerViewFavourites = recyclerViewFavourites;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment favourite settings binding.
   *
   * @param inflater the inflater
   * @return the fragment favourite settings binding
   */
  @NonNull
  public static FragmentFavouriteSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment favourite settings binding.
   *
   * @param inflater       the inflater
   * @param parent         the parent
   * @param attachToParent the attach to parent
   * @return the fragment favourite settings binding
   */
  @NonNull
  public static FragmentFavouriteSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so root stays the layout's own root for bind(). The
    // parent only supplies layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favourite_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment favourite settings binding.
   *
   * @param rootView the root view
   * @return the fragment favourite settings binding
   */
  @NonNull
  public static FragmentFavouriteSettingsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Every break follows an assignment to id, so the message names the view just missed. Java
    // also needs this for the use after the block.
    missingId: {
      id = R.id.emptyViewFavourites;
      AppCompatTextView emptyViewFavourites = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewFavourites == null) {
        break missingId;
      }

      // favouritesRoot is the root view itself, not a child. Being cast after the first lookup, a
      // wrong root type surfaces only once emptyViewFavourites is found.
      ConstraintLayout favouritesRoot = (ConstraintLayout) rootView;

      id = R.id.recyclerViewFavourites;
      RecyclerView recyclerViewFavourites = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFavourites == null) {
        break missingId;
      }

      // rootView and favouritesRoot end up as the same object.
      return new FragmentFavouriteSettingsBinding((ConstraintLayout) rootView, emptyViewFavourites,
          favouritesRoot, recyclerViewFavourites);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
