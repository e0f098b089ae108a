// Stand-in for the outside materialnumberpicker library (com.github.stephenvinouze), which no
// package registry here serves. A number wheel over the hours 0 to 23, with the members
// TimerFragment uses.
package com.github.stephenvinouze.materialnumberpickercore.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

class WheelHourPicker(context: Context, attrs: AttributeSet?) : NumberPicker(context, attrs) {

    init {
        minValue = 0
        maxValue = 23
    }

    val currentHour get() = value

    /**
     * Selects the hour written as text, for example "7".
     */
    fun setHourValue(hour: String) {
        value = hour.toInt()
    }
}
