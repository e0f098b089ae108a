/*
 * Gives typed, final references to the views of the item_season_episode layout: a ConstraintLayout
 * root with a card, a frame, three image views and two text views below it. The inflate overloads
 * build the tree and pass it to bind. bind looks up seven required children in a fixed order and
 * returns the holder only if it finds every one. The first missing id ends the search and is
 * reported in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class ItemSeasonEpisodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewEpisodeItem;

  @NonNull
  public final FrameLayout frameShadowLineGuide;

  @NonNull
  public final AppCompatImageView imgEpisodeItem;

  @NonNull
  public final AppCompatImageView imgEpisodeItemPlay;

  /**
   * bind assigns the root itself to this field, so it and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout itemEpisodeRoot;

  @NonNull
  public final AppCompatImageView playerShadowSeasonEpisode;

  @NonNull
  public final AppCompatTextView textViewEpisodeItemSubtitle;

  @NonNull
  public final AppCompatTextView textViewEpisodeItemTitle;

  private ItemSeasonEpisodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewEpisodeItem, @NonNull FrameLayout frameShadowLineGuide,
      @NonNull AppCompatImageView imgEpisodeItem, @NonNull AppCompatImageView imgEpisodeItemPlay,
      @NonNull ConstraintLayout itemEpisodeRoot,
      @NonNull AppCompatImageView playerShadowSeasonEpisode,
      @NonNull AppCompatTextView textViewEpisodeItemSubtitle,
      @NonNull AppCompatTextView textViewEpisodeItemTitle) {
    this.rootView = rootView;
    this.cardViewEpisodeItem = cardViewEpisodeItem;
    this.frameShadowLineGuide = frameShadowLineGuide;
    this.imgEpisodeItem = imgEpisodeItem;
    this.imgEpisodeItemPlay = imgEpisodeItemPlay;
    this.itemEpisodeRoot = itemEpisodeRoot;
    this.playerShadowSeasonEpisode = playerShadowSeasonEpisode;
    this.textViewEpisodeItemSubtitle = textViewEpisodeItemSubtitle;
    this.textViewEpisodeItemTitle = textViewEpisodeItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeasonEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached, and its layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeasonEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value equal to the item root, which bind needs.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.item_season_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeasonEpisodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cardViewEpisodeItem;
      CardView cardViewEpisodeItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewEpisodeItem == null) {
        // Each null check jumps out of the labelled block with id still set to the failed lookup.
        // So the message below names exactly that view, and no later lookup runs.
        break missingId;
      }

      id = R.id.frameShadowLineGuide;
      FrameLayout frameShadowLineGuide = ViewBindings.findChildViewById(rootView, id);
      if (frameShadowLineGuide == null) {
        break missingId;
      }

      id = R.id.imgEpisodeItem;
      AppCompatImageView imgEpisodeItem = ViewBindings.findChildViewById(rootView, id);
      if (imgEpisodeItem == null) {
        break missingId;
      }

      id = R.id.imgEpisodeItemPlay;
      AppCompatImageView imgEpisodeItemPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgEpisodeItemPlay == null) {
        break missingId;
      }

      // The root cast sits between lookups. It runs only if the four views above were found, and
      // it throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemEpisodeRoot = (ConstraintLayout) rootView;

      id = R.id.playerShadowSeasonEpisode;
      AppCompatImageView playerShadowSeasonEpisode = ViewBindings.findChildViewById(rootView, id);
      if (playerShadowSeasonEpisode == null) {
        break missingId;
      }

      id = R.id.textViewEpisodeItemSubtitle;
      AppCompatTextView textViewEpisodeItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEpisodeItemSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewEpisodeItemTitle;
      AppCompatTextView textViewEpisodeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEpisodeItemTitle == null) {
        break missingId;
      }

      // All seven lookups have succeeded by this point, so every field of the new holder is
      // non-null, as its annotations state.
      return new ItemSeasonEpisodeBinding((ConstraintLayout) rootView, cardViewEpisodeItem,
          frameShadowLineGuide, imgEpisodeItem, imgEpisodeItemPlay, itemEpisodeRoot,
          playerShadowSeasonEpisode, textViewEpisodeItemSubtitle, textViewEpisodeItemTitle);
    }
    // Resolves the numeric id to its resource name for the message. For example, if the card is
    // found but frameShadowLineGuide is missing, id is left as R.id.frameShadowLineGuide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
