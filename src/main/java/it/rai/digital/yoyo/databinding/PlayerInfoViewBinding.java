/*
 * Wraps the player_info_view layout, exposing its shadow view, title and subtitle texts, and two
 * guidelines as typed fields. The inflate overloads build the tree and pass it to bind, which
 * looks up each child by id and passes the results to the private constructor. The two guidelines
 * may be missing without failing. The shadow, subtitle and title are required and checked in that
 * order, and the first one absent ends binding with an exception that names it.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class PlayerInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both guideline fields may be null, because bind does not check them; read them only after a
   * null check.
   */
  @Nullable
  public final Guideline guidelineHorizontal85;

  @Nullable
  public final Guideline guidelineVertical80;

  @NonNull
  public final View shadowInfoPlayer;

  @NonNull
  public final AppCompatTextView textViewCurrentItemSubtitle;

  @NonNull
  public final AppCompatTextView textViewCurrentItemTitle;

  private PlayerInfoViewBinding(@NonNull ConstraintLayout rootView,
      @Nullable Guideline guidelineHorizontal85, @Nullable Guideline guidelineVertical80,
      @NonNull View shadowInfoPlayer, @NonNull AppCompatTextView textViewCurrentItemSubtitle,
      @NonNull AppCompatTextView textViewCurrentItemTitle) {
    this.rootView = rootView;
    this.guidelineHorizontal85 = guidelineHorizontal85;
    this.guidelineVertical80 = guidelineVertical80;
    this.shadowInfoPlayer = shadowInfoPlayer;
    this.textViewCurrentItemSubtitle = textViewCurrentItemSubtitle;
    this.textViewCurrentItemTitle = textViewCurrentItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root while still letting parent supply
    // layout params; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.player_info_view, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerInfoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block skips the constructor and reaches the exception below, with id still
    // set to the view that was not found.
    missingId: {
      // Optional views: may be absent in some layout variants
      Guideline guidelineHorizontal85 = ViewBindings.findChildViewById(rootView, R.id.guidelineHorizontal85);
      Guideline guidelineVertical80 = ViewBindings.findChildViewById(rootView, R.id.guidelineVertical80);

      // id is assigned only for required lookups, since the optional guidelines never lead to the
      // error path.
      id = R.id.shadowInfoPlayer;
      View shadowInfoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (shadowInfoPlayer == null) {
        break missingId;
      }

      id = R.id.textViewCurrentItemSubtitle;
      AppCompatTextView textViewCurrentItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentItemSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewCurrentItemTitle;
      AppCompatTextView textViewCurrentItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentItemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new PlayerInfoViewBinding((ConstraintLayout) rootView, guidelineHorizontal85,
          guidelineVertical80, shadowInfoPlayer, textViewCurrentItemSubtitle,
          textViewCurrentItemTitle);
    }
    // Builds the exception message from the resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
