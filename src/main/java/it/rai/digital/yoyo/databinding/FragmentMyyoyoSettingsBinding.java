/*
 * Binds the fragment_myyoyo_settings layout to typed fields: inflate builds the view tree and
 * delegates to bind, which fills the fields and calls the private constructor. Only the child
 * container and the top bar are required; every other view is optional and may be null. The top
 * bar is not kept as a raw view but wrapped in a TopbarSettingsAvatarBinding built from the found
 * view, so its own children are reached through that nested binding.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class FragmentMyyoyoSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nullable fields like this one come from lookups with no null check, so they are null when the
   * inflated layout lacks the view.
   */
  @Nullable
  public final FrameLayout activeRadioGroudSlideAnimatedLayoutSettings;

  @Nullable
  public final TextView menuText;

  @NonNull
  public final FrameLayout myYoYoChildContainer;

  @Nullable
  public final FrameLayout myYoYoChildContainerTooltip;

  @Nullable
  public final AppCompatRadioButton radioButtonBlocked;

  @Nullable
  public final AppCompatRadioButton radioButtonDownloaded;

  @Nullable
  public final AppCompatRadioButton radioButtonFavourite;

  @Nullable
  public final AppCompatRadioButton radioButtonLastViewed;

  /**
   * The radio group and each of its buttons are optional independently; bind does not require them
   * to appear together, so one can be present while another is null.
   */
  @Nullable
  public final RadioGroup radioGroupMyYoyo;

  /**
   * Always set, because bind throws before construction when the top bar view is absent.
   */
  @NonNull
  public final TopbarSettingsAvatarBinding topBar;

  private FragmentMyyoyoSettingsBinding(@NonNull ConstraintLayout rootView,
      @Nullable FrameLayout activeRadioGroudSlideAnimatedLayoutSettings,
      @Nullable TextView menuText, @NonNull FrameLayout myYoYoChildContainer,
      @Nullable FrameLayout myYoYoChildContainerTooltip,
      @Nullable AppCompatRadioButton radioButtonBlocked,
      @Nullable AppCompatRadioButton radioButtonDownloaded,
      @Nullable AppCompatRadioButton radioButtonFavourite,
      @Nullable AppCompatRadioButton radioButtonLastViewed, @Nullable RadioGroup radioGroupMyYoyo,
      @NonNull TopbarSettingsAvatarBinding topBar) {
    this.rootView = rootView;
    this.activeRadioGroudSlideAnimatedLayoutSettings = activeRadioGroudSlideAnimatedLayoutSettings;
    this.menuText = menuText;
    this.myYoYoChildContainer = myYoYoChildContainer;
    this.myYoYoChildContainerTooltip = myYoYoChildContainerTooltip;
    this.radioButtonBlocked = radioButtonBlocked;
    this.radioButtonDownloaded = radioButtonDownloaded;
    this.radioButtonFavourite = radioButtonFavourite;
    this.radioButtonLastViewed = radioButtonLastViewed;
    this.radioGroupMyYoyo = radioGroupMyYoyo;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyyoyoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyyoyoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; attaching is done by hand below, so the value
    // returned is always this layout's root.
    View root = inflater.inflate(R.layout.fragment_myyoyo_settings, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyyoyoSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // id is assigned only before the two required lookups, so after a break it holds
    // R.id.myYoYoChildContainer or R.id.topBar, whichever was missing first.
    missingId: {
      FrameLayout activeRadioGroudSlideAnimatedLayoutSettings = ViewBindings.findChildViewById(rootView,
          R.id.active_radioGroud_slide_animated_layout_settings_);

      TextView menuText = ViewBindings.findChildViewById(rootView, R.id.menu_text);

      id = R.id.myYoYoChildContainer;
      FrameLayout myYoYoChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (myYoYoChildContainer == null) {
        break missingId;
      }

      FrameLayout myYoYoChildContainerTooltip = ViewBindings.findChildViewById(rootView,
          R.id.myYoYoChildContainerTooltip);

      AppCompatRadioButton radioButtonBlocked = ViewBindings.findChildViewById(rootView, R.id.radioButton_blocked);

      AppCompatRadioButton radioButtonDownloaded = ViewBindings.findChildViewById(rootView,
          R.id.radioButton_downloaded);

      AppCompatRadioButton radioButtonFavourite = ViewBindings.findChildViewById(rootView,
          R.id.radioButton_favourite);

      AppCompatRadioButton radioButtonLastViewed = ViewBindings.findChildViewById(rootView,
          R.id.radioButton_last_viewed);

      RadioGroup radioGroupMyYoyo = ViewBindings.findChildViewById(rootView, R.id.radio_group_myyoyo);

      // The top bar is checked last, so a layout lacking both required views reports the child
      // container instead.
      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so it always receives a non-null
      // view.
      TopbarSettingsAvatarBinding binding_topBar = TopbarSettingsAvatarBinding.bind(topBar);

      // The cast requires the bound root to be a ConstraintLayout.
      return new FragmentMyyoyoSettingsBinding((ConstraintLayout) rootView,
          activeRadioGroudSlideAnimatedLayoutSettings, menuText, myYoYoChildContainer,
          myYoYoChildContainerTooltip, radioButtonBlocked, radioButtonDownloaded,
          radioButtonFavourite, radioButtonLastViewed, radioGroupMyYoyo, binding_topBar);
    }
    // Converts the remembered id to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
