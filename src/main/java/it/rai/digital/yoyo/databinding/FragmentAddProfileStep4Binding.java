/*
 * Gives the final step of the add-profile flow typed access to its two buttons, its text views,
 * the selected-avatar image and four guidelines. Both inflate overloads create the layout, add it
 * to a parent if asked, and pass its root to bind. bind checks each required id in alphabetical
 * order of field name and builds the binding only when all of them are present. The root itself
 * must be a ConstraintLayout, and it is exposed twice: through getRoot and through
 * rootLastStepLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

/**
 * A view binding allowing to easily access the contents of the layout file
 * resources/layout/fragment_add_profile_step_4.xml.
 */
@SuppressWarnings("unused")
public final class FragmentAddProfileStep4Binding implements ViewBinding {
  /**
   * This is the same object as rootLastStepLayout, since both come from the one cast of the bound
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnWizardAddProfile;

  @NonNull
  public final AppCompatButton btnWizardStartNow;

  @NonNull
  public final AppCompatTextView editProfile;

  @NonNull
  public final Guideline guidelineHorizontal10WizardEnd;

  @NonNull
  public final Guideline guidelineHorizontal50WizardEnd;

  @NonNull
  public final Guideline guidelineHorizontal90WizardEnd;

  @NonNull
  public final Guideline guidelineVertical50WizardEnd;

  @NonNull
  public final AppCompatImageView imageViewWizardAvatarSelected;

  @NonNull
  public final AppCompatTextView profileName;

  /**
   * Not found by id: bind fills it with the root view itself, so it is present whenever bind
   * succeeds.
   */
  @NonNull
  public final ConstraintLayout rootLastStepLayout;

  @NonNull
  public final AppCompatTextView textViewWizardHello;

  private FragmentAddProfileStep4Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnWizardAddProfile, @NonNull AppCompatButton btnWizardStartNow,
      @NonNull AppCompatTextView editProfile, @NonNull Guideline guidelineHorizontal10WizardEnd,
      @NonNull Guideline guidelineHorizontal50WizardEnd,
      @NonNull Guideline guidelineHorizontal90WizardEnd,
      @NonNull Guideline guidelineVertical50WizardEnd,
      @NonNull AppCompatImageView imageViewWizardAvatarSelected,
      @NonNull AppCompatTextView profileName, @NonNull ConstraintLayout rootLastStepLayout,
      @NonNull AppCompatTextView textViewWizardHello) {
    this.rootView = rootView;
    this.btnWizardAddProfile = btnWizardAddProfile;
    this.btnWizardStartNow = btnWizardStartNow;
    this.editProfile = editProfile;
    this.guidelineHorizontal10WizardEnd = guidelineHorizontal10WizardEnd;
    this.guidelineHorizontal50WizardEnd = guidelineHorizontal50WizardEnd;
    this.guidelineHorizontal90WizardEnd = guidelineHorizontal90WizardEnd;
    this.guidelineVertical50WizardEnd = guidelineVertical50WizardEnd;
    this.imageViewWizardAvatarSelected = imageViewWizardAvatarSelected;
    this.profileName = profileName;
    this.rootLastStepLayout = rootLastStepLayout;
    this.textViewWizardHello = textViewWizardHello;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot build layout params for the root, so the root's layout_
   * attributes are not applied and nothing is attached.
   */
  @NonNull
  public static FragmentAddProfileStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, so the parent is used only to build the root's
   * layout params. When attachToParent is true, parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentAddProfileStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_profile_step_4, parent, false);
    // The view is added here rather than through the inflater because an attaching inflate would
    // return the parent instead of the layout root, and bind needs the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id in the order below. It throws
   * ClassCastException instead if rootView, or a child it finds, is of a different class than its
   * field.
   */
  @NonNull
  public static FragmentAddProfileStep4Binding bind(@NonNull View rootView) {
    int id;
    // A break from any check lands on the error after this block, and only a full pass reaches the
    // constructor.
    missingId: {
      id = R.id.btnWizardAddProfile;
      AppCompatButton btnWizardAddProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnWizardAddProfile == null) {
        break missingId;
      }

      id = R.id.btnWizardStartNow;
      AppCompatButton btnWizardStartNow = ViewBindings.findChildViewById(rootView, id);
      if (btnWizardStartNow == null) {
        break missingId;
      }

      id = R.id.editProfile;
      AppCompatTextView editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal10WizardEnd;
      Guideline guidelineHorizontal10WizardEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal10WizardEnd == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal50WizardEnd;
      Guideline guidelineHorizontal50WizardEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal50WizardEnd == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal90WizardEnd;
      Guideline guidelineHorizontal90WizardEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal90WizardEnd == null) {
        break missingId;
      }

      id = R.id.guidelineVertical50WizardEnd;
      Guideline guidelineVertical50WizardEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical50WizardEnd == null) {
        break missingId;
      }

      id = R.id.imageViewWizardAvatarSelected;
      AppCompatImageView imageViewWizardAvatarSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWizardAvatarSelected == null) {
        break missingId;
      }

      id = R.id.profileName;
      AppCompatTextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the missing-view error, when the bound root is
      // not a ConstraintLayout. id is left unchanged here because no lookup happens.
      ConstraintLayout rootLastStepLayout = (ConstraintLayout) rootView;

      id = R.id.textViewWizardHello;
      AppCompatTextView textViewWizardHello = ViewBindings.findChildViewById(rootView, id);
      if (textViewWizardHello == null) {
        break missingId;
      }

      return new FragmentAddProfileStep4Binding((ConstraintLayout) rootView, btnWizardAddProfile,
          btnWizardStartNow, editProfile, guidelineHorizontal10WizardEnd,
          guidelineHorizontal50WizardEnd, guidelineHorizontal90WizardEnd, guidelineVertical50WizardEnd,
          imageViewWizardAvatarSelected, profileName, rootLastStepLayout, textViewWizardHello);
    }
    // id still holds the failed lookup's id. For example, it is btnWizardAddProfile when that
    // button is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
