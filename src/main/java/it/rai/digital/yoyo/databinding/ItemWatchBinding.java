/*
 * Wraps the item_watch layout so callers reach its card, images, texts and progress bar as typed
 * fields instead of repeated lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind can also wrap a tree that already exists: it looks up each child by id and hands
 * them all to the private constructor. Required children are checked in a fixed order, and the
 * first one missing stops binding with an exception naming it. The object holds only final
 * references and keeps no other state.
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

public final class ItemWatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewWatchItem;

  /**
   * This is the only field that may be null, because bind accepts a tree without this view; code
   * using it must check for null first.
   */
  @Nullable
  public final FrameLayout frameShadowLineGuide;

  @NonNull
  public final AppCompatImageView imgWatchItem;

  @NonNull
  public final AppCompatImageView imgWatchItemPlay;

  @NonNull
  public final ConstraintLayout itemWatchRoot;

  @NonNull
  public final AppCompatImageView playerShadowItemWatch;

  @NonNull
  public final AppCompatTextView textViewDateInfo;

  @NonNull
  public final AppCompatTextView textViewWatchItemSubtitle;

  @NonNull
  public final AppCompatTextView textViewWatchItemTitle;

  @NonNull
  public final ProgressBar watchItemProgress;

  private ItemWatchBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardViewWatchItem,
      @Nullable FrameLayout frameShadowLineGuide, @NonNull AppCompatImageView imgWatchItem,
      @NonNull AppCompatImageView imgWatchItemPlay, @NonNull ConstraintLayout itemWatchRoot,
      @NonNull AppCompatImageView playerShadowItemWatch, @NonNull AppCompatTextView textViewDateInfo,
      @NonNull AppCompatTextView textViewWatchItemSubtitle,
      @NonNull AppCompatTextView textViewWatchItemTitle, @NonNull ProgressBar watchItemProgress) {
    this.rootView = rootView;
    this.cardViewWatchItem = cardViewWatchItem;
    this.frameShadowLineGuide = frameShadowLineGuide;
    this.imgWatchItem = imgWatchItem;
    this.imgWatchItemPlay = imgWatchItemPlay;
    this.itemWatchRoot = itemWatchRoot;
    this.playerShadowItemWatch = playerShadowItemWatch;
    this.textViewDateInfo = textViewDateInfo;
    this.textViewWatchItemSubtitle = textViewWatchItemSubtitle;
    this.textViewWatchItemTitle = textViewWatchItemTitle;
    this.watchItemProgress = watchItemProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's XML layout params have no parent
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the inflater uses parent only to build layout params and
    // returns the inflated root itself; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_watch, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and reaching
    // the error path below. id always holds the id of the last view looked up, so after a break it
    // names the missing one.
    missingId: {
      id = R.id.cardViewWatchItem;
      CardView cardViewWatchItem = ViewBindings.findChildViewById(rootView, id);
      // Required views are checked in field order, so if imgWatchItem and textViewDateInfo are
      // both absent, the exception names imgWatchItem.
      if (cardViewWatchItem == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      FrameLayout frameShadowLineGuide = ViewBindings.findChildViewById(rootView, R.id.frameShadowLineGuide);

      id = R.id.imgWatchItem;
      AppCompatImageView imgWatchItem = ViewBindings.findChildViewById(rootView, id);
      if (imgWatchItem == null) {
        break missingId;
      }

      id = R.id.imgWatchItemPlay;
      AppCompatImageView imgWatchItemPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgWatchItemPlay == null) {
        break missingId;
      }

      // The root itself serves as itemWatchRoot, with no lookup. Like the cast below, this throws
      // ClassCastException if the passed view is not a ConstraintLayout.
      ConstraintLayout itemWatchRoot = (ConstraintLayout) rootView;

      id = R.id.playerShadowItemWatch;
      AppCompatImageView playerShadowItemWatch = ViewBindings.findChildViewById(rootView, id);
      if (playerShadowItemWatch == null) {
        break missingId;
      }

      id = R.id.textViewDateInfo;
      AppCompatTextView textViewDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateInfo == null) {
        break missingId;
      }

      id = R.id.textViewWatchItemSubtitle;
      AppCompatTextView textViewWatchItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewWatchItemSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewWatchItemTitle;
      AppCompatTextView textViewWatchItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewWatchItemTitle == null) {
        break missingId;
      }

      id = R.id.watchItemProgress;
      ProgressBar watchItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (watchItemProgress == null) {
        break missingId;
      }

      return new ItemWatchBinding((ConstraintLayout) rootView, cardViewWatchItem,
          frameShadowLineGuide, imgWatchItem, imgWatchItemPlay, itemWatchRoot, playerShadowItemWatch,
          textViewDateInfo, textViewWatchItemSubtitle, textViewWatchItemTitle, watchItemProgress);
    }
    // Turns the numeric id into its full resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
