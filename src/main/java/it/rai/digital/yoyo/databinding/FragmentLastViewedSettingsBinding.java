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
 * The type Fragment last viewed settings binding.
 */
public final class FragmentLastViewedSettingsBinding implements ViewBinding {
  /**
   * Wraps the inflated fragment_last_viewed_settings layout. All fields are final and never null,
   * because bind() throws before construction if a view is absent.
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
   * The Recycler view last viewed.
   */
  @NonNull
  public final RecyclerView recyclerViewLastViewed;

  private FragmentLastViewedSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emptyViewLastViewed, @NonNull ConstraintLayout lastViewedRoot,
      @NonNull RecyclerView recyclerViewLastViewed) {
    this.rootView = rootView;
    this.emptyViewLastViewed = emptyViewLastViewed;
    this.lastViewedRoot = lastViewedRoot;
    this.recyclerViewLastViewed = recyclerViewLastViewed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment last viewed settings binding.
   *
   * @param inflater the inflater
   * @return the fragment last viewed settings binding
   */
  @NonNull
  public static FragmentLastViewedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment last viewed settings binding.
   *
   * @param inflater       the inflater
   * @param parent         the parent
   * @param attachToParent the attach to parent
   * @return the fragment last viewed settings binding
   */
  @NonNull
  public static FragmentLastViewedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so root stays the layout's own root for bind(). The
    // parent only supplies layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_last_viewed_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment last viewed settings binding.
   *
   * @param rootView the root view
   * @return the fragment last viewed settings binding
   */
  @NonNull
  public static FragmentLastViewedSettingsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Every break follows an assignment to id, so the message names the view just missed. Java
    // also needs this for the use after the block.
    missingId: {
      id = R.id.emptyViewLastViewed;
      AppCompatTextView emptyViewLastViewed = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLastViewed == null) {
        break missingId;
      }

      // lastViewedRoot is the root view itself, not a child. Being cast after the first lookup, a
      // wrong root type surfaces only once emptyViewLastViewed is found.
      ConstraintLayout lastViewedRoot = (ConstraintLayout) rootView;

      id = R.id.recyclerViewLastViewed;
      RecyclerView recyclerViewLastViewed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLastViewed == null) {
        break missingId;
      }

      // rootView and lastViewedRoot end up as the same object.
      return new FragmentLastViewedSettingsBinding((ConstraintLayout) rootView, emptyViewLastViewed,
          lastViewedRoot, recyclerViewLastViewed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
