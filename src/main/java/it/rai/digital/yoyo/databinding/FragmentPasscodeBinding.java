/*
 * Binds the fragment_passcode layout to typed, non-null fields so callers reach each view without
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads,
 * which end in bind, or passes an already inflated root straight to bind. bind resolves every
 * required view by id in a fixed order. It either builds the binding or throws an error naming the
 * first id it could not find, so a constructed instance never holds a missing view. The root view
 * is held privately and exposed through getRoot, and the public rootPassCode field refers to that
 * same object.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

/**
 * Immutable holder: every field is final and set once in the private constructor, which only bind
 * calls.
 */
public final class FragmentPasscodeBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view, returned by getRoot; bind casts it to ConstraintLayout,
   * so a layout whose root is another type fails with ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionRequired;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RelativeLayout boxContainer1;

  @NonNull
  public final RelativeLayout boxContainer2;

  @NonNull
  public final RelativeLayout boxContainer3;

  @NonNull
  public final RelativeLayout boxContainer4;

  /**
   * code1 to code4 are four separate text views, bound in order from ids code_1 to code_4.
   */
  @NonNull
  public final AppCompatTextView code1;

  @NonNull
  public final AppCompatTextView code2;

  @NonNull
  public final AppCompatTextView code3;

  @NonNull
  public final AppCompatTextView code4;

  @NonNull
  public final ConstraintLayout containerCode;

  /**
   * Bound as a plain View, so only View methods are available without a cast, but bind still
   * requires it to exist.
   */
  @NonNull
  public final View exitButton;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final Guideline guidelineHorizontal15;

  @NonNull
  public final Guideline guidelineHorizontal85;

  @NonNull
  public final Guideline guidelineHorizontalInner15;

  @NonNull
  public final Guideline guidelineVertical10;

  @NonNull
  public final Guideline guidelineVertical90;

  @NonNull
  public final Guideline guidelineVerticalInner05;

  @NonNull
  public final Guideline guidelineVerticalInner50;

  @NonNull
  public final Guideline guidelineVerticalInner95;

  /**
   * numapd0 to numapd9 are bound from ids numapd_0 to numapd_9, one field per id with the matching
   * digit.
   */
  @NonNull
  public final AppCompatTextView numapd0;

  @NonNull
  public final AppCompatTextView numapd1;

  @NonNull
  public final AppCompatTextView numapd2;

  @NonNull
  public final AppCompatTextView numapd3;

  @NonNull
  public final AppCompatTextView numapd4;

  @NonNull
  public final AppCompatTextView numapd5;

  @NonNull
  public final AppCompatTextView numapd6;

  @NonNull
  public final AppCompatTextView numapd7;

  @NonNull
  public final AppCompatTextView numapd8;

  @NonNull
  public final AppCompatTextView numapd9;

  @NonNull
  public final ImageView numpadBack;

  @NonNull
  public final AppCompatTextView passcodeErrorMessageTextView;

  /**
   * Not looked up: bind assigns the root view itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout rootPassCode;

  @NonNull
  public final AppCompatTextView setYourPass;

  @NonNull
  public final AppCompatTextView textViewPassCode;

  /**
   * Its id constant comes from com.comscore.R rather than the app's R, so bind finds whatever
   * child in this layout carries that integer id.
   */
  @NonNull
  public final AppCompatTextView title;

  /**
   * Private so instances come only from bind, after every view has been found; the arguments are
   * stored without further checks.
   */
  private FragmentPasscodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionRequired, @NonNull AppCompatImageView backButton,
      @NonNull RelativeLayout boxContainer1, @NonNull RelativeLayout boxContainer2,
      @NonNull RelativeLayout boxContainer3, @NonNull RelativeLayout boxContainer4,
      @NonNull AppCompatTextView code1, @NonNull AppCompatTextView code2,
      @NonNull AppCompatTextView code3, @NonNull AppCompatTextView code4,
      @NonNull ConstraintLayout containerCode, @NonNull View exitButton,
      @NonNull GridLayout gridLayout, @NonNull Guideline guidelineHorizontal15,
      @NonNull Guideline guidelineHorizontal85, @NonNull Guideline guidelineHorizontalInner15,
      @NonNull Guideline guidelineVertical10, @NonNull Guideline guidelineVertical90,
      @NonNull Guideline guidelineVerticalInner05, @NonNull Guideline guidelineVerticalInner50,
      @NonNull Guideline guidelineVerticalInner95, @NonNull AppCompatTextView numapd0,
      @NonNull AppCompatTextView numapd1, @NonNull AppCompatTextView numapd2,
      @NonNull AppCompatTextView numapd3, @NonNull AppCompatTextView numapd4,
      @NonNull AppCompatTextView numapd5, @NonNull AppCompatTextView numapd6,
      @NonNull AppCompatTextView numapd7, @NonNull AppCompatTextView numapd8,
      @NonNull AppCompatTextView numapd9, @NonNull ImageView numpadBack,
      @NonNull AppCompatTextView passcodeErrorMessageTextView,
      @NonNull ConstraintLayout rootPassCode, @NonNull AppCompatTextView setYourPass,
      @NonNull AppCompatTextView textViewPassCode, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.actionRequired = actionRequired;
    this.backButton = backButton;
    this.boxContainer1 = boxContainer1;
    this.boxContainer2 = boxContainer2;
    this.boxContainer3 = boxContainer3;
    this.boxContainer4 = boxContainer4;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.code4 = code4;
    this.containerCode = containerCode;
    this.exitButton = exitButton;
    this.gridLayout = gridLayout;
    this.guidelineHorizontal15 = guidelineHorizontal15;
    this.guidelineHorizontal85 = guidelineHorizontal85;
    this.guidelineHorizontalInner15 = guidelineHorizontalInner15;
    this.guidelineVertical10 = guidelineVertical10;
    this.guidelineVertical90 = guidelineVertical90;
    this.guidelineVerticalInner05 = guidelineVerticalInner05;
    this.guidelineVerticalInner50 = guidelineVerticalInner50;
    this.guidelineVerticalInner95 = guidelineVerticalInner95;
    this.numapd0 = numapd0;
    this.numapd1 = numapd1;
    this.numapd2 = numapd2;
    this.numapd3 = numapd3;
    this.numapd4 = numapd4;
    this.numapd5 = numapd5;
    this.numapd6 = numapd6;
    this.numapd7 = numapd7;
    this.numapd8 = numapd8;
    this.numapd9 = numapd9;
    this.numpadBack = numpadBack;
    this.passcodeErrorMessageTextView = passcodeErrorMessageTextView;
    this.rootPassCode = rootPassCode;
    this.setYourPass = setYourPass;
    this.textViewPassCode = textViewPassCode;
    this.title = title;
  }

  /**
   * Returns the same root that was passed to bind; for inflate that is the freshly inflated
   * layout, whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout params are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater always returns the layout root itself; with true it would
    // return parent, and bind would then search the wrong view. The parent is still given so that
    // the root gets layout params generated from it.
    View root = inflater.inflate(R.layout.fragment_passcode, parent, false);
    if (attachToParent) {
      // The root is attached before binding, but this does not change what bind finds, because
      // lookups start at root and not at parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches the root's descendants
   * but not the root itself. The order of the lookups decides which id is reported when several
   * are missing: with both code_1 and code_3 absent, the exception names code_1.
   */
  @NonNull
  public static FragmentPasscodeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Labeled block: each break jumps past the return to the throw, with id still holding the
    // constant set just before the failed lookup.
    missingId: {
      id = R.id.actionRequired;
      AppCompatTextView actionRequired = ViewBindings.findChildViewById(rootView, id);
      if (actionRequired == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.boxContainer1;
      RelativeLayout boxContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (boxContainer1 == null) {
        break missingId;
      }

      id = R.id.boxContainer2;
      RelativeLayout boxContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (boxContainer2 == null) {
        break missingId;
      }

      id = R.id.boxContainer3;
      RelativeLayout boxContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (boxContainer3 == null) {
        break missingId;
      }

      id = R.id.boxContainer4;
      RelativeLayout boxContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (boxContainer4 == null) {
        break missingId;
      }

      id = R.id.code_1;
      AppCompatTextView code1 = ViewBindings.findChildViewById(rootView, id);
      if (code1 == null) {
        break missingId;
      }

      id = R.id.code_2;
      AppCompatTextView code2 = ViewBindings.findChildViewById(rootView, id);
      if (code2 == null) {
        break missingId;
      }

      id = R.id.code_3;
      AppCompatTextView code3 = ViewBindings.findChildViewById(rootView, id);
      if (code3 == null) {
        break missingId;
      }

      id = R.id.code_4;
      AppCompatTextView code4 = ViewBindings.findChildViewById(rootView, id);
      if (code4 == null) {
        break missingId;
      }

      id = R.id.container_code;
      ConstraintLayout containerCode = ViewBindings.findChildViewById(rootView, id);
      if (containerCode == null) {
        break missingId;
      }

      id = R.id.exitButton;
      View exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal15;
      Guideline guidelineHorizontal15 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal15 == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal85;
      Guideline guidelineHorizontal85 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal85 == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontalInner15;
      Guideline guidelineHorizontalInner15 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalInner15 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical10;
      Guideline guidelineVertical10 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical10 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical90;
      Guideline guidelineVertical90 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical90 == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalInner05;
      Guideline guidelineVerticalInner05 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalInner05 == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalInner50;
      Guideline guidelineVerticalInner50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalInner50 == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalInner95;
      Guideline guidelineVerticalInner95 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalInner95 == null) {
        break missingId;
      }

      id = R.id.numapd_0;
      AppCompatTextView numapd0 = ViewBindings.findChildViewById(rootView, id);
      if (numapd0 == null) {
        break missingId;
      }

      id = R.id.numapd_1;
      AppCompatTextView numapd1 = ViewBindings.findChildViewById(rootView, id);
      if (numapd1 == null) {
        break missingId;
      }

      id = R.id.numapd_2;
      AppCompatTextView numapd2 = ViewBindings.findChildViewById(rootView, id);
      if (numapd2 == null) {
        break missingId;
      }

      id = R.id.numapd_3;
      AppCompatTextView numapd3 = ViewBindings.findChildViewById(rootView, id);
      if (numapd3 == null) {
        break missingId;
      }

      id = R.id.numapd_4;
      AppCompatTextView numapd4 = ViewBindings.findChildViewById(rootView, id);
      if (numapd4 == null) {
        break missingId;
      }

      id = R.id.numapd_5;
      AppCompatTextView numapd5 = ViewBindings.findChildViewById(rootView, id);
      if (numapd5 == null) {
        break missingId;
      }

      id = R.id.numapd_6;
      AppCompatTextView numapd6 = ViewBindings.findChildViewById(rootView, id);
      if (numapd6 == null) {
        break missingId;
      }

      id = R.id.numapd_7;
      AppCompatTextView numapd7 = ViewBindings.findChildViewById(rootView, id);
      if (numapd7 == null) {
        break missingId;
      }

      id = R.id.numapd_8;
      AppCompatTextView numapd8 = ViewBindings.findChildViewById(rootView, id);
      if (numapd8 == null) {
        break missingId;
      }

      id = R.id.numapd_9;
      AppCompatTextView numapd9 = ViewBindings.findChildViewById(rootView, id);
      if (numapd9 == null) {
        break missingId;
      }

      id = R.id.numpad_back;
      ImageView numpadBack = ViewBindings.findChildViewById(rootView, id);
      if (numpadBack == null) {
        break missingId;
      }

      id = R.id.passcodeErrorMessageTextView;
      AppCompatTextView passcodeErrorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (passcodeErrorMessageTextView == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, because findChildViewById does not match the root view;
      // a root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout rootPassCode = (ConstraintLayout) rootView;

      id = R.id.setYourPass;
      AppCompatTextView setYourPass = ViewBindings.findChildViewById(rootView, id);
      if (setYourPass == null) {
        break missingId;
      }

      id = R.id.textViewPassCode;
      AppCompatTextView textViewPassCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewPassCode == null) {
        break missingId;
      }

      id = com.comscore.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed both as the private rootView
      // and, through rootPassCode, as a public field.
      return new FragmentPasscodeBinding((ConstraintLayout) rootView, actionRequired, backButton,
          boxContainer1, boxContainer2, boxContainer3, boxContainer4, code1, code2, code3, code4,
          containerCode, exitButton, gridLayout, guidelineHorizontal15, guidelineHorizontal85,
          guidelineHorizontalInner15, guidelineVertical10, guidelineVertical90,
          guidelineVerticalInner05, guidelineVerticalInner50, guidelineVerticalInner95, numapd0,
          numapd1, numapd2, numapd3, numapd4, numapd5, numapd6, numapd7, numapd8, numapd9, numpadBack,
          passcodeErrorMessageTextView, rootPassCode, setYourPass, textViewPassCode, title);
    }
    // getResourceName turns the int id into package:type/entry form, so a missing code_1 gives a
    // message ending in id/code_1; for an id the resources cannot resolve it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers get either a complete binding or an exception,
    // never a partly bound one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
