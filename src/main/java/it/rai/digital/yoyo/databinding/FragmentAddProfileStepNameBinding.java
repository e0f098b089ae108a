/*
 * Holds typed references to the views of the fragment_add_profile_step_name layout, so callers can
 * reach the edit text, its input layout, the label and the guidelines without repeated lookups.
 * Both inflate overloads inflate the layout and pass its root to bind. bind fetches each child by
 * id in a fixed order and builds the immutable holder, or throws naming the first required view it
 * could not find. The root is stored twice, as the private rootView returned by getRoot and as the
 * public rootNameLayout, and both are the same object. Two horizontal guidelines are optional and
 * may be null.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import it.rai.digital.yoyo.R;

public final class FragmentAddProfileStepNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtProfileName;

  @NonNull
  public final Guideline guideLineHorizontal10;

  /**
   * May be null, because bind looks it up without a null check; test it before use, unlike the
   * non-null guidelines.
   */
  @Nullable
  public final Guideline guideLineHorizontal30;

  /**
   * Nullable for the same reason as guideLineHorizontal30.
   */
  @Nullable
  public final Guideline guideLineHorizontal40;

  @NonNull
  public final Guideline guideLineVertical20;

  @NonNull
  public final Guideline guideLineVertical80;

  /**
   * Same instance as rootView: bind casts the root itself instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout rootNameLayout;

  @NonNull
  public final TextInputLayout textInputProfileName;

  @NonNull
  public final AppCompatTextView textViewProfileName;

  private FragmentAddProfileStepNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtProfileName, @NonNull Guideline guideLineHorizontal10,
      @Nullable Guideline guideLineHorizontal30, @Nullable Guideline guideLineHorizontal40,
      @NonNull Guideline guideLineVertical20, @NonNull Guideline guideLineVertical80,
      @NonNull ConstraintLayout rootNameLayout, @NonNull TextInputLayout textInputProfileName,
      @NonNull AppCompatTextView textViewProfileName) {
    this.rootView = rootView;
    this.edtProfileName = edtProfileName;
    this.guideLineHorizontal10 = guideLineHorizontal10;
    this.guideLineHorizontal30 = guideLineHorizontal30;
    this.guideLineHorizontal40 = guideLineHorizontal40;
    this.guideLineVertical20 = guideLineVertical20;
    this.guideLineVertical80 = guideLineVertical80;
    this.rootNameLayout = rootNameLayout;
    this.textInputProfileName = textInputProfileName;
    this.textViewProfileName = textViewProfileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddProfileStepNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddProfileStepNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater build layout params suited to that
    // parent and leaves attaching to the next step. When attachToParent is true, parent must be
    // non-null because it is dereferenced.
    View root = inflater.inflate(R.layout.fragment_add_profile_step_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddProfileStepNameBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are absent only the first one in this
      // sequence is reported.
      id = R.id.edtProfileName;
      AppCompatEditText edtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (edtProfileName == null) {
        break missingId;
      }

      id = R.id.guideLineHorizontal10;
      Guideline guideLineHorizontal10 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineHorizontal10 == null) {
        break missingId;
      }

      // Not checked: if this view is missing, the field is simply null and the bind still
      // succeeds.
      Guideline guideLineHorizontal30 = ViewBindings.findChildViewById(rootView,
          R.id.guideLineHorizontal30);

      Guideline guideLineHorizontal40 = ViewBindings.findChildViewById(rootView,
          R.id.guideLineHorizontal40);

      id = R.id.guideLineVertical20;
      Guideline guideLineVertical20 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVertical20 == null) {
        break missingId;
      }

      id = R.id.guideLineVertical80;
      Guideline guideLineVertical80 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVertical80 == null) {
        break missingId;
      }

      // A cast, not a lookup, because findChildViewById only searches below rootView; a root of
      // any other type throws ClassCastException here.
      ConstraintLayout rootNameLayout = (ConstraintLayout) rootView;

      id = R.id.textInputProfileName;
      TextInputLayout textInputProfileName = ViewBindings.findChildViewById(rootView, id);
      if (textInputProfileName == null) {
        break missingId;
      }

      id = R.id.textViewProfileName;
      AppCompatTextView textViewProfileName = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfileName == null) {
        break missingId;
      }

      return new FragmentAddProfileStepNameBinding((ConstraintLayout) rootView, edtProfileName,
          guideLineHorizontal10, guideLineHorizontal30, guideLineHorizontal40, guideLineVertical20,
          guideLineVertical80, rootNameLayout, textInputProfileName, textViewProfileName);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // textInputProfileName is missing, id equals R.id.textInputProfileName, the later
    // textViewProfileName lookup never runs, and getResourceName turns the id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
