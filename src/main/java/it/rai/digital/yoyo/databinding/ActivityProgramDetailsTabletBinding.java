/*
 * Builds typed references to the tablet program-details layout. `inflate` creates the view tree
 * from the layout resource, `bind` resolves thirteen children by ID plus the root itself, and the
 * private constructor stores the fifteen references in final fields. The root is held twice, as
 * the private `rootView` behind `getRoot()` and as the public `programDetailsTbRoot`, and both are
 * the same ConstraintLayout object. The lookups run in field order inside a labeled block, so the
 * first absent view aborts construction with a NullPointerException naming its ID.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import it.rai.digital.yoyo.R;

/**
 * Final, with a private constructor, so `bind` is the only way to get an instance, and every view
 * field is non-null once construction returns.
 */
public final class ActivityProgramDetailsTabletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout activeTabSlideAnimatedLayout;

  @NonNull
  public final AppCompatTextView emptyViewSeason;

  @NonNull
  public final AppCompatImageView gradientView;

  @NonNull
  public final AppCompatImageView imgProgramDetailsBack;

  @NonNull
  public final AppCompatImageView imgProgramDetailsFavourite;

  @NonNull
  public final AppCompatImageView imgProgramDetailsInfo;

  /**
   * The same object as `getRoot()`. It is not found by ID, because the search covers only views
   * beneath the root, so `bind` sets it by casting `rootView`.
   */
  @NonNull
  public final ConstraintLayout programDetailsTbRoot;

  @NonNull
  public final RecyclerView recyclerViewSeasons;

  @NonNull
  public final FrameLayout removeTouchEventFrame;

  /**
   * Requires the androidx SwipeRefreshLayout; only the reference is stored, and no refresh
   * listener is set here.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainerSeasons;

  @NonNull
  public final TabLayout tabLayoutSeason;

  @NonNull
  public final FrameLayout tbInfoContainer;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, which matters for code
   * that hands it to `setSupportActionBar`.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores references; `rootView` and `programDetailsTbRoot` arrive as the same object.
   */
  private ActivityProgramDetailsTabletBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout activeTabSlideAnimatedLayout,
      @NonNull AppCompatTextView emptyViewSeason, @NonNull AppCompatImageView gradientView,
      @NonNull AppCompatImageView imgProgramDetailsBack,
      @NonNull AppCompatImageView imgProgramDetailsFavourite,
      @NonNull AppCompatImageView imgProgramDetailsInfo,
      @NonNull ConstraintLayout programDetailsTbRoot, @NonNull RecyclerView recyclerViewSeasons,
      @NonNull FrameLayout removeTouchEventFrame,
      @NonNull SwipeRefreshLayout swipeContainerSeasons, @NonNull TabLayout tabLayoutSeason,
      @NonNull FrameLayout tbInfoContainer, @NonNull AppCompatTextView textViewTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activeTabSlideAnimatedLayout = activeTabSlideAnimatedLayout;
    this.emptyViewSeason = emptyViewSeason;
    this.gradientView = gradientView;
    this.imgProgramDetailsBack = imgProgramDetailsBack;
    this.imgProgramDetailsFavourite = imgProgramDetailsFavourite;
    this.imgProgramDetailsInfo = imgProgramDetailsInfo;
    this.programDetailsTbRoot = programDetailsTbRoot;
    this.recyclerViewSeasons = recyclerViewSeasons;
    this.removeTouchEventFrame = removeTouchEventFrame;
    this.swipeContainerSeasons = swipeContainerSeasons;
    this.tabLayoutSeason = tabLayoutSeason;
    this.tbInfoContainer = tbInfoContainer;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramDetailsTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back unattached, and LayoutInflater builds no
    // parent-derived layout params for it.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and then adds the root by hand; `attachToParent` set to true needs a
   * non-null parent for the `addView` call.
   */
  @NonNull
  public static ActivityProgramDetailsTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root, which `bind` casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_program_details_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramDetailsTabletBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can read the ID that failed.
    int id;
    // A null from any lookup breaks out of this block and skips the return. For example, if only
    // `toolbar` is absent, every earlier lookup succeeds and `id` holds `R.id.toolbar` at the
    // throw.
    missingId: {
      id = R.id.activeTabSlideAnimatedLayout;
      FrameLayout activeTabSlideAnimatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeTabSlideAnimatedLayout == null) {
        break missingId;
      }

      id = R.id.emptyViewSeason;
      AppCompatTextView emptyViewSeason = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewSeason == null) {
        break missingId;
      }

      id = R.id.gradientView;
      AppCompatImageView gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.imgProgramDetailsBack;
      AppCompatImageView imgProgramDetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (imgProgramDetailsBack == null) {
        break missingId;
      }

      id = R.id.imgProgramDetailsFavourite;
      AppCompatImageView imgProgramDetailsFavourite = ViewBindings.findChildViewById(rootView, id);
      if (imgProgramDetailsFavourite == null) {
        break missingId;
      }

      id = R.id.imgProgramDetailsInfo;
      AppCompatImageView imgProgramDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgProgramDetailsInfo == null) {
        break missingId;
      }

      // The cast sits between lookups and has no null check. A non-ConstraintLayout root throws
      // ClassCastException only after the first six views are found, while a missing earlier view
      // is reported first.
      ConstraintLayout programDetailsTbRoot = (ConstraintLayout) rootView;

      id = R.id.recyclerViewSeasons;
      RecyclerView recyclerViewSeasons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSeasons == null) {
        break missingId;
      }

      id = R.id.removeTouchEventFrame;
      FrameLayout removeTouchEventFrame = ViewBindings.findChildViewById(rootView, id);
      if (removeTouchEventFrame == null) {
        break missingId;
      }

      id = R.id.swipeContainerSeasons;
      SwipeRefreshLayout swipeContainerSeasons = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerSeasons == null) {
        break missingId;
      }

      id = R.id.tabLayoutSeason;
      TabLayout tabLayoutSeason = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSeason == null) {
        break missingId;
      }

      id = R.id.tbInfoContainer;
      FrameLayout tbInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (tbInfoContainer == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // `rootView` is cast again here, and the result is the same reference already held in
      // `programDetailsTbRoot`.
      return new ActivityProgramDetailsTabletBinding((ConstraintLayout) rootView,
          activeTabSlideAnimatedLayout, emptyViewSeason, gradientView, imgProgramDetailsBack,
          imgProgramDetailsFavourite, imgProgramDetailsInfo, programDetailsTbRoot,
          recyclerViewSeasons, removeTouchEventFrame, swipeContainerSeasons, tabLayoutSeason,
          tbInfoContainer, textViewTitle, toolbar);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact ID
    // whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException even though nothing was dereferenced; callers that want to
    // handle a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
