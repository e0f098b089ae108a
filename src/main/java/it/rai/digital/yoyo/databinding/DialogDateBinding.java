/*
 * Binds the dialog_date layout, a ConstraintLayout root holding a DatePicker, a floating action
 * button, confirm and title texts, a background view and four guidelines. Both inflate methods end
 * in bind, which resolves the children by id in a fixed order and builds the binding only when all
 * are present. The root is exposed twice, through getRoot and through the datePickerDialogFragment
 * field, and the two refer to the same object.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.rai.digital.yoyo.R;

public final class DialogDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  /**
   * Same object as rootView; bind assigns it from the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout datePickerDialogFragment;

  @NonNull
  public final FloatingActionButton fabIcon;

  @NonNull
  public final Guideline guidelineH095;

  @NonNull
  public final Guideline guidelineH10;

  @NonNull
  public final Guideline guidelineV01;

  @NonNull
  public final Guideline guidelineV09;

  @NonNull
  public final AppCompatTextView textViewConfirm;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final View viewBkg;

  /**
   * Private; bind is the only caller, and it passes only views it has found.
   */
  private DialogDateBinding(@NonNull ConstraintLayout rootView, @NonNull DatePicker datePicker,
      @NonNull ConstraintLayout datePickerDialogFragment, @NonNull FloatingActionButton fabIcon,
      @NonNull Guideline guidelineH095, @NonNull Guideline guidelineH10,
      @NonNull Guideline guidelineV01, @NonNull Guideline guidelineV09,
      @NonNull AppCompatTextView textViewConfirm, @NonNull AppCompatTextView textViewTitle,
      @NonNull View viewBkg) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.datePickerDialogFragment = datePickerDialogFragment;
    this.fabIcon = fabIcon;
    this.guidelineH095 = guidelineH095;
    this.guidelineH10 = guidelineH10;
    this.guidelineV01 = guidelineV01;
    this.guidelineV09 = guidelineV09;
    this.textViewConfirm = textViewConfirm;
    this.textViewTitle = textViewTitle;
    this.viewBkg = viewBkg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the caller must attach the root.
   */
  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out with id naming that view; success returns from inside the block,
    // so the code after it runs only on failure.
    missingId: {
      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // Taken from rootView by a cast with no lookup, so it never sets id and cannot trigger the
      // missing-view error; a root that is not a ConstraintLayout throws ClassCastException here,
      // after datePicker has already been found.
      ConstraintLayout datePickerDialogFragment = (ConstraintLayout) rootView;

      id = R.id.fabIcon;
      FloatingActionButton fabIcon = ViewBindings.findChildViewById(rootView, id);
      if (fabIcon == null) {
        break missingId;
      }

      id = R.id.guidelineH095;
      Guideline guidelineH095 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH095 == null) {
        break missingId;
      }

      id = R.id.guidelineH10;
      Guideline guidelineH10 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH10 == null) {
        break missingId;
      }

      id = R.id.guidelineV01;
      Guideline guidelineV01 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV01 == null) {
        break missingId;
      }

      id = R.id.guidelineV09;
      Guideline guidelineV09 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV09 == null) {
        break missingId;
      }

      id = R.id.textViewConfirm;
      AppCompatTextView textViewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirm == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewBkg;
      View viewBkg = ViewBindings.findChildViewById(rootView, id);
      if (viewBkg == null) {
        break missingId;
      }

      return new DialogDateBinding((ConstraintLayout) rootView, datePicker,
          datePickerDialogFragment, fabIcon, guidelineH095, guidelineH10, guidelineV01,
          guidelineV09, textViewConfirm, textViewTitle, viewBkg);
    }
    // Only the first absent view in lookup order is named; for example, if both fabIcon and
    // viewBkg are missing, the message cites fabIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
