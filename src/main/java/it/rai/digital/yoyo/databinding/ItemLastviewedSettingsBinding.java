/*
 * Holds typed references to the views of the last-viewed settings row, including a progress bar, a
 * divider and a guideline. Either inflate overload builds the tree from
 * R.layout.item_lastviewed_settings and passes it to bind. bind resolves each child by id, stops
 * with a NullPointerException naming the first one it cannot find, and otherwise passes all of
 * them to the private constructor. Every field is required, and getRoot returns the same
 * ConstraintLayout that itemLastViewedRoot holds.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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

public final class ItemLastviewedSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewLastViewedItem;

  @NonNull
  public final AppCompatImageView dividerLastviewedSettings;

  /**
   * bind treats this guideline as required, so a layout without it fails to bind instead of
   * leaving the field null.
   */
  @NonNull
  public final Guideline guideLineVertical50;

  @NonNull
  public final AppCompatImageView imgLastViewedItem;

  /**
   * Same object as rootView, because bind fills both from the one cast of the view it receives.
   */
  @NonNull
  public final ConstraintLayout itemLastViewedRoot;

  @NonNull
  public final ProgressBar lastViewedItemProgress;

  @NonNull
  public final AppCompatTextView textViewLastViewedItemData;

  @NonNull
  public final AppCompatTextView textViewLastViewedItemDays;

  @NonNull
  public final AppCompatTextView textViewLastViewedItemSubTitle;

  @NonNull
  public final AppCompatTextView textViewLastViewedItemTitle;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null there.
   */
  private ItemLastviewedSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewLastViewedItem,
      @NonNull AppCompatImageView dividerLastviewedSettings,
      @NonNull Guideline guideLineVertical50, @NonNull AppCompatImageView imgLastViewedItem,
      @NonNull ConstraintLayout itemLastViewedRoot, @NonNull ProgressBar lastViewedItemProgress,
      @NonNull AppCompatTextView textViewLastViewedItemData,
      @NonNull AppCompatTextView textViewLastViewedItemDays,
      @NonNull AppCompatTextView textViewLastViewedItemSubTitle,
      @NonNull AppCompatTextView textViewLastViewedItemTitle) {
    this.rootView = rootView;
    this.cardViewLastViewedItem = cardViewLastViewedItem;
    this.dividerLastviewedSettings = dividerLastviewedSettings;
    this.guideLineVertical50 = guideLineVertical50;
    this.imgLastViewedItem = imgLastViewedItem;
    this.itemLastViewedRoot = itemLastViewedRoot;
    this.lastViewedItemProgress = lastViewedItemProgress;
    this.textViewLastViewedItemData = textViewLastViewedItemData;
    this.textViewLastViewedItemDays = textViewLastViewedItemDays;
    this.textViewLastViewedItemSubTitle = textViewLastViewedItemSubTitle;
    this.textViewLastViewedItemTitle = textViewLastViewedItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastviewedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are not turned into layout params, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastviewedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent only lets the inflater build layout params,
    // and addView does the attaching. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_lastviewed_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastviewedSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup records its id before searching, so the check order decides what is reported. If
    // the guideline and the progress bar are both missing, only guideLineVertical50 is named
    // because it is checked first, and the views after it are never searched.
    missingId: {
      id = R.id.cardViewLastViewedItem;
      CardView cardViewLastViewedItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLastViewedItem == null) {
        break missingId;
      }

      id = R.id.divider_lastviewed_settings;
      AppCompatImageView dividerLastviewedSettings = ViewBindings.findChildViewById(rootView, id);
      if (dividerLastviewedSettings == null) {
        break missingId;
      }

      id = R.id.guideLineVertical50;
      Guideline guideLineVertical50 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVertical50 == null) {
        break missingId;
      }

      id = R.id.imgLastViewedItem;
      AppCompatImageView imgLastViewedItem = ViewBindings.findChildViewById(rootView, id);
      if (imgLastViewedItem == null) {
        break missingId;
      }

      // The root view is the item root. findChildViewById searches only below the given view, so
      // the root is cast rather than looked up.
      ConstraintLayout itemLastViewedRoot = (ConstraintLayout) rootView;

      id = R.id.lastViewedItemProgress;
      ProgressBar lastViewedItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (lastViewedItemProgress == null) {
        break missingId;
      }

      id = R.id.textViewLastViewedItemData;
      AppCompatTextView textViewLastViewedItemData = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastViewedItemData == null) {
        break missingId;
      }

      id = R.id.textViewLastViewedItemDays;
      AppCompatTextView textViewLastViewedItemDays = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastViewedItemDays == null) {
        break missingId;
      }

      id = R.id.textViewLastViewedItemSubTitle;
      AppCompatTextView textViewLastViewedItemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastViewedItemSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewLastViewedItemTitle;
      AppCompatTextView textViewLastViewedItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastViewedItemTitle == null) {
        break missingId;
      }

      return new ItemLastviewedSettingsBinding((ConstraintLayout) rootView, cardViewLastViewedItem,
          dividerLastviewedSettings, guideLineVertical50, imgLastViewedItem, itemLastViewedRoot,
          lastViewedItemProgress, textViewLastViewedItemData, textViewLastViewedItemDays,
          textViewLastViewedItemSubTitle, textViewLastViewedItemTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/name
    // string, so a missing divider gives a message ending in id/divider_lastviewed_settings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
