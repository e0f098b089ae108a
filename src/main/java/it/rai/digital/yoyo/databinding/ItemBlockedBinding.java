/*
 * Binds the item_blocked layout: a ConstraintLayout root holding a card, a guideline, two image
 * views and three text views, all required. inflate produces the tree and passes it to bind. bind
 * fetches each child by id in a fixed order and stops at the first one that is absent, throwing
 * with that id's resource name. Otherwise it builds an immutable holder whose public fields give
 * callers direct access to the views without repeated lookups.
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

public final class ItemBlockedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewBlockedItem;

  /**
   * Exposed like the visible children, so code holding the binding can read or adjust this
   * guideline directly.
   */
  @NonNull
  public final Guideline guideLineVertical85;

  @NonNull
  public final AppCompatImageView imgBlockedItem;

  @NonNull
  public final AppCompatImageView imgBlockedItemStatus;

  @NonNull
  public final AppCompatTextView textBlockedSeason;

  @NonNull
  public final AppCompatTextView textBlockedTime;

  @NonNull
  public final AppCompatTextView textBlockedTitle;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ItemBlockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewBlockedItem, @NonNull Guideline guideLineVertical85,
      @NonNull AppCompatImageView imgBlockedItem, @NonNull AppCompatImageView imgBlockedItemStatus,
      @NonNull AppCompatTextView textBlockedSeason, @NonNull AppCompatTextView textBlockedTime,
      @NonNull AppCompatTextView textBlockedTitle) {
    this.rootView = rootView;
    this.cardViewBlockedItem = cardViewBlockedItem;
    this.guideLineVertical85 = guideLineVertical85;
    this.imgBlockedItem = imgBlockedItem;
    this.imgBlockedItemStatus = imgBlockedItemStatus;
    this.textBlockedSeason = textBlockedSeason;
    this.textBlockedTime = textBlockedTime;
    this.textBlockedTitle = textBlockedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false, so inflate returns the layout's own root rather than
    // parent, which is what bind expects; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.item_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockedBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the id of the first missing one is reported.
    int id;
    missingId: {
      // Lookups run in field order. If two children are missing, say textBlockedTime and
      // textBlockedTitle, only textBlockedTime is reported, because the block is left at its
      // check.
      id = R.id.cardViewBlockedItem;
      CardView cardViewBlockedItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBlockedItem == null) {
        break missingId;
      }

      id = R.id.guideLineVertical85;
      Guideline guideLineVertical85 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVertical85 == null) {
        break missingId;
      }

      id = R.id.imgBlockedItem;
      AppCompatImageView imgBlockedItem = ViewBindings.findChildViewById(rootView, id);
      if (imgBlockedItem == null) {
        break missingId;
      }

      id = R.id.imgBlockedItemStatus;
      AppCompatImageView imgBlockedItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgBlockedItemStatus == null) {
        break missingId;
      }

      id = R.id.textBlockedSeason;
      AppCompatTextView textBlockedSeason = ViewBindings.findChildViewById(rootView, id);
      if (textBlockedSeason == null) {
        break missingId;
      }

      id = R.id.textBlockedTime;
      AppCompatTextView textBlockedTime = ViewBindings.findChildViewById(rootView, id);
      if (textBlockedTime == null) {
        break missingId;
      }

      id = R.id.textBlockedTitle;
      AppCompatTextView textBlockedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBlockedTitle == null) {
        break missingId;
      }

      return new ItemBlockedBinding((ConstraintLayout) rootView, cardViewBlockedItem,
          guideLineVertical85, imgBlockedItem, imgBlockedItemStatus, textBlockedSeason,
          textBlockedTime, textBlockedTitle);
    }
    // Reached only through a break, so id holds the id that failed. getResourceName turns that
    // number into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
