/*
 * Supplies the Cast framework's settings: the receiver id comes from resources, and both the media
 * notification and the expanded controls open ExpandedCCController. The receiver application is
 * also set to stop when the session ends.
 */
package it.rai.digital.yoyo.core

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.ui.activity.expandedControls.ExpandedCCController

/**
 * CastOptionsProvider is needed for a lot of Chromecast operations.
 * It tells the API:
 *   - Application Id
 *   - Expanded Controls Activity to use
 *   - etc
 */
class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {

        // Tapping the media notification opens the same activity that serves as the expanded
        // controller.
        val notificationOptions = NotificationOptions.Builder()
            .setTargetActivityClassName(ExpandedCCController::class.java.name).build()
        val mediaOptions = CastMediaOptions.Builder()
            .setNotificationOptions(notificationOptions)
            .setExpandedControllerActivityClassName(ExpandedCCController::class.java.name).build()
        return CastOptions.Builder()
            .setReceiverApplicationId(context.resources.getString(R.string.chromecast_app_id))
            .setStopReceiverApplicationWhenEndingSession(true)
            .setCastMediaOptions(mediaOptions)
            .build()
    }

    /**
     * Returning null adds no session providers besides the framework's own Cast one.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        return null
    }
}
