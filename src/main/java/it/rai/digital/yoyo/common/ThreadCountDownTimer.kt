package it.rai.digital.yoyo.common

import android.content.Intent
import android.os.CountDownTimer

import it.rai.digital.yoyo.core.RaiYoyoApplication
import it.rai.digital.yoyo.ui.activity.TimerBlockActivity

/**
 * The screen-time countdown. It ticks on the thread that creates it, which needs a Looper (the
 * main thread here). When the time is up it opens TimerBlockActivity over whatever is on screen
 * and sets startedTimerBlockActivity, which keeps the splash from moving on.
 */
class ThreadCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {

    private var remainTime = millisInFuture

    override fun onTick(millisUntilFinished: Long) {
        remainTime = millisUntilFinished
    }

    override fun onFinish() {
        remainTime = 0L
        val application = RaiYoyoApplication.instance
        // A block still on screen (until the passcode clears the flag) is not opened twice.
        if (application.startedTimerBlockActivity) return
        application.startedTimerBlockActivity = true
        application.startActivity(
            Intent(application, TimerBlockActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * Millis left as of the last tick, so up to one interval more than the exact time left.
     */
    fun getRemainTime(): Long = remainTime
}
