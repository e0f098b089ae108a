/*
 * Holds typed references to the views of the fragment_cookie_consent layout: an accept button and
 * three text views under a ConstraintLayout root. inflate inflates the layout and hands the root
 * to bind. bind casts the root and resolves the four children by id, failing on the first missing
 * one. layoutCookie and the private rootView refer to the same object.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class FragmentCookieConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCookieAccept;

  /**
   * Not looked up: bind assigns the root view itself, so this equals getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutCookie;

  @NonNull
  public final AppCompatTextView textViewCookieDescription;

  @NonNull
  public final AppCompatTextView textViewCookieSiteMoreInfo;

  @NonNull
  public final AppCompatTextView textViewCookieTitle;

  private FragmentCookieConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCookieAccept, @NonNull ConstraintLayout layoutCookie,
      @NonNull AppCompatTextView textViewCookieDescription,
      @NonNull AppCompatTextView textViewCookieSiteMoreInfo,
      @NonNull AppCompatTextView textViewCookieTitle) {
    this.rootView = rootView;
    this.buttonCookieAccept = buttonCookieAccept;
    this.layoutCookie = layoutCookie;
    this.textViewCookieDescription = textViewCookieDescription;
    this.textViewCookieSiteMoreInfo = textViewCookieSiteMoreInfo;
    this.textViewCookieTitle = textViewCookieTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCookieConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-specific layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookieConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can size layout params for it. Attaching is done below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cookie_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookieConsentBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The button is checked before the root cast, so a missing button is reported even when the
      // root type is also wrong.
      id = R.id.buttonCookieAccept;
      AppCompatButton buttonCookieAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonCookieAccept == null) {
        break missingId;
      }

      // Cast rather than searched, because the child lookup never matches rootView itself; any
      // other root type throws ClassCastException.
      ConstraintLayout layoutCookie = (ConstraintLayout) rootView;

      id = R.id.textViewCookieDescription;
      AppCompatTextView textViewCookieDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewCookieDescription == null) {
        break missingId;
      }

      id = R.id.textViewCookieSiteMoreInfo;
      AppCompatTextView textViewCookieSiteMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewCookieSiteMoreInfo == null) {
        break missingId;
      }

      id = R.id.textViewCookieTitle;
      AppCompatTextView textViewCookieTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCookieTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as layoutCookie, so both
      // fields hold the same view.
      return new FragmentCookieConsentBinding((ConstraintLayout) rootView, buttonCookieAccept,
          layoutCookie, textViewCookieDescription, textViewCookieSiteMoreInfo, textViewCookieTitle);
    }
    // Example: if textViewCookieSiteMoreInfo is absent, id equals R.id.textViewCookieSiteMoreInfo,
    // textViewCookieTitle is never looked up, and the thrown NullPointerException carries that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
