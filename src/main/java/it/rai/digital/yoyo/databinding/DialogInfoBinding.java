/*
 * Binds the dialog_info layout, a ConstraintLayout root holding one message text. bind exposes the
 * root twice, through getRoot and through infoDialogRoot, and looks up only infoMessage by id,
 * throwing with its resource name if it is absent.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it without a lookup.
   */
  @NonNull
  public final ConstraintLayout infoDialogRoot;

  @NonNull
  public final AppCompatTextView infoMessage;

  private DialogInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout infoDialogRoot, @NonNull AppCompatTextView infoMessage) {
    this.rootView = rootView;
    this.infoDialogRoot = infoDialogRoot;
    this.infoMessage = infoMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView does the attaching and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before infoMessage is searched for.
    ConstraintLayout infoDialogRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.infoMessage;
      AppCompatTextView infoMessage = ViewBindings.findChildViewById(rootView, id);
      if (infoMessage == null) {
        break missingId;
      }

      return new DialogInfoBinding((ConstraintLayout) rootView, infoDialogRoot, infoMessage);
    }
    // Reached only when infoMessage is absent, because the block returns on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
