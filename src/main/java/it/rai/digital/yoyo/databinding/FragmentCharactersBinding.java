/*
 * Holds typed references to the views of the fragment_characters layout: an empty-state text view,
 * four guidelines, a RecyclerView and a SwipeRefreshLayout, all under a ConstraintLayout root.
 * inflate inflates the layout and hands the root to bind. bind resolves every child by id in
 * declaration order and fails fast on the first missing one. Every field except charactersRoot is
 * looked up and required. charactersRoot is the root itself, the same object getRoot returns.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class FragmentCharactersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it is exposed publicly while rootView stays private behind getRoot.
   */
  @NonNull
  public final ConstraintLayout charactersRoot;

  @NonNull
  public final AppCompatTextView emptyViewCharacters;

  @NonNull
  public final Guideline guidelineHorizontal0;

  @NonNull
  public final Guideline guidelineHorizontal85;

  @NonNull
  public final Guideline guidelineHorizontal95;

  @NonNull
  public final Guideline guidelineVertical95;

  @NonNull
  public final RecyclerView recyclerViewCharacters;

  @NonNull
  public final SwipeRefreshLayout swipeContainerCharactersFragment;

  private FragmentCharactersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout charactersRoot, @NonNull AppCompatTextView emptyViewCharacters,
      @NonNull Guideline guidelineHorizontal0, @NonNull Guideline guidelineHorizontal85,
      @NonNull Guideline guidelineHorizontal95, @NonNull Guideline guidelineVertical95,
      @NonNull RecyclerView recyclerViewCharacters,
      @NonNull SwipeRefreshLayout swipeContainerCharactersFragment) {
    this.rootView = rootView;
    this.charactersRoot = charactersRoot;
    this.emptyViewCharacters = emptyViewCharacters;
    this.guidelineHorizontal0 = guidelineHorizontal0;
    this.guidelineHorizontal85 = guidelineHorizontal85;
    this.guidelineHorizontal95 = guidelineHorizontal95;
    this.guidelineVertical95 = guidelineVertical95;
    this.recyclerViewCharacters = recyclerViewCharacters;
    this.swipeContainerCharactersFragment = swipeContainerCharactersFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCharactersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharactersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation, so parent must be non-null whenever it is
    // true.
    View root = inflater.inflate(R.layout.fragment_characters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharactersBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes first and needs no id, so a wrong root type raises ClassCastException
      // rather than the missing-view error below.
      ConstraintLayout charactersRoot = (ConstraintLayout) rootView;

      // Each later lookup overwrites id. Whatever id holds when a break happens therefore
      // identifies the single view that was not found.
      id = R.id.emptyViewCharacters;
      AppCompatTextView emptyViewCharacters = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewCharacters == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal0;
      Guideline guidelineHorizontal0 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal0 == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal85;
      Guideline guidelineHorizontal85 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal85 == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal95;
      Guideline guidelineHorizontal95 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal95 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical95;
      Guideline guidelineVertical95 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical95 == null) {
        break missingId;
      }

      id = R.id.recyclerViewCharacters;
      RecyclerView recyclerViewCharacters = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCharacters == null) {
        break missingId;
      }

      // The SwipeRefreshLayout is found by a search anywhere below the root, so it need not be a
      // direct child.
      id = R.id.swipeContainerCharactersFragment;
      SwipeRefreshLayout swipeContainerCharactersFragment =
          ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerCharactersFragment == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, because several share a type;
      // swapping two Guideline arguments would still compile but bind the wrong views.
      return new FragmentCharactersBinding((ConstraintLayout) rootView, charactersRoot,
          emptyViewCharacters, guidelineHorizontal0, guidelineHorizontal85, guidelineHorizontal95,
          guidelineVertical95, recyclerViewCharacters, swipeContainerCharactersFragment);
    }
    // Example: if guidelineHorizontal85 is missing, the earlier lookups succeed, id is
    // R.id.guidelineHorizontal85, and the exception names that entry while the remaining lookups
    // are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
