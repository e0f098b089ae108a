/*
 * Keeps a countdown timer alive across the app's visibility changes. On create, and on each later
 * start, it builds a ThreadCountDownTimer from the milliseconds saved in preferences, but only
 * when TimerUtils.isSameDay is true and NO_START_ALARM_WATCH is not set. On stop it saves the
 * remaining time and cancels the timer. The timer sits in the companion object, so every instance
 * shares it.
 */
package it.rai.digital.yoyo.common

import android.content.SharedPreferences

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import it.rai.digital.yoyo.core.RaiYoyoApplication
import it.rai.digital.yoyo.utils.TimerUtils

import javax.inject.Inject

class ForegroundBackgroundListener: LifecycleObserver {
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Set by ON_CREATE so that the ON_START that immediately follows does not start a second
     * timer.
     */
    private var firstStart = false

    init {
        RaiYoyoApplication.instance.appComponent.inject(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun createSomething(){
        firstStart = true
        if (TimerUtils.isSameDay(sharedPreferences)) {
            // Any timer still held from before is stopped before being replaced.
            threadCountDownTimer?.let { it.cancel() }
            if (!sharedPreferences.getBoolean("NO_START_ALARM_WATCH", false)) {
                // A missing key gives 0 ms, so the timer starts with no time left.
                val pieCount = sharedPreferences.getLong("MILLIS_TIMER", 0L)
                threadCountDownTimer = ThreadCountDownTimer(pieCount, 1000)
                threadCountDownTimer?.start()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startSomething(){
        if(!firstStart) {
            if (TimerUtils.isSameDay(sharedPreferences)) {
                if (!sharedPreferences.getBoolean("NO_START_ALARM_WATCH", false)) {
                    val pieCount = sharedPreferences.getLong("MILLIS_TIMER", 0L)
                    threadCountDownTimer = ThreadCountDownTimer(pieCount, 1000)
                    threadCountDownTimer?.start()
                }
            }
        } else {
            // Only the first start after create is skipped; later starts rebuild the timer.
            firstStart = false
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopSomething(){
        if(threadCountDownTimer!=null){
            // Saving before cancelling lets the next start resume from the remaining time, e.g.
            // 90,000 ms left resumes at 90,000.
            sharedPreferences.edit().putLong("MILLIS_TIMER", threadCountDownTimer?.getRemainTime()!!).apply()
            threadCountDownTimer?.cancel()
        }

    }
    companion object {
        var threadCountDownTimer: ThreadCountDownTimer? = null }
}
