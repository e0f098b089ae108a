// Stand-in for the outside materialnumberpicker library (com.github.stephenvinouze), which no
// package registry here serves. A number wheel over the minutes 0 to 59, with the members
// TimerFragment uses (which also uses it for seconds).
package com.github.stephenvinouze.materialnumberpickercore.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

class WheelMinutePicker(context: Context, attrs: AttributeSet?) : NumberPicker(context, attrs) {

    init {
        minValue = 0
        maxValue = 59
    }

    val currentMinute get() = value

    /**
     * Selects the minute written as text, for example "07".
     */
    fun setMinuteValue(minute: String) {
        value = minute.toInt()
    }
}
