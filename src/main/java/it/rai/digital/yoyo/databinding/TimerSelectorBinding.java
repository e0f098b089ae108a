/*
 * Wraps the timer_selector layout, holding a wheel picker and a label for each of hours, minutes
 * and seconds. The inflate overloads create the tree and hand it to bind, which finds the six
 * children by id in a fixed order and passes them to the private constructor. All six are
 * required. The first one absent stops binding with an exception that names its id. The root must
 * be a LinearLayoutCompat.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.stephenvinouze.materialnumberpickercore.widget.WheelHourPicker;
import com.github.stephenvinouze.materialnumberpickercore.widget.WheelMinutePicker;

import it.rai.digital.yoyo.R;

public final class TimerSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final WheelHourPicker hourPicker;

  @NonNull
  public final AppCompatTextView hourText;

  @NonNull
  public final WheelMinutePicker minutePicker;

  @NonNull
  public final AppCompatTextView minuteText;

  /**
   * Declared with the same picker type as minutePicker, so the lookup below must find a
   * WheelMinutePicker under the secondPicker id.
   */
  @NonNull
  public final WheelMinutePicker secondPicker;

  @NonNull
  public final AppCompatTextView secondText;

  private TimerSelectorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull WheelHourPicker hourPicker, @NonNull AppCompatTextView hourText,
      @NonNull WheelMinutePicker minutePicker, @NonNull AppCompatTextView minuteText,
      @NonNull WheelMinutePicker secondPicker, @NonNull AppCompatTextView secondText) {
    this.rootView = rootView;
    this.hourPicker = hourPicker;
    this.hourText = hourText;
    this.minutePicker = minutePicker;
    this.minuteText = minuteText;
    this.secondPicker = secondPicker;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimerSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root and lets parent only shape layout params.
    // Attaching is done by hand, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.timer_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks here with id holding the id just searched, so the code after the
    // block can report exactly which view is missing.
    missingId: {
      id = R.id.hourPicker;
      WheelHourPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      // The label ids use underscores while the fields do not; for example, hour_text binds to
      // hourText. Renaming an id in the layout means changing the matching line here.
      id = R.id.hour_text;
      AppCompatTextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.minutePicker;
      WheelMinutePicker minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.minute_text;
      AppCompatTextView minuteText = ViewBindings.findChildViewById(rootView, id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.secondPicker;
      WheelMinutePicker secondPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      id = R.id.second_text;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayoutCompat.
      return new TimerSelectorBinding((LinearLayoutCompat) rootView, hourPicker, hourText,
          minutePicker, minuteText, secondPicker, secondText);
    }
    // Converts the last id tried into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
