/*
 * Checks that the foreground listener resumes the day timer only when the stored date is today.
 * With yesterday's date and 1000 ms left, no screen starts. Once today's date is saved, the next
 * return to the foreground starts TimerBlockActivity.
 */
package it.rai.digital.yoyo;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import it.rai.digital.yoyo.common.ForegroundBackgroundListener;
import it.rai.digital.yoyo.ui.activity.TimerBlockActivity;
import it.rai.digital.yoyo.utils.TimerUtils;

import java.text.DateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class TimerDayTest {
    /** Back in the app, the time left on the timer runs on the day it was set, and not after the date changed. */
    @Test
    public void timerResumesOnlyTheSameDay() throws Exception {
        SharedPreferences prefs = SettingsSteps.app().getSharedPreferences("RaiPlayYoyo", 0);
        String yesterday = DateFormat.getDateInstance(DateFormat.SHORT).format(new Date(System.currentTimeMillis() - 86400000L));
        prefs.edit().putLong("MILLIS_TIMER", 1000L).putString("ACTUAL_DATE", yesterday).commit();
        ForegroundBackgroundListener listener = new ForegroundBackgroundListener();
        listener.startSomething();
        // Two seconds on the main looper, more than the 1000 ms stored, would let a resumed timer
        // run out before the check that nothing started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(SettingsSteps.app()).peekNextStartedActivity());

        TimerUtils.Companion.saveActualDay(prefs);
        listener.startSomething();
        TestApp.nextStarted(TimerBlockActivity.class);
    }
}
