/*
 * Builds typed references to the smartphone program-details layout. `inflate` turns the layout
 * resource into a view tree. `bind` looks up fourteen required child views by resource ID, and the
 * private constructor stores them in public final fields next to the ConstraintLayout root. The
 * lookups run in a fixed order inside a labeled block, so the first absent view stops the walk and
 * is reported by name in a NullPointerException. An instance holds no other state: callers get one
 * from `inflate` or `bind`, then read the fields and `getRoot()`.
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
public final class ActivityProgramDetailsSmartphoneBinding implements ViewBinding {
  /**
   * Kept private and exposed only through `getRoot()`, whose ConstraintLayout return type lets
   * callers use ConstraintLayout methods without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView emptyViewSeasonSp;

  /**
   * Guidelines are required like every other field: `bind` throws if any of the four IDs is
   * missing, so dropping one from the layout means dropping its field and its lookup together.
   */
  @NonNull
  public final Guideline guidelineHorizontal05;

  @NonNull
  public final Guideline guidelineHorizontal95;

  @NonNull
  public final Guideline guidelineVertical05;

  @NonNull
  public final Guideline guidelineVertical95;

  @NonNull
  public final AppCompatImageView imgBkgProgramDetailSmart;

  @NonNull
  public final AppCompatImageView imgProgramDetailsSpClose;

  @NonNull
  public final AppCompatImageView imgProgramDetailsSpInfo;

  @NonNull
  public final AppCompatImageView imgProgramFavourite;

  /**
   * Bound as a bare reference, with no adapter or layout manager set here; the holder of the
   * binding must attach those before the list can lay out any items.
   */
  @NonNull
  public final RecyclerView recyclerViewEpisodeBySeason;

  @NonNull
  public final FrameLayout spInfoContainer;

  @NonNull
  public final AppCompatTextView textViewProgramDetailsSpSelectedSeason;

  @NonNull
  public final AppCompatTextView textViewProgramDetailsSpTitle;

  @NonNull
  public final AppCompatTextView textViewProgramDetailsTitle;

  /**
   * Only stores references and does no lookups or null checks of its own; it relies on `bind`
   * having verified every argument first.
   */
  private ActivityProgramDetailsSmartphoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emptyViewSeasonSp, @NonNull Guideline guidelineHorizontal05,
      @NonNull Guideline guidelineHorizontal95, @NonNull Guideline guidelineVertical05,
      @NonNull Guideline guidelineVertical95, @NonNull AppCompatImageView imgBkgProgramDetailSmart,
      @NonNull AppCompatImageView imgProgramDetailsSpClose,
      @NonNull AppCompatImageView imgProgramDetailsSpInfo,
      @NonNull AppCompatImageView imgProgramFavourite,
      @NonNull RecyclerView recyclerViewEpisodeBySeason, @NonNull FrameLayout spInfoContainer,
      @NonNull AppCompatTextView textViewProgramDetailsSpSelectedSeason,
      @NonNull AppCompatTextView textViewProgramDetailsSpTitle,
      @NonNull AppCompatTextView textViewProgramDetailsTitle) {
    this.rootView = rootView;
    this.emptyViewSeasonSp = emptyViewSeasonSp;
    this.guidelineHorizontal05 = guidelineHorizontal05;
    this.guidelineHorizontal95 = guidelineHorizontal95;
    this.guidelineVertical05 = guidelineVertical05;
    this.guidelineVertical95 = guidelineVertical95;
    this.imgBkgProgramDetailSmart = imgBkgProgramDetailSmart;
    this.imgProgramDetailsSpClose = imgProgramDetailsSpClose;
    this.imgProgramDetailsSpInfo = imgProgramDetailsSpInfo;
    this.imgProgramFavourite = imgProgramFavourite;
    this.recyclerViewEpisodeBySeason = recyclerViewEpisodeBySeason;
    this.spInfoContainer = spInfoContainer;
    this.textViewProgramDetailsSpSelectedSeason = textViewProgramDetailsSpSelectedSeason;
    this.textViewProgramDetailsSpTitle = textViewProgramDetailsSpTitle;
    this.textViewProgramDetailsTitle = textViewProgramDetailsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root comes back unattached, and LayoutInflater builds no
   * parent-derived layout params for it.
   */
  @NonNull
  public static ActivityProgramDetailsSmartphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and then adds the root by hand. A given parent still supplies layout
   * params for the root, and `attachToParent` set to true needs a non-null parent for the
   * `addView` call.
   */
  @NonNull
  public static ActivityProgramDetailsSmartphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than `parent`,
    // and that root is the view `bind` must receive.
    View root = inflater.inflate(R.layout.activity_program_details_smartphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ConstraintLayout; any other root type makes
   * the final cast throw ClassCastException. Each ID is searched for beneath the root.
   */
  @NonNull
  public static ActivityProgramDetailsSmartphoneBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the throw after it can read the ID of the lookup
    // that failed.
    int id;
    // A null from any lookup breaks out of this block and skips the return, and falling out of the
    // block is the only way to reach the throw. For example, with `emptyViewSeasonSp` present but
    // `guidelineHorizontal05` absent, `id` still holds `R.id.guidelineHorizontal05`, and that name
    // ends up in the message.
    missingId: {
      id = R.id.emptyViewSeasonSp;
      AppCompatTextView emptyViewSeasonSp = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewSeasonSp == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal05;
      Guideline guidelineHorizontal05 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal05 == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal95;
      Guideline guidelineHorizontal95 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal95 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical05;
      Guideline guidelineVertical05 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical05 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical95;
      Guideline guidelineVertical95 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical95 == null) {
        break missingId;
      }

      id = R.id.imgBkgProgramDetailSmart;
      AppCompatImageView imgBkgProgramDetailSmart = ViewBindings.findChildViewById(rootView, id);
      if (imgBkgProgramDetailSmart == null) {
        break missingId;
      }

      id = R.id.imgProgramDetailsSpClose;
      AppCompatImageView imgProgramDetailsSpClose = ViewBindings.findChildViewById(rootView, id);
      if (imgProgramDetailsSpClose == null) {
        break missingId;
      }

      id = R.id.imgProgramDetailsSpInfo;
      AppCompatImageView imgProgramDetailsSpInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgProgramDetailsSpInfo == null) {
        break missingId;
      }

      id = R.id.imgProgramFavourite;
      AppCompatImageView imgProgramFavourite = ViewBindings.findChildViewById(rootView, id);
      if (imgProgramFavourite == null) {
        break missingId;
      }

      id = R.id.recyclerViewEpisodeBySeason;
      RecyclerView recyclerViewEpisodeBySeason = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEpisodeBySeason == null) {
        break missingId;
      }

      id = R.id.spInfoContainer;
      FrameLayout spInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (spInfoContainer == null) {
        break missingId;
      }

      id = R.id.textViewProgramDetailsSpSelectedSeason;
      AppCompatTextView textViewProgramDetailsSpSelectedSeason = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgramDetailsSpSelectedSeason == null) {
        break missingId;
      }

      id = R.id.textViewProgramDetailsSpTitle;
      AppCompatTextView textViewProgramDetailsSpTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgramDetailsSpTitle == null) {
        break missingId;
      }

      id = R.id.textViewProgramDetailsTitle;
      AppCompatTextView textViewProgramDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgramDetailsTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast of the root is the last
      // check performed.
      return new ActivityProgramDetailsSmartphoneBinding((ConstraintLayout) rootView,
          emptyViewSeasonSp, guidelineHorizontal05, guidelineHorizontal95, guidelineVertical05,
          guidelineVertical95, imgBkgProgramDetailSmart, imgProgramDetailsSpClose,
          imgProgramDetailsSpInfo, imgProgramFavourite, recyclerViewEpisodeBySeason,
          spInfoContainer, textViewProgramDetailsSpSelectedSeason, textViewProgramDetailsSpTitle,
          textViewProgramDetailsTitle);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies the exact
    // ID whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers that want
    // to handle a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
