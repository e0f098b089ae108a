/*
 * Binds the season-selection layout and gives typed access to four guidelines, a close image, a
 * RecyclerView and three text views. Instances come from inflate, which creates the view tree and
 * calls bind, or from bind applied to an existing root. bind checks the nine children one by one
 * and builds the binding only when every lookup finds a view. Otherwise it throws an exception
 * naming the first missing id. This class sets no adapter or listener on any view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class FragmentSeasonSelectionSpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineHorizontal05;

  @NonNull
  public final Guideline guidelineHorizontal25;

  @NonNull
  public final Guideline guidelineHorizontal75;

  @NonNull
  public final Guideline guidelineVertical95;

  @NonNull
  public final AppCompatImageView imgProgramDetailsSpSeasonsClose;

  /**
   * No adapter is attached here; whoever holds the binding must set one before items can appear.
   */
  @NonNull
  public final RecyclerView recyclerViewSeasonSelection;

  @NonNull
  public final AppCompatTextView textViewProgramDetailsSpSeasonTitle;

  @NonNull
  public final AppCompatTextView textViewProgramDetailsSpSubtitle;

  @NonNull
  public final AppCompatTextView textViewProgramDetailsSpTitle;

  /**
   * Private; bind is its only caller and passes the root plus the nine children it looked up.
   */
  private FragmentSeasonSelectionSpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHorizontal05, @NonNull Guideline guidelineHorizontal25,
      @NonNull Guideline guidelineHorizontal75, @NonNull Guideline guidelineVertical95,
      @NonNull AppCompatImageView imgProgramDetailsSpSeasonsClose,
      @NonNull RecyclerView recyclerViewSeasonSelection,
      @NonNull AppCompatTextView textViewProgramDetailsSpSeasonTitle,
      @NonNull AppCompatTextView textViewProgramDetailsSpSubtitle,
      @NonNull AppCompatTextView textViewProgramDetailsSpTitle) {
    this.rootView = rootView;
    this.guidelineHorizontal05 = guidelineHorizontal05;
    this.guidelineHorizontal25 = guidelineHorizontal25;
    this.guidelineHorizontal75 = guidelineHorizontal75;
    this.guidelineVertical95 = guidelineVertical95;
    this.imgProgramDetailsSpSeasonsClose = imgProgramDetailsSpSeasonsClose;
    this.recyclerViewSeasonSelection = recyclerViewSeasonSelection;
    this.textViewProgramDetailsSpSeasonTitle = textViewProgramDetailsSpSeasonTitle;
    this.textViewProgramDetailsSpSubtitle = textViewProgramDetailsSpSubtitle;
    this.textViewProgramDetailsSpTitle = textViewProgramDetailsSpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeasonSelectionSpBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeasonSelectionSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate layout params; attachToRoot false keeps the return value as
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_season_selection_sp, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException, so
      // callers who ask to attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeasonSelectionSpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id left at the value just tried, so
    // execution reaches the throw instead of the return. Since the lookups are ordered, a layout
    // missing both recyclerViewSeasonSelection and textViewProgramDetailsSpTitle reports only the
    // first of them.
    missingId: {
      id = R.id.guidelineHorizontal05;
      Guideline guidelineHorizontal05 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal05 == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal25;
      Guideline guidelineHorizontal25 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal25 == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal75;
      Guideline guidelineHorizontal75 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal75 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical95;
      Guideline guidelineVertical95 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical95 == null) {
        break missingId;
      }

      id = R.id.imgProgramDetailsSpSeasonsClose;
      AppCompatImageView imgProgramDetailsSpSeasonsClose = ViewBindings.findChildViewById(rootView, id);
      if (imgProgramDetailsSpSeasonsClose == null) {
        break missingId;
      }

      id = R.id.recyclerViewSeasonSelection;
      // findChildViewById returns null instead of throwing when the id is not found under
      // rootView, which is why the null checks serve as the failure signal.
      RecyclerView recyclerViewSeasonSelection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSeasonSelection == null) {
        break missingId;
      }

      id = R.id.textViewProgramDetailsSpSeasonTitle;
      AppCompatTextView textViewProgramDetailsSpSeasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgramDetailsSpSeasonTitle == null) {
        break missingId;
      }

      id = R.id.textViewProgramDetailsSpSubtitle;
      AppCompatTextView textViewProgramDetailsSpSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgramDetailsSpSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewProgramDetailsSpTitle;
      AppCompatTextView textViewProgramDetailsSpTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgramDetailsSpTitle == null) {
        break missingId;
      }

      // Runs only after all nine checks pass; the root must itself be a ConstraintLayout for this
      // cast to succeed.
      return new FragmentSeasonSelectionSpBinding((ConstraintLayout) rootView,
          guidelineHorizontal05, guidelineHorizontal25, guidelineHorizontal75, guidelineVertical95,
          imgProgramDetailsSpSeasonsClose, recyclerViewSeasonSelection,
          textViewProgramDetailsSpSeasonTitle, textViewProgramDetailsSpSubtitle,
          textViewProgramDetailsSpTitle);
    }
    // Resolves the numeric id left by the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
