/*
 * Stores today's date as a short, locale-formatted string in SharedPreferences so it can be
 * checked again later, and turns millisecond durations into negative clock strings or builds
 * durations from hours, minutes and seconds. The day check only works after saveActualDay has
 * written the "ACTUAL_DATE" key; both methods format the date the same way.
 */
package it.rai.digital.yoyo.utils

import android.content.SharedPreferences
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class TimerUtils {

    companion object{

        fun isSameDay(sharedPref: SharedPreferences): Boolean {
            val date = Date()
            val dateString = DateFormat.getDateInstance(DateFormat.SHORT).format(date)

            // The match ignores case, and the default "NO_DATE" makes the result false until a
            // date has been saved. A change of locale between saving and checking can also give
            // false.
            return dateString.equals(sharedPref.getString("ACTUAL_DATE", "NO_DATE"), true)
        }

        fun saveActualDay(sharedPref: SharedPreferences) {
            val date = Date()
            val dateString = DateFormat.getDateInstance(DateFormat.SHORT).format(date)
            sharedPref.edit().putString("ACTUAL_DATE", dateString).apply()
        }

        /**
         * Adds hours only when there is at least one whole hour. For example, 3_725_000 ms gives 1
         * h, 62 − 60 = 2 min and 3725 − 3720 = 5 s, so "-01:02:05"; 125_000 ms gives "-02:05".
         */
        fun getTimeFromMillis(millis: Long): String {
            return if (TimeUnit.MILLISECONDS.toHours(millis) > 0)
                String.format(
                    "-%02d:%02d:%02d", //<h>:<m>:<s>
                    TimeUnit.MILLISECONDS.toHours(millis),
                    TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(
                            millis
                        )
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millis)
                    )
                )
            else
                String.format(
                    "-%02d:%02d", //<m>:<s>
                    TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(
                            millis
                        )
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millis)
                    )
                )
        }

        fun getMillisFromHourMinuteSeconds(hour: Int, minutes: Int, seconds: Int): Long {
            // The Long literals make the multiplication run in Long, so large hour counts do not
            // overflow Int. For example, (1, 2, 3) gives 3_723_000.
            val millisHours = hour * 60L * 60L * 1000L
            val millisMinutes = minutes * 60L * 1000L
            val millisSeconds = seconds * 1000L

            return millisHours + millisMinutes + millisSeconds
        }
    }

}
