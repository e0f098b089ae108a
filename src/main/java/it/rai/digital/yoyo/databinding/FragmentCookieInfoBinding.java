package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

/**
 * The type Fragment cookie info binding.
 */
public final class FragmentCookieInfoBinding implements ViewBinding {
  /**
   * Wraps the inflated fragment_cookie_info layout. Every field is set once in the constructor and
   * is never null, because bind() throws before constructing if a view is absent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Btn cookie info apply.
   */
  @NonNull
  public final AppCompatButton btnCookieInfoApply;

  /**
   * The Web view cookie info.
   */
  @NonNull
  public final WebView webViewCookieInfo;

  private FragmentCookieInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCookieInfoApply, @NonNull WebView webViewCookieInfo) {
    this.rootView = rootView;
    this.btnCookieInfoApply = btnCookieInfoApply;
    this.webViewCookieInfo = webViewCookieInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment cookie info binding.
   *
   * @param inflater the inflater
   * @return the fragment cookie info binding
   */
  @NonNull
  public static FragmentCookieInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment cookie info binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the fragment cookie info binding
   */
  @NonNull
  public static FragmentCookieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind() needs. The parent still supplies layout params. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_cookie_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment cookie info binding.
   *
   * @param rootView the root view
   * @return the fragment cookie info binding
   */
  @NonNull
  public static FragmentCookieInfoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order and id always holds the last id tried, so the exception names the
    // first absent view.
    missingId: {
      id = R.id.btn_cookie_info_apply;
      AppCompatButton btnCookieInfoApply = ViewBindings.findChildViewById(rootView, id);
      if (btnCookieInfoApply == null) {
        break missingId;
      }

      id = R.id.webViewCookieInfo;
      WebView webViewCookieInfo = ViewBindings.findChildViewById(rootView, id);
      if (webViewCookieInfo == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new FragmentCookieInfoBinding((ConstraintLayout) rootView, btnCookieInfoApply,
          webViewCookieInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
