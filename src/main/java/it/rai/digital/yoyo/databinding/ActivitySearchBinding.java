/*
 * Builds typed references to the search screen layout. `inflate` creates the view tree from the
 * layout resource, `bind` resolves eighteen views, and the private constructor keeps them
 * alongside the root. Seventeen of them are looked up by ID beneath the root, while
 * `searchRootLayout` is the root itself, obtained by a cast. The lookups stop at the first absent
 * ID, which `bind` reports in a NullPointerException, so no partly filled instance is ever built.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

/**
 * Final, with a private constructor, so `bind` is the only way to get an instance, and every view
 * field is non-null once construction returns.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Exposed only through `getRoot()`; it is the same object as the public `searchRootLayout`
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named after its widget class rather than a role, and required like every other field.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView cancelTextSearchInput;

  @NonNull
  public final AppCompatTextView emptyViewSearchActivity;

  @NonNull
  public final AppCompatTextView emptyViewSearchActivityTextSearched;

  /**
   * The six Guideline fields are all required: `bind` throws if any of their IDs is absent, so
   * dropping one from the layout means dropping its field and its lookup together.
   */
  @NonNull
  public final Guideline guideLineHorizontal10;

  @NonNull
  public final Guideline guideLineVertical20;

  @NonNull
  public final Guideline guideLineVertical80;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView imageViewSearchBackArrow;

  @NonNull
  public final AppCompatImageView imageViewSearchIcon;

  @NonNull
  public final AppCompatImageView imgBkgSearch;

  /**
   * A ConstraintLayout found by ID beneath the root, so it is a different object from `rootView`
   * and `searchRootLayout`.
   */
  @NonNull
  public final ConstraintLayout loadingSearchAvatarRoot;

  @NonNull
  public final RecyclerView recyclerViewSearchResults;

  /**
   * Not looked up by ID, because the search covers only views beneath the root; `bind` fills it by
   * casting the root.
   */
  @NonNull
  public final ConstraintLayout searchRootLayout;

  /**
   * This is the androidx.appcompat SearchView, so listeners attached through this field use that
   * class's nested types, not android.widget.SearchView's.
   */
  @NonNull
  public final SearchView searchViewTextSearch;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewSearchAvatarLoading;

  /**
   * Only stores references; `rootView` and `searchRootLayout` arrive as the same object.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull AppCompatImageView cancelTextSearchInput,
      @NonNull AppCompatTextView emptyViewSearchActivity,
      @NonNull AppCompatTextView emptyViewSearchActivityTextSearched,
      @NonNull Guideline guideLineHorizontal10, @NonNull Guideline guideLineVertical20,
      @NonNull Guideline guideLineVertical80, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull AppCompatImageView imageViewSearchBackArrow,
      @NonNull AppCompatImageView imageViewSearchIcon, @NonNull AppCompatImageView imgBkgSearch,
      @NonNull ConstraintLayout loadingSearchAvatarRoot,
      @NonNull RecyclerView recyclerViewSearchResults,
      @NonNull ConstraintLayout searchRootLayout, @NonNull SearchView searchViewTextSearch,
      @NonNull View viewSearchAvatarLoading) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.cancelTextSearchInput = cancelTextSearchInput;
    this.emptyViewSearchActivity = emptyViewSearchActivity;
    this.emptyViewSearchActivityTextSearched = emptyViewSearchActivityTextSearched;
    this.guideLineHorizontal10 = guideLineHorizontal10;
    this.guideLineVertical20 = guideLineVertical20;
    this.guideLineVertical80 = guideLineVertical80;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.imageViewSearchBackArrow = imageViewSearchBackArrow;
    this.imageViewSearchIcon = imageViewSearchIcon;
    this.imgBkgSearch = imgBkgSearch;
    this.loadingSearchAvatarRoot = loadingSearchAvatarRoot;
    this.recyclerViewSearchResults = recyclerViewSearchResults;
    this.searchRootLayout = searchRootLayout;
    this.searchViewTextSearch = searchViewTextSearch;
    this.viewSearchAvatarLoading = viewSearchAvatarLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back unattached, and LayoutInflater builds no
    // parent-derived layout params for it.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and then adds the root by hand; `attachToParent` set to true needs a
   * non-null parent for the `addView` call.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root, which `bind` casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can read the ID that failed.
    int id;
    // A null from any lookup breaks out of this block and skips the return. For example, if
    // `cancelTextSearchInput` is absent, `appCompatImageView` has already been found, `id` holds
    // `R.id.cancelTextSearchInput`, and no later lookup runs.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.cancelTextSearchInput;
      AppCompatImageView cancelTextSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextSearchInput == null) {
        break missingId;
      }

      id = R.id.emptyViewSearchActivity;
      AppCompatTextView emptyViewSearchActivity = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewSearchActivity == null) {
        break missingId;
      }

      id = R.id.emptyViewSearchActivityTextSearched;
      AppCompatTextView emptyViewSearchActivityTextSearched = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewSearchActivityTextSearched == null) {
        break missingId;
      }

      id = R.id.guideLineHorizontal10;
      Guideline guideLineHorizontal10 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineHorizontal10 == null) {
        break missingId;
      }

      id = R.id.guideLineVertical20;
      Guideline guideLineVertical20 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVertical20 == null) {
        break missingId;
      }

      id = R.id.guideLineVertical80;
      Guideline guideLineVertical80 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVertical80 == null) {
        break missingId;
      }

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

      id = R.id.imageViewSearchBackArrow;
      AppCompatImageView imageViewSearchBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearchBackArrow == null) {
        break missingId;
      }

      id = R.id.imageViewSearchIcon;
      AppCompatImageView imageViewSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearchIcon == null) {
        break missingId;
      }

      id = R.id.imgBkgSearch;
      AppCompatImageView imgBkgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgBkgSearch == null) {
        break missingId;
      }

      id = R.id.loadingSearchAvatarRoot;
      ConstraintLayout loadingSearchAvatarRoot = ViewBindings.findChildViewById(rootView, id);
      if (loadingSearchAvatarRoot == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearchResults;
      RecyclerView recyclerViewSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearchResults == null) {
        break missingId;
      }

      // Set by casting the root with no null check. Because it sits between the
      // `recyclerViewSearchResults` and `searchViewTextSearch` lookups, a non-ConstraintLayout
      // root throws ClassCastException only after the first fifteen lookups succeed.
      ConstraintLayout searchRootLayout = (ConstraintLayout) rootView;

      id = R.id.searchViewTextSearch;
      SearchView searchViewTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchViewTextSearch == null) {
        break missingId;
      }

      id = R.id.viewSearchAvatarLoading;
      // The generic View type accepts whatever view class carries this ID in the layout.
      View viewSearchAvatarLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchAvatarLoading == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; `rootView` is cast again, giving the
      // same reference as `searchRootLayout`.
      return new ActivitySearchBinding((ConstraintLayout) rootView, appCompatImageView,
          cancelTextSearchInput, emptyViewSearchActivity, emptyViewSearchActivityTextSearched,
          guideLineHorizontal10, guideLineVertical20, guideLineVertical80, guidelineLeft,
          guidelineRight, guidelineTop, imageViewSearchBackArrow, imageViewSearchIcon,
          imgBkgSearch, loadingSearchAvatarRoot, recyclerViewSearchResults, searchRootLayout,
          searchViewTextSearch, viewSearchAvatarLoading);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact ID
    // whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException even though nothing was dereferenced; callers that want to
    // handle a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
