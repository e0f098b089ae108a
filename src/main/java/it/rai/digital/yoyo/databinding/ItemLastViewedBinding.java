/*
 * Holds typed references to the views of a last-viewed item: a card, images, a progress bar and
 * several text views. Either inflate overload builds the tree from R.layout.item_last_viewed and
 * passes it to bind. bind resolves every child by id, stops with a NullPointerException naming the
 * first one it cannot find, and otherwise hands them to the private constructor. Every field is
 * required, and getRoot returns the same ConstraintLayout that itemLastViewedRoot holds.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class ItemLastViewedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewLastViewedItem;

  @NonNull
  public final FrameLayout frameShadowLineGuide;

  @NonNull
  public final AppCompatImageView imgLastViewedItem;

  @NonNull
  public final AppCompatImageView imgLastViewedItemPlay;

  /**
   * Same object as rootView, because bind fills both from the one cast of the view it receives.
   */
  @NonNull
  public final ConstraintLayout itemLastViewedRoot;

  @NonNull
  public final ProgressBar lastViewedItemProgress;

  @NonNull
  public final AppCompatImageView playerShadowLastViewed;

  @NonNull
  public final AppCompatTextView textViewLastViewedDateInfo;

  @NonNull
  public final AppCompatTextView textViewLastViewedItemSubtitle;

  @NonNull
  public final AppCompatTextView textViewLastViewedItemTitle;

  @NonNull
  public final AppCompatTextView textViewLastViewedUserInfoWatch;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null there.
   */
  private ItemLastViewedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewLastViewedItem, @NonNull FrameLayout frameShadowLineGuide,
      @NonNull AppCompatImageView imgLastViewedItem,
      @NonNull AppCompatImageView imgLastViewedItemPlay,
      @NonNull ConstraintLayout itemLastViewedRoot, @NonNull ProgressBar lastViewedItemProgress,
      @NonNull AppCompatImageView playerShadowLastViewed,
      @NonNull AppCompatTextView textViewLastViewedDateInfo,
      @NonNull AppCompatTextView textViewLastViewedItemSubtitle,
      @NonNull AppCompatTextView textViewLastViewedItemTitle,
      @NonNull AppCompatTextView textViewLastViewedUserInfoWatch) {
    this.rootView = rootView;
    this.cardViewLastViewedItem = cardViewLastViewedItem;
    this.frameShadowLineGuide = frameShadowLineGuide;
    this.imgLastViewedItem = imgLastViewedItem;
    this.imgLastViewedItemPlay = imgLastViewedItemPlay;
    this.itemLastViewedRoot = itemLastViewedRoot;
    this.lastViewedItemProgress = lastViewedItemProgress;
    this.playerShadowLastViewed = playerShadowLastViewed;
    this.textViewLastViewedDateInfo = textViewLastViewedDateInfo;
    this.textViewLastViewedItemSubtitle = textViewLastViewedItemSubtitle;
    this.textViewLastViewedItemTitle = textViewLastViewedItemTitle;
    this.textViewLastViewedUserInfoWatch = textViewLastViewedUserInfoWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastViewedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are not turned into layout params, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent only lets the inflater build layout params,
    // and addView does the attaching. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_last_viewed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastViewedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup records its id before searching, so the order of the checks decides what gets
    // reported. If both frameShadowLineGuide and lastViewedItemProgress are missing, only
    // frameShadowLineGuide is named. If all four views before the cast are present but the root is
    // not a ConstraintLayout, the cast throws ClassCastException instead.
    missingId: {
      id = R.id.cardViewLastViewedItem;
      CardView cardViewLastViewedItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLastViewedItem == null) {
        break missingId;
      }

      id = R.id.frameShadowLineGuide;
      FrameLayout frameShadowLineGuide = ViewBindings.findChildViewById(rootView, id);
      if (frameShadowLineGuide == null) {
        break missingId;
      }

      id = R.id.imgLastViewedItem;
      AppCompatImageView imgLastViewedItem = ViewBindings.findChildViewById(rootView, id);
      if (imgLastViewedItem == null) {
        break missingId;
      }

      id = R.id.imgLastViewedItemPlay;
      AppCompatImageView imgLastViewedItemPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgLastViewedItemPlay == null) {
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

      id = R.id.playerShadowLastViewed;
      AppCompatImageView playerShadowLastViewed = ViewBindings.findChildViewById(rootView, id);
      if (playerShadowLastViewed == null) {
        break missingId;
      }

      id = R.id.textViewLastViewedDateInfo;
      AppCompatTextView textViewLastViewedDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastViewedDateInfo == null) {
        break missingId;
      }

      id = R.id.textViewLastViewedItemSubtitle;
      AppCompatTextView textViewLastViewedItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastViewedItemSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewLastViewedItemTitle;
      AppCompatTextView textViewLastViewedItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastViewedItemTitle == null) {
        break missingId;
      }

      id = R.id.textViewLastViewedUserInfoWatch;
      AppCompatTextView textViewLastViewedUserInfoWatch = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastViewedUserInfoWatch == null) {
        break missingId;
      }

      return new ItemLastViewedBinding((ConstraintLayout) rootView, cardViewLastViewedItem,
          frameShadowLineGuide, imgLastViewedItem, imgLastViewedItemPlay, itemLastViewedRoot,
          lastViewedItemProgress, playerShadowLastViewed, textViewLastViewedDateInfo,
          textViewLastViewedItemSubtitle, textViewLastViewedItemTitle,
          textViewLastViewedUserInfoWatch);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/name
    // string, so a row missing only textViewLastViewedUserInfoWatch, the last view checked, fails
    // with a message ending in id/textViewLastViewedUserInfoWatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
