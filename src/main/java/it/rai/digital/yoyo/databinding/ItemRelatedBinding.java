/*
 * Wraps the item_related layout: a ConstraintLayout root that holds a card, two image views, and
 * title and subtitle texts. inflate builds the tree and passes it to bind. bind finds each of five
 * required children by id, in alphabetical order, and throws on the first one that is absent.
 * Otherwise it returns the holder, whose public fields give direct access to these views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class ItemRelatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView characterArrowWhite;

  @NonNull
  public final AppCompatImageView imgRelatedItem;

  /**
   * Despite its name, this field is a CardView child of the layout, not the root. getRoot returns
   * the separate ConstraintLayout.
   */
  @NonNull
  public final CardView itemRelatedRoot;

  @NonNull
  public final AppCompatTextView textViewRelatedItemSubtitle;

  @NonNull
  public final AppCompatTextView textViewRelatedItemTitle;

  private ItemRelatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView characterArrowWhite, @NonNull AppCompatImageView imgRelatedItem,
      @NonNull CardView itemRelatedRoot, @NonNull AppCompatTextView textViewRelatedItemSubtitle,
      @NonNull AppCompatTextView textViewRelatedItemTitle) {
    this.rootView = rootView;
    this.characterArrowWhite = characterArrowWhite;
    this.imgRelatedItem = imgRelatedItem;
    this.itemRelatedRoot = itemRelatedRoot;
    this.textViewRelatedItemSubtitle = textViewRelatedItemSubtitle;
    this.textViewRelatedItemTitle = textViewRelatedItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment: the root is left detached, and the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_related, parent, false);
    // Adding after inflation, instead of passing true to inflate, keeps root pointing at the item
    // itself. If attachToParent is true and parent is null, this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.characterArrowWhite;
      AppCompatImageView characterArrowWhite = ViewBindings.findChildViewById(rootView, id);
      if (characterArrowWhite == null) {
        break missingId;
      }

      id = R.id.imgRelatedItem;
      AppCompatImageView imgRelatedItem = ViewBindings.findChildViewById(rootView, id);
      if (imgRelatedItem == null) {
        break missingId;
      }

      id = R.id.itemRelatedRoot;
      // itemRelatedRoot is looked up like any other child, so the layout must contain a CardView
      // with this id below the root.
      CardView itemRelatedRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatedRoot == null) {
        break missingId;
      }

      id = R.id.textViewRelatedItemSubtitle;
      AppCompatTextView textViewRelatedItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRelatedItemSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewRelatedItemTitle;
      AppCompatTextView textViewRelatedItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRelatedItemTitle == null) {
        break missingId;
      }

      // The root cast happens only once every lookup has succeeded. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemRelatedBinding((ConstraintLayout) rootView, characterArrowWhite, imgRelatedItem,
          itemRelatedRoot, textViewRelatedItemSubtitle, textViewRelatedItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
