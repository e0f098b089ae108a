package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

/**
 * The type Fragment data binding.
 */
public final class FragmentDataBinding implements ViewBinding {
  /**
   * Wraps the inflated fragment_data layout. All fields are final and never null: bind() throws
   * before construction if any required view or the included top bar is absent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Linearlayout 1.
   */
  @NonNull
  public final LinearLayout linearlayout1;

  /**
   * The Sect 1.
   */
  @NonNull
  public final AppCompatTextView sect1;

  /**
   * The Switch download wifi.
   */
  @NonNull
  public final SwitchCompat switchDownloadWifi;

  /**
   * The Switch streaming wifi.
   */
  @NonNull
  public final SwitchCompat switchStreamingWifi;

  /**
   * The Top bar.
   */
  @NonNull
  public final TopbarSettingsBinding topBar;

  private FragmentDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearlayout1, @NonNull AppCompatTextView sect1,
      @NonNull SwitchCompat switchDownloadWifi, @NonNull SwitchCompat switchStreamingWifi,
      @NonNull TopbarSettingsBinding topBar) {
    this.rootView = rootView;
    this.linearlayout1 = linearlayout1;
    this.sect1 = sect1;
    this.switchDownloadWifi = switchDownloadWifi;
    this.switchStreamingWifi = switchStreamingWifi;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment data binding.
   *
   * @param inflater the inflater
   * @return the fragment data binding
   */
  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment data binding.
   *
   * @param inflater       the inflater
   * @param parent         the parent
   * @param attachToParent the attach to parent
   * @return the fragment data binding
   */
  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so root is always the layout's own
    // root as bind() expects. The parent only supplies layout params. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment data binding.
   *
   * @param rootView the root view
   * @return the fragment data binding
   */
  @NonNull
  public static FragmentDataBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each lookup sets id first, so every break leaves id naming the view just missed. Java's
    // definite-assignment rule needs that for the use after the block.
    missingId: {
      id = R.id.linearlayout1;
      LinearLayout linearlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout1 == null) {
        break missingId;
      }

      id = R.id.sect1;
      AppCompatTextView sect1 = ViewBindings.findChildViewById(rootView, id);
      if (sect1 == null) {
        break missingId;
      }

      id = R.id.switch_download_wifi;
      SwitchCompat switchDownloadWifi = ViewBindings.findChildViewById(rootView, id);
      if (switchDownloadWifi == null) {
        break missingId;
      }

      id = R.id.switch_streaming_wifi;
      SwitchCompat switchStreamingWifi = ViewBindings.findChildViewById(rootView, id);
      if (switchStreamingWifi == null) {
        break missingId;
      }

      // The top bar is looked up as a plain View because it is the root of an included layout, not
      // a single widget.
      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The included bar is wrapped in its own binding type. This method only checks that the
      // include's root exists.
      TopbarSettingsBinding binding_topBar = TopbarSettingsBinding.bind(topBar);

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException after all lookups succeed.
      return new FragmentDataBinding((ConstraintLayout) rootView, linearlayout1, sect1,
          switchDownloadWifi, switchStreamingWifi, binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
