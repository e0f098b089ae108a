/*
 * Shows a full-screen date picker dialog that limits the selectable date to fourteen years before
 * today and reports the chosen day, month and year to a delegate. The delegate comes from
 * newInstance or, when it is missing after recreation, from the host activity or parent fragment,
 * and the dialog dismisses itself if neither implements DateDialogInterface. Picker text and
 * dividers are restyled through reflection on NumberPicker's private paint and divider fields.
 */
package it.rai.digital.yoyo.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.res.ResourcesCompat.getFont
import androidx.fragment.app.DialogFragment
import it.rai.digital.yoyo.R
import java.util.Calendar

class DateDialogFragment : DialogFragment(), View.OnClickListener {

    private var delegate: DateDialogInterface? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // The no-title feature has to be requested before the dialog receives its content view,
        // which DialogFragment sets from the view returned here.
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return inflater.inflate(R.layout.dialog_date, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val calendar: Calendar = Calendar.getInstance()
        // Example: if today is 10 March of year Y, maxDate becomes 10 March of Y-14, so no later
        // date can be picked.
        calendar.add(Calendar.YEAR, -14)
        requireView().findViewById<DatePicker>(R.id.datePicker).maxDate = calendar.timeInMillis

        requireView().findViewById<AppCompatTextView>(R.id.textViewConfirm).setOnClickListener(this)

        setFonts(view.context)
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A delegate passed through newInstance lives only in a plain field, so after recreation
        // it is null and this lookup supplies it, trying the activity before the parent fragment.
        if (delegate == null) {
            if (context is DateDialogInterface) {
                delegate = context
            } else if (parentFragment is DateDialogInterface) {
                delegate = parentFragment as DateDialogInterface
            } else {
                dismiss()
            }
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.textViewConfirm) {
            // DatePicker months start at 0, so adding 1 reports January as 1 and December as 12.
            delegate?.onDateSelected(requireView().findViewById<DatePicker>(R.id.datePicker).dayOfMonth,
                    requireView().findViewById<DatePicker>(R.id.datePicker).month + 1,
                    requireView().findViewById<DatePicker>(R.id.datePicker).year)
            dismiss()
        }
    }

    private fun setFonts(context: Context) {
        // Reaches the row of spinners as the first child of the picker's first child, both
        // expected to be LinearLayouts.
        val linearLayout2 = (requireView().findViewById<DatePicker>(R.id.datePicker)
            .getChildAt(0) as LinearLayout).getChildAt(0) as LinearLayout
        // Checks the first four children and skips any that are not a NumberPicker; an exception
        // while styling one picker is printed and stops styling only that picker.
        for (i: Int in 0..3) {
            try {
                if (linearLayout2.getChildAt(i) is NumberPicker) {
                    val numberPicker = linearLayout2.getChildAt(i) as NumberPicker
                    setDividerColor(numberPicker, context)
                    val count = numberPicker.childCount

                    for (j: Int in 0 until count) {
                        val child: View = numberPicker.getChildAt(j)

                        var selectorWheelPaintField =
                            numberPicker.javaClass.getDeclaredField("mSelectorWheelPaint")
                        selectorWheelPaintField.isAccessible = true

                        val typefaceNunitoBold = getFont(context, R.font.nunito_bold)
                        (selectorWheelPaintField[numberPicker] as Paint).typeface = typefaceNunitoBold
                        (selectorWheelPaintField[numberPicker] as Paint).color =
                            getColor(context, R.color.black)

                        (child as EditText).setTextColor(getColor(context, R.color.black))
                        child.typeface = typefaceNunitoBold
                        // With focus and long click off, the value cannot be edited as text and
                        // changes only by scrolling.
                        child.isLongClickable = false
                        child.isFocusable = false

                        numberPicker.invalidate()
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setDividerColor(picker: NumberPicker?, context: Context) {
        if (picker == null) {
            return
        }
        val count = picker.childCount
        for (i: Int in 0..count) {
            try {
                // Replaces the private selection-divider drawable with a solid green one; a
                // missing field or refused access is ignored.
                val dividerFields = picker.javaClass.getDeclaredField("mSelectionDivider")
                with(dividerFields) {
                    isAccessible = true
                    val colorDrawable = ColorDrawable(
                        getColor(context, R.color.green)
                    )
                    set(picker, colorDrawable)
                }
                picker.invalidate()
            } catch (e: java.lang.Exception) {
            }
        }
    }

    companion object {
        /**
         * Setting the delegate here means the lookup in onAttach is skipped, since that lookup
         * runs only while delegate is still null.
         */
        fun newInstance(delegate: DateDialogInterface): DateDialogFragment {
            val dateDialogFragment = DateDialogFragment()
            dateDialogFragment.delegate = delegate
            return dateDialogFragment
        }
    }

    interface DateDialogInterface {
        fun onDateSelected(dayOfMonth: Int, month: Int, year: Int)
    }
}
