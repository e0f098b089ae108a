/*
 * Holds typed references to the views of the favourite-item settings row. Either inflate overload
 * builds the tree from R.layout.item_favourite_settings and passes it to bind. bind resolves every
 * child by id and stops with a NullPointerException naming the first one it cannot find. Otherwise
 * it hands all of them to the private constructor. Every field is required, and getRoot returns
 * the same ConstraintLayout that itemFavouriteRoot holds.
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

public final class ItemFavouriteSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewFavouriteItem;

  @NonNull
  public final AppCompatImageView dividerFavoriteSettings;

  /**
   * bind treats this guideline as required, so a layout without it fails to bind instead of
   * leaving the field null.
   */
  @NonNull
  public final Guideline guideLineVertical50;

  @NonNull
  public final AppCompatImageView imageViewFavouriteCharacters;

  @NonNull
  public final AppCompatImageView imgFavouriteItem;

  @NonNull
  public final AppCompatImageView imgFavouriteItemPH;

  /**
   * Same object as rootView, because bind fills both from the one cast of the view it receives.
   */
  @NonNull
  public final ConstraintLayout itemFavouriteRoot;

  @NonNull
  public final AppCompatTextView textViewFavouriteItemSubTitle;

  @NonNull
  public final AppCompatTextView textViewFavouriteItemTitle;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null there.
   */
  private ItemFavouriteSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewFavouriteItem,
      @NonNull AppCompatImageView dividerFavoriteSettings, @NonNull Guideline guideLineVertical50,
      @NonNull AppCompatImageView imageViewFavouriteCharacters,
      @NonNull AppCompatImageView imgFavouriteItem, @NonNull AppCompatImageView imgFavouriteItemPH,
      @NonNull ConstraintLayout itemFavouriteRoot,
      @NonNull AppCompatTextView textViewFavouriteItemSubTitle,
      @NonNull AppCompatTextView textViewFavouriteItemTitle) {
    this.rootView = rootView;
    this.cardViewFavouriteItem = cardViewFavouriteItem;
    this.dividerFavoriteSettings = dividerFavoriteSettings;
    this.guideLineVertical50 = guideLineVertical50;
    this.imageViewFavouriteCharacters = imageViewFavouriteCharacters;
    this.imgFavouriteItem = imgFavouriteItem;
    this.imgFavouriteItemPH = imgFavouriteItemPH;
    this.itemFavouriteRoot = itemFavouriteRoot;
    this.textViewFavouriteItemSubTitle = textViewFavouriteItemSubTitle;
    this.textViewFavouriteItemTitle = textViewFavouriteItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavouriteSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to turn the root's XML layout_ attributes into
    // layout params, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavouriteSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent only lets the inflater build layout params,
    // and addView does the attaching. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_favourite_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavouriteSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup records its id before searching, so the check order decides which view is
    // reported. If imgFavouriteItem and imgFavouriteItemPH are both absent, only imgFavouriteItem
    // is named, because it is checked first.
    missingId: {
      id = R.id.cardViewFavouriteItem;
      CardView cardViewFavouriteItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFavouriteItem == null) {
        break missingId;
      }

      id = R.id.divider_favorite_settings;
      AppCompatImageView dividerFavoriteSettings = ViewBindings.findChildViewById(rootView, id);
      if (dividerFavoriteSettings == null) {
        break missingId;
      }

      id = R.id.guideLineVertical50;
      Guideline guideLineVertical50 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVertical50 == null) {
        break missingId;
      }

      id = R.id.imageViewFavouriteCharacters;
      AppCompatImageView imageViewFavouriteCharacters = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFavouriteCharacters == null) {
        break missingId;
      }

      id = R.id.imgFavouriteItem;
      AppCompatImageView imgFavouriteItem = ViewBindings.findChildViewById(rootView, id);
      if (imgFavouriteItem == null) {
        break missingId;
      }

      id = R.id.imgFavouriteItemPH;
      AppCompatImageView imgFavouriteItemPH = ViewBindings.findChildViewById(rootView, id);
      if (imgFavouriteItemPH == null) {
        break missingId;
      }

      // The root view is the item root. findChildViewById searches only below the given view, so
      // the root is cast rather than looked up.
      ConstraintLayout itemFavouriteRoot = (ConstraintLayout) rootView;

      id = R.id.textViewFavouriteItemSubTitle;
      AppCompatTextView textViewFavouriteItemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFavouriteItemSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewFavouriteItemTitle;
      AppCompatTextView textViewFavouriteItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFavouriteItemTitle == null) {
        break missingId;
      }

      return new ItemFavouriteSettingsBinding((ConstraintLayout) rootView, cardViewFavouriteItem,
          dividerFavoriteSettings, guideLineVertical50, imageViewFavouriteCharacters,
          imgFavouriteItem, imgFavouriteItemPH, itemFavouriteRoot, textViewFavouriteItemSubTitle,
          textViewFavouriteItemTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/name
    // string, so a missing title gives a message ending in id/textViewFavouriteItemTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
