/*
 * Binds the dialog_rate_app layout, a CardView root with "later" and "rate it" buttons, a logo
 * image and a message text. Both inflate methods end in bind, which finds the four children by id
 * in a fixed order and builds the binding only when all of them exist.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class DialogRateAppBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnLater;

  @NonNull
  public final AppCompatButton btnRateIt;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatTextView textViewMsg;

  /**
   * Private, so every instance comes from bind with its four views already checked as non-null.
   */
  private DialogRateAppBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnLater,
      @NonNull AppCompatButton btnRateIt, @NonNull AppCompatImageView imgLogo,
      @NonNull AppCompatTextView textViewMsg) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnRateIt = btnRateIt;
    this.imgLogo = imgLogo;
    this.textViewMsg = textViewMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true, parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.dialog_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups run btnLater, btnRateIt, imgLogo, textViewMsg; a miss breaks out with id holding
    // that view's id.
    missingId: {
      id = R.id.btnLater;
      AppCompatButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnRateIt;
      AppCompatButton btnRateIt = ViewBindings.findChildViewById(rootView, id);
      if (btnRateIt == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.textViewMsg;
      AppCompatTextView textViewMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewMsg == null) {
        break missingId;
      }

      return new DialogRateAppBinding((CardView) rootView, btnLater, btnRateIt, imgLogo,
          textViewMsg);
    }
    // Only the first absent view is named; for example, with imgLogo and textViewMsg both missing,
    // the message cites imgLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
