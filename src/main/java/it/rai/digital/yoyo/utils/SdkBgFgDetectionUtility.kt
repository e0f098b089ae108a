package it.rai.digital.yoyo.utils

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.RaiYoyoApplication
import it.rai.digital.yoyo.tracking.caldalin.CaldalinManager
import it.rai.digital.yoyo.tracking.nielsen.NielsenManager
import it.rai.digital.yoyo.ui.dialog.cookie.CookieConsentDialog

/**
 * Tells the tracking SDKs when the whole app goes to the background and comes back. Going out,
 * Caldalin sends its queued requests and Nielsen is armed to get its static metadata again;
 * coming back, Nielsen gets it, once the cookies are accepted.
 */
class SdkBgFgDetectionUtility(private val application: RaiYoyoApplication) : LifecycleObserver {

    fun handleSdkLifecycleEvents() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        // The first start finds the flag already cleared when onCreate has sent the metadata.
        val preferences = application.getSharedPreferences("RaiPlayYoyo", Context.MODE_PRIVATE)
        if (CookieConsentDialog.isCookieAccepted(preferences) && NielsenManager.getInstance().getSendNielsenStaticMetadata()) {
            NielsenManager.getInstance().staticLoadMetadata(application.getString(R.string.web_track_home_page_url))
            NielsenManager.getInstance().setSendNielsenStaticMetadata(false)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        CaldalinManager.getInstance(application).flush()
        NielsenManager.getInstance().setSendNielsenStaticMetadata(true)
    }
}
