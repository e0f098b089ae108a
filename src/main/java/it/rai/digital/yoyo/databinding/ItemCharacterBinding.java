/*
 * Binds the item_character layout: a ConstraintLayout root holding three image views, four
 * guidelines and a name text view, all required. inflate builds the tree and passes it to bind.
 * bind checks each child by id and either returns a holder of final references or throws, naming
 * the first missing id. The root is exposed twice, through getRoot and as itemCharacterRoot, and
 * both point to the same view.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class ItemCharacterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundWhiteCircle;

  @NonNull
  public final Guideline guidelineHorizontal64;

  @NonNull
  public final Guideline guidelineHorizontal85;

  @NonNull
  public final Guideline guidelineVertical15;

  @NonNull
  public final Guideline guidelineVertical85;

  @NonNull
  public final AppCompatImageView imageViewFavouriteCharacters;

  @NonNull
  public final AppCompatImageView imgCharacterItem;

  /**
   * Refers to the same ConstraintLayout as rootView; bind fills it by casting the root, not by a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout itemCharacterRoot;

  @NonNull
  public final AppCompatTextView textViewCharacterName;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private ItemCharacterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundWhiteCircle,
      @NonNull Guideline guidelineHorizontal64, @NonNull Guideline guidelineHorizontal85,
      @NonNull Guideline guidelineVertical15, @NonNull Guideline guidelineVertical85,
      @NonNull AppCompatImageView imageViewFavouriteCharacters,
      @NonNull AppCompatImageView imgCharacterItem,
      @NonNull ConstraintLayout itemCharacterRoot,
      @NonNull AppCompatTextView textViewCharacterName) {
    this.rootView = rootView;
    this.backgroundWhiteCircle = backgroundWhiteCircle;
    this.guidelineHorizontal64 = guidelineHorizontal64;
    this.guidelineHorizontal85 = guidelineHorizontal85;
    this.guidelineVertical15 = guidelineVertical15;
    this.guidelineVertical85 = guidelineVertical85;
    this.imageViewFavouriteCharacters = imageViewFavouriteCharacters;
    this.imgCharacterItem = imgCharacterItem;
    this.itemCharacterRoot = itemCharacterRoot;
    this.textViewCharacterName = textViewCharacterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the item root itself, which bind casts to
    // ConstraintLayout. With true, parent would be returned instead and passed to bind.
    View root = inflater.inflate(R.layout.item_character, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharacterBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the id of the first missing one is reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so it names the view being checked. If
      // imgCharacterItem is absent after the five earlier views were found, id equals
      // R.id.imgCharacterItem when the block exits.
      id = R.id.backgroundWhiteCircle;
      AppCompatImageView backgroundWhiteCircle = ViewBindings.findChildViewById(rootView, id);
      if (backgroundWhiteCircle == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal64;
      Guideline guidelineHorizontal64 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal64 == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal85;
      Guideline guidelineHorizontal85 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal85 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical15;
      Guideline guidelineVertical15 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical15 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical85;
      Guideline guidelineVertical85 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical85 == null) {
        break missingId;
      }

      id = R.id.imageViewFavouriteCharacters;
      AppCompatImageView imageViewFavouriteCharacters = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFavouriteCharacters == null) {
        break missingId;
      }

      id = R.id.imgCharacterItem;
      AppCompatImageView imgCharacterItem = ViewBindings.findChildViewById(rootView, id);
      if (imgCharacterItem == null) {
        break missingId;
      }

      // Not a lookup, so id is left unchanged and no break can happen here. A root that is not a
      // ConstraintLayout makes this cast throw ClassCastException first.
      ConstraintLayout itemCharacterRoot = (ConstraintLayout) rootView;

      id = R.id.textViewCharacterName;
      AppCompatTextView textViewCharacterName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCharacterName == null) {
        break missingId;
      }

      return new ItemCharacterBinding((ConstraintLayout) rootView, backgroundWhiteCircle,
          guidelineHorizontal64, guidelineHorizontal85, guidelineVertical15, guidelineVertical85,
          imageViewFavouriteCharacters, imgCharacterItem, itemCharacterRoot, textViewCharacterName);
    }
    // Only reached by a break. The resource name, not the raw integer, goes into the message, so
    // the text shows which view is missing by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
