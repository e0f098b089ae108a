/*
 * Binds the settings-list layout, which contains three ConstraintLayout rows each with an arrow
 * image and a text view, a download row with a switch, a RecyclerView, several text views and a
 * top bar. inflate creates the view tree and passes its root to bind, which resolves sixteen
 * children in declaration order. The topBar child is not stored as a raw View. It is wrapped in a
 * TopbarSettingsBinding, so callers reach it through that nested binding. If any lookup returns
 * null, bind throws with the first missing id and no binding is built.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class FragmentSettinglistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout data;

  @NonNull
  public final AppCompatImageView dataArrow;

  @NonNull
  public final AppCompatTextView dataText;

  @NonNull
  public final ConstraintLayout layoutDownload;

  @NonNull
  public final RecyclerView profiles;

  @NonNull
  public final AppCompatTextView sect2;

  @NonNull
  public final ConstraintLayout support;

  @NonNull
  public final AppCompatImageView supportArrow;

  @NonNull
  public final AppCompatTextView supportText;

  @NonNull
  public final SwitchCompat switchDownload;

  @NonNull
  public final AppCompatTextView textview;

  @NonNull
  public final ConstraintLayout timer;

  @NonNull
  public final AppCompatImageView timerArrow;

  @NonNull
  public final AppCompatTextView timerText;

  /**
   * Holds a nested binding instead of a View; it is built from the view found under R.id.topBar.
   */
  @NonNull
  public final TopbarSettingsBinding topBar;

  @NonNull
  public final AppCompatTextView versionName;

  /**
   * Takes sixteen child references plus the root; bind is the only caller, so the parameter order
   * here must match the call at the end of bind.
   */
  private FragmentSettinglistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout data, @NonNull AppCompatImageView dataArrow,
      @NonNull AppCompatTextView dataText, @NonNull ConstraintLayout layoutDownload,
      @NonNull RecyclerView profiles, @NonNull AppCompatTextView sect2,
      @NonNull ConstraintLayout support, @NonNull AppCompatImageView supportArrow,
      @NonNull AppCompatTextView supportText, @NonNull SwitchCompat switchDownload,
      @NonNull AppCompatTextView textview, @NonNull ConstraintLayout timer,
      @NonNull AppCompatImageView timerArrow, @NonNull AppCompatTextView timerText,
      @NonNull TopbarSettingsBinding topBar, @NonNull AppCompatTextView versionName) {
    this.rootView = rootView;
    this.data = data;
    this.dataArrow = dataArrow;
    this.dataText = dataText;
    this.layoutDownload = layoutDownload;
    this.profiles = profiles;
    this.sect2 = sect2;
    this.support = support;
    this.supportArrow = supportArrow;
    this.supportText = supportText;
    this.switchDownload = switchDownload;
    this.textview = textview;
    this.timer = timer;
    this.timerArrow = timerArrow;
    this.timerText = timerText;
    this.topBar = topBar;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettinglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root; the optional parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_settinglist, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettinglistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed check breaks to the throw with id holding the lookup that failed, so the
    // exception names the first missing child in the order below.
    missingId: {
      id = R.id.data;
      ConstraintLayout data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      // Resource ids mix snake_case with camelCase field names, for example R.id.data_arrow fills
      // dataArrow; renaming an id in the layout must be mirrored here.
      id = R.id.data_arrow;
      AppCompatImageView dataArrow = ViewBindings.findChildViewById(rootView, id);
      if (dataArrow == null) {
        break missingId;
      }

      id = R.id.data_text;
      AppCompatTextView dataText = ViewBindings.findChildViewById(rootView, id);
      if (dataText == null) {
        break missingId;
      }

      id = R.id.layoutDownload;
      ConstraintLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.profiles;
      RecyclerView profiles = ViewBindings.findChildViewById(rootView, id);
      if (profiles == null) {
        break missingId;
      }

      id = R.id.sect2;
      AppCompatTextView sect2 = ViewBindings.findChildViewById(rootView, id);
      if (sect2 == null) {
        break missingId;
      }

      id = R.id.support;
      ConstraintLayout support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.support_arrow;
      AppCompatImageView supportArrow = ViewBindings.findChildViewById(rootView, id);
      if (supportArrow == null) {
        break missingId;
      }

      id = R.id.support_text;
      AppCompatTextView supportText = ViewBindings.findChildViewById(rootView, id);
      if (supportText == null) {
        break missingId;
      }

      id = R.id.switchDownload;
      SwitchCompat switchDownload = ViewBindings.findChildViewById(rootView, id);
      if (switchDownload == null) {
        break missingId;
      }

      id = R.id.textview;
      AppCompatTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.timer;
      ConstraintLayout timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timer_arrow;
      AppCompatImageView timerArrow = ViewBindings.findChildViewById(rootView, id);
      if (timerArrow == null) {
        break missingId;
      }

      id = R.id.timer_text;
      AppCompatTextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Looked up as a plain View because it is only a container, handed to
      // TopbarSettingsBinding.bind below.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The nested bind runs before version_name is checked, while id still holds R.id.topBar; if
      // this call throws, that exception propagates instead of the missing-id path below.
      TopbarSettingsBinding binding_topBar = TopbarSettingsBinding.bind(topBar);

      // id is reassigned here, so a missing version_name is reported under its own name rather
      // than under topBar.
      id = R.id.version_name;
      AppCompatTextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; binding_topBar, not the raw topBar view,
      // goes into the constructor, and the root must be a ConstraintLayout for the cast.
      return new FragmentSettinglistBinding((ConstraintLayout) rootView, data, dataArrow, dataText,
          layoutDownload, profiles, sect2, support, supportArrow, supportText, switchDownload,
          textview, timer, timerArrow, timerText, binding_topBar, versionName);
    }
    // Turns the id left by the failed lookup into its resource name, for example ending in
    // id/switchDownload when the switch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
