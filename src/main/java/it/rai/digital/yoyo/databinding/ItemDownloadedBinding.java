/*
 * Binds the item_downloaded layout, a ConstraintLayout root whose children are split into two
 * groups: required views, checked one by one, and three optional views fetched without a check.
 * inflate builds the tree and passes it to bind. bind returns a holder of final view references or
 * throws, naming the first missing required id. Callers must null-check frameShadowLineGuide,
 * guidelineVertical025 and guidelineVertical975 before use, since bind accepts their absence
 * silently. itemDownloadedRoot and getRoot return the same root view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class ItemDownloadedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewDownloadedItem;

  @NonNull
  public final CardView cardViewDownloadedItemBack;

  @NonNull
  public final CardView cardViewDownloadedItemBackBack;

  /**
   * Null when the inflated layout lacks this view; bind stores whatever the lookup returned.
   */
  @Nullable
  public final FrameLayout frameShadowLineGuide;

  @Nullable
  public final Guideline guidelineVertical025;

  @Nullable
  public final Guideline guidelineVertical975;

  @NonNull
  public final AppCompatImageView imgDownloadedItem;

  @NonNull
  public final AppCompatImageView imgDownloadedItemBack;

  @NonNull
  public final AppCompatImageView imgDownloadedItemBackBack;

  @NonNull
  public final AppCompatImageView imgDownloadedItemPlay;

  /**
   * Same view as rootView, assigned by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout itemDownloadedRoot;

  /**
   * Required: its absence stops bind with an exception, even though it is looked up after the
   * optional views.
   */
  @NonNull
  public final AppCompatImageView playerShadowItemDowanloaded;

  @NonNull
  public final AppCompatTextView textViewDownloadedItemSubtitle;

  @NonNull
  public final AppCompatTextView textViewDownloadedItemTitle;

  private ItemDownloadedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewDownloadedItem, @NonNull CardView cardViewDownloadedItemBack,
      @NonNull CardView cardViewDownloadedItemBackBack, @Nullable FrameLayout frameShadowLineGuide,
      @Nullable Guideline guidelineVertical025, @Nullable Guideline guidelineVertical975,
      @NonNull AppCompatImageView imgDownloadedItem,
      @NonNull AppCompatImageView imgDownloadedItemBack,
      @NonNull AppCompatImageView imgDownloadedItemBackBack,
      @NonNull AppCompatImageView imgDownloadedItemPlay,
      @NonNull ConstraintLayout itemDownloadedRoot,
      @NonNull AppCompatImageView playerShadowItemDowanloaded,
      @NonNull AppCompatTextView textViewDownloadedItemSubtitle,
      @NonNull AppCompatTextView textViewDownloadedItemTitle) {
    this.rootView = rootView;
    this.cardViewDownloadedItem = cardViewDownloadedItem;
    this.cardViewDownloadedItemBack = cardViewDownloadedItemBack;
    this.cardViewDownloadedItemBackBack = cardViewDownloadedItemBackBack;
    this.frameShadowLineGuide = frameShadowLineGuide;
    this.guidelineVertical025 = guidelineVertical025;
    this.guidelineVertical975 = guidelineVertical975;
    this.imgDownloadedItem = imgDownloadedItem;
    this.imgDownloadedItemBack = imgDownloadedItemBack;
    this.imgDownloadedItemBackBack = imgDownloadedItemBackBack;
    this.imgDownloadedItemPlay = imgDownloadedItemPlay;
    this.itemDownloadedRoot = itemDownloadedRoot;
    this.playerShadowItemDowanloaded = playerShadowItemDowanloaded;
    this.textViewDownloadedItemSubtitle = textViewDownloadedItemSubtitle;
    this.textViewDownloadedItemTitle = textViewDownloadedItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item's own root, which bind needs to cast; attaching is done
    // by addView below instead.
    View root = inflater.inflate(R.layout.item_downloaded, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadedBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the id of the first missing one is reported.
    int id;
    missingId: {
      // Required children are checked in declaration order, and the first null ends the block, so
      // at most one id is reported per call.
      id = R.id.cardViewDownloadedItem;
      CardView cardViewDownloadedItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDownloadedItem == null) {
        break missingId;
      }

      id = R.id.cardViewDownloadedItemBack;
      CardView cardViewDownloadedItemBack = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDownloadedItemBack == null) {
        break missingId;
      }

      id = R.id.cardViewDownloadedItemBackBack;
      CardView cardViewDownloadedItemBackBack = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDownloadedItemBackBack == null) {
        break missingId;
      }

      // These views exist only in some layout variants and may be null.
      FrameLayout frameShadowLineGuide = ViewBindings.findChildViewById(rootView, R.id.frameShadowLineGuide);

      // No null check follows, so an absent view leaves a null field and bind continues. id is not
      // reassigned, because these lookups can never lead to the exception.
      Guideline guidelineVertical025 = ViewBindings.findChildViewById(rootView, R.id.guidelineVertical025);

      Guideline guidelineVertical975 = ViewBindings.findChildViewById(rootView, R.id.guidelineVertical975);

      // id is set again before each required lookup, so after the optional lookups it still names
      // the view that failed. If imgDownloadedItemPlay is absent, the message names
      // imgDownloadedItemPlay.
      id = R.id.imgDownloadedItem;
      AppCompatImageView imgDownloadedItem = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadedItem == null) {
        break missingId;
      }

      id = R.id.imgDownloadedItemBack;
      AppCompatImageView imgDownloadedItemBack = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadedItemBack == null) {
        break missingId;
      }

      id = R.id.imgDownloadedItemBackBack;
      AppCompatImageView imgDownloadedItemBackBack = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadedItemBackBack == null) {
        break missingId;
      }

      id = R.id.imgDownloadedItemPlay;
      AppCompatImageView imgDownloadedItemPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadedItemPlay == null) {
        break missingId;
      }

      // A cast, not a lookup: id is untouched, and a root of another type fails with
      // ClassCastException before the later checks run.
      ConstraintLayout itemDownloadedRoot = (ConstraintLayout) rootView;

      id = R.id.playerShadowItemDowanloaded;
      AppCompatImageView playerShadowItemDowanloaded = ViewBindings.findChildViewById(rootView, id);
      if (playerShadowItemDowanloaded == null) {
        break missingId;
      }

      id = R.id.textViewDownloadedItemSubtitle;
      AppCompatTextView textViewDownloadedItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDownloadedItemSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewDownloadedItemTitle;
      AppCompatTextView textViewDownloadedItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDownloadedItemTitle == null) {
        break missingId;
      }

      return new ItemDownloadedBinding((ConstraintLayout) rootView, cardViewDownloadedItem,
          cardViewDownloadedItemBack, cardViewDownloadedItemBackBack, frameShadowLineGuide,
          guidelineVertical025, guidelineVertical975, imgDownloadedItem, imgDownloadedItemBack,
          imgDownloadedItemBackBack, imgDownloadedItemPlay, itemDownloadedRoot,
          playerShadowItemDowanloaded, textViewDownloadedItemSubtitle, textViewDownloadedItemTitle);
    }
    // Reached only by a break from a required check; the optional views never lead here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
