/*
 * Holds typed references to the views of the downloaded-item settings row, so callers do not have
 * to look them up by id again. Either inflate overload builds the tree from
 * R.layout.item_downloaded_settings and hands it to bind. bind finds each child by id, checks that
 * the required ones exist and passes them to the private constructor. bind can also be called on a
 * view that was inflated elsewhere. Fields are final, and getRoot returns the same
 * ConstraintLayout that itemDownloadedRoot holds.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class ItemDownloadedSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewDownloadedItem;

  @NonNull
  public final AppCompatImageView dividerDownloadedSettings;

  /**
   * May be null: bind looks this guideline up without a null check, so a layout without it still
   * binds, and callers must test it before use.
   */
  @Nullable
  public final Guideline guideLineVertical50;

  /**
   * Follows the same null rule as guideLineVertical50, for the same reason.
   */
  @Nullable
  public final Guideline guideLineVertical85;

  @NonNull
  public final AppCompatImageView imgDownloadedItem;

  /**
   * Same object as rootView, because bind fills both from the one cast of the view it receives.
   */
  @NonNull
  public final ConstraintLayout itemDownloadedRoot;

  @NonNull
  public final AppCompatTextView textViewDownloadedItemData;

  @NonNull
  public final AppCompatTextView textViewDownloadedItemDays;

  @NonNull
  public final AppCompatTextView textViewDownloadedItemSubTitle;

  @NonNull
  public final AppCompatTextView textViewDownloadedItemTitle;

  /**
   * Private, so bind is the only way to get an instance, and every non-null argument has already
   * been checked there.
   */
  private ItemDownloadedSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewDownloadedItem,
      @NonNull AppCompatImageView dividerDownloadedSettings,
      @Nullable Guideline guideLineVertical50, @Nullable Guideline guideLineVertical85,
      @NonNull AppCompatImageView imgDownloadedItem,
      @NonNull ConstraintLayout itemDownloadedRoot,
      @NonNull AppCompatTextView textViewDownloadedItemData,
      @NonNull AppCompatTextView textViewDownloadedItemDays,
      @NonNull AppCompatTextView textViewDownloadedItemSubTitle,
      @NonNull AppCompatTextView textViewDownloadedItemTitle) {
    this.rootView = rootView;
    this.cardViewDownloadedItem = cardViewDownloadedItem;
    this.dividerDownloadedSettings = dividerDownloadedSettings;
    this.guideLineVertical50 = guideLineVertical50;
    this.guideLineVertical85 = guideLineVertical85;
    this.imgDownloadedItem = imgDownloadedItem;
    this.itemDownloadedRoot = itemDownloadedRoot;
    this.textViewDownloadedItemData = textViewDownloadedItemData;
    this.textViewDownloadedItemDays = textViewDownloadedItemDays;
    this.textViewDownloadedItemSubTitle = textViewDownloadedItemSubTitle;
    this.textViewDownloadedItemTitle = textViewDownloadedItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to turn the root's XML layout_ attributes into
    // layout params, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent only lets the inflater build matching layout
    // params, and the explicit addView does the attaching. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_downloaded_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadedSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each required lookup writes its id before searching, so the check order decides which view
    // is reported when several are missing. For example, with both the divider and the image
    // absent, only divider_downloaded_settings is named.
    missingId: {
      id = R.id.cardViewDownloadedItem;
      CardView cardViewDownloadedItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDownloadedItem == null) {
        break missingId;
      }

      id = R.id.divider_downloaded_settings;
      AppCompatImageView dividerDownloadedSettings = ViewBindings.findChildViewById(rootView, id);
      if (dividerDownloadedSettings == null) {
        break missingId;
      }

      // No break follows these two lookups, so a missing guideline leaves a null field instead of
      // causing the exception.
      Guideline guideLineVertical50 = ViewBindings.findChildViewById(rootView, R.id.guideLineVertical50);

      Guideline guideLineVertical85 = ViewBindings.findChildViewById(rootView, R.id.guideLineVertical85);

      id = R.id.imgDownloadedItem;
      AppCompatImageView imgDownloadedItem = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadedItem == null) {
        break missingId;
      }

      // The root view is the item root itself. findChildViewById searches only below the given
      // view, so the root is cast rather than looked up.
      ConstraintLayout itemDownloadedRoot = (ConstraintLayout) rootView;

      id = R.id.textViewDownloadedItemData;
      AppCompatTextView textViewDownloadedItemData = ViewBindings.findChildViewById(rootView, id);
      if (textViewDownloadedItemData == null) {
        break missingId;
      }

      id = R.id.textViewDownloadedItemDays;
      AppCompatTextView textViewDownloadedItemDays = ViewBindings.findChildViewById(rootView, id);
      if (textViewDownloadedItemDays == null) {
        break missingId;
      }

      id = R.id.textViewDownloadedItemSubTitle;
      AppCompatTextView textViewDownloadedItemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDownloadedItemSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewDownloadedItemTitle;
      AppCompatTextView textViewDownloadedItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDownloadedItemTitle == null) {
        break missingId;
      }

      return new ItemDownloadedSettingsBinding((ConstraintLayout) rootView, cardViewDownloadedItem,
          dividerDownloadedSettings, guideLineVertical50, guideLineVertical85, imgDownloadedItem,
          itemDownloadedRoot, textViewDownloadedItemData, textViewDownloadedItemDays,
          textViewDownloadedItemSubTitle, textViewDownloadedItemTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/name
    // string, so a row missing only its title fails with a message ending in
    // id/textViewDownloadedItemTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
