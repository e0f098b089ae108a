/*
 * Gives the avatar step of the add-profile flow typed access to a RecyclerView, a guideline and
 * one or two text views. bind checks three required ids, takes the root itself as
 * rootAvatarLayout, and looks up the title text view without requiring it. As a result,
 * textViewProfileAvatarTitle is the only field that may be null.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

/**
 * A view binding allowing to easily access the contents of the layout file
 * resources/layout/fragment_add_profile_step_avatar.xml.
 */
@SuppressWarnings("unused")
public final class FragmentAddProfileStepAvatarBinding implements ViewBinding {
  /**
   * This is the same object as rootAvatarLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineHorizontal30;

  @NonNull
  public final RecyclerView recyclerViewAvatar;

  @NonNull
  public final ConstraintLayout rootAvatarLayout;

  @NonNull
  public final AppCompatTextView textViewProfileAvatar;

  /**
   * Null when the bound layout lacks this id, so callers must check it before use.
   */
  @Nullable
  public final AppCompatTextView textViewProfileAvatarTitle;

  private FragmentAddProfileStepAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineHorizontal30, @NonNull RecyclerView recyclerViewAvatar,
      @NonNull ConstraintLayout rootAvatarLayout,
      @NonNull AppCompatTextView textViewProfileAvatar,
      @Nullable AppCompatTextView textViewProfileAvatarTitle) {
    this.rootView = rootView;
    this.guideLineHorizontal30 = guideLineHorizontal30;
    this.recyclerViewAvatar = recyclerViewAvatar;
    this.rootAvatarLayout = rootAvatarLayout;
    this.textViewProfileAvatar = textViewProfileAvatar;
    this.textViewProfileAvatarTitle = textViewProfileAvatarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddProfileStepAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. The view is added after inflation so that
   * root stays the layout's own root for bind.
   */
  @NonNull
  public static FragmentAddProfileStepAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_profile_step_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming the first absent id. A root that is
   * not a ConstraintLayout throws ClassCastException at the cast.
   */
  @NonNull
  public static FragmentAddProfileStepAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideLineHorizontal30;
      Guideline guideLineHorizontal30 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineHorizontal30 == null) {
        break missingId;
      }

      id = R.id.recyclerViewAvatar;
      RecyclerView recyclerViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAvatar == null) {
        break missingId;
      }

      ConstraintLayout rootAvatarLayout = (ConstraintLayout) rootView;

      id = R.id.textViewProfileAvatar;
      AppCompatTextView textViewProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfileAvatar == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      AppCompatTextView textViewProfileAvatarTitle = ViewBindings.findChildViewById(rootView,
          R.id.textViewProfileAvatarTitle);

      return new FragmentAddProfileStepAvatarBinding((ConstraintLayout) rootView,
          guideLineHorizontal30, recyclerViewAvatar, rootAvatarLayout, textViewProfileAvatar,
          textViewProfileAvatarTitle);
    }
    // Never reached because of the optional title, whose lookup cannot break. Here id is always
    // one of the three required ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
