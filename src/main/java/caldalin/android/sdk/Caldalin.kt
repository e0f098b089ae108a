package caldalin.android.sdk

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import java.io.File
import caldalin.android.sdk.core.CaldalinImpl
import caldalin.android.sdk.events.ActionEvent
import caldalin.android.sdk.events.MediaEvent
import caldalin.android.sdk.events.PageViewEvent

/**
 * Entry point for the tracking SDK
 */
abstract class Caldalin protected constructor() {

    /**
     * Initializes the tracker with the given [Config]
     *
     * @param context The [Context] to call this method
     */
    abstract fun init(context: Context, config: Config)

    /**
     * Enables or disables anonymous tracking
     *
     * @param enabled          Can be used to disable anonymous tracking explicitly.
     * @param suppressParams   Standard params that should be suppressed
     * @param generateNewEverId Flag whether a new eversId should be created or the existing one should be kept
     */
    abstract fun anonymousTracking(
        enabled: Boolean = true,
        suppressParams: Set<String> = setOf(),
        generateNewEverId: Boolean = true
    )

    /**
     * Toggles user opt out and will not send or store any analytics info if set to true
     *
     * @param value        Whether the user shall be opt out or not.
     * @param sendCurrentData Send existing data before disabling opt out
     */
    abstract fun optOut(value: Boolean, sendCurrentData: Boolean = false)

    /**
     * Reports whether tracking is disabled because user is opt out
     */
    abstract fun hasOptOut(): Boolean

    /**
     * Method used to track cases when app is behaving differently from the expected, for example
     * when unexpected server errors happen
     *
     * @param exception        [Exception] thrown by some method
     */
    @Throws(PackageManager.NameNotFoundException::class)
    abstract fun trackException(exception: Exception)

    /**
     * Method used to track cases when app is behaving differently from the expected, for example
     * when unexpected server errors happen
     *
     * @param name the name of the exception
     * @param message  the message of the exception
     */
    @Throws(PackageManager.NameNotFoundException::class)
    abstract fun trackException(name: String, message: String)

    /**
     * Sends the pending requests now and cleans them up
     */
    abstract fun sendRequestsNowAndClean()

    /**
     * Replaces the existing tracking Ids and the track domain
     *
     * @param trackIds     The tracking Ids with new values. This will override the existing ones
     * @param trackDomain Custom domain used to build the track URL
     */
    abstract fun setIdsAndDomain(trackIds: List<String>, trackDomain: String)

    /**
     * Track the page view
     *
     * @param context       The [Context] to call this method
     * @param customPageName Custom page name. Default is null
     * @param trackingParams Custom tracking parameters. Default is empty
     */
    @Throws(PackageManager.NameNotFoundException::class)
    abstract fun trackPage(context: Context, customPageName: String? = null, trackingParams: Map<String, String> = emptyMap())

    /**
     * Same as [ Caldalin.trackPage] but accepting a page object
     *
     * @param page To hold the pageName and it's params [PageViewEvent]
     */
    abstract fun trackPage(page: PageViewEvent)

    /**
     * Track a custom page
     *
     * @param pageName       Custom name usually describing the page
     * @param trackingParams Custom tracking parameters. Default is empty
     */
    abstract fun trackCustomPage(pageName: String, trackingParams: Map<String,String> = emptyMap())

    /**
     * Tracks a deeplink as an incoming url
     */
    abstract fun trackUrl(url: Uri, mediaCode: String? = null)

    /**
     * Track a custom event
     *
     * @param eventName      Custom event name
     * @param trackingParams Custom tracking parameters. Default is empty
     */
    abstract fun trackCustomEvent(eventName: String, trackingParams: Map<String, String> = emptyMap())

    /**
     * Track an action event
     */
    abstract fun trackAction(action: ActionEvent)

    /**
     * Track media action for media objects pointed by the URL/page
     *
     * @param mediaName The name of the media
     */
    abstract fun trackMedia(mediaName: String, trackingParams: Map<String, String> = emptyMap())

    /**
     * Track media action for a custom media object
     *
     * @param pageName          The page name where the video is placed and/or played
     * @param mediaName         The internal name of the video as configured in Caldalin
     * @param trackingParams  Custom tracking parameters. Default is empty
     */
    abstract fun trackMedia(pageName: String, mediaName: String, trackingParams: Map<String, String> = emptyMap())

    /**
     * Tracks video actions
     */
    abstract fun trackMedia(media: MediaEvent)

    /**
     * Returns the current eversId
     */
    abstract fun getEverId(): String?

    abstract fun isBatchEnabled(): Boolean

    /**
     * Resets the SDK configuration
     */
    internal abstract fun resetSdkConfig()

    /**
     * Returns the current User Agent that is used for requests
     */
    abstract fun getUserAgent(): String?

    @Throws(PackageManager.NameNotFoundException::class)
    internal abstract fun trackException(exception: Exception, exceptionType: ExceptionType)

    internal abstract fun trackException(file: File)

    /**
     * Enables the form tracking for the given view
     */
    @Throws(PackageManager.NameNotFoundException::class)
    abstract fun formTracking(context: Context,
                              view: View? = null,
                              formTrackingSettings: FormTrackingSettings = FormTrackingSettings())

    /**
     * The constructor is protected, so outside code reaches the tracker through these static entry
     * points rather than by constructing it.
     */
    companion object {

        /**
         * Returns the tracker instance
         */
        @JvmStatic
        fun getInstance(): Caldalin {
            // The as cast throws ClassCastException if the instance returned is not a Caldalin.
            return CaldalinImpl.getInstance() as Caldalin
        }

        // @JvmStatic without @JvmOverloads means Java sees only reset(Context, Config). Java
        // callers pass null themselves to omit the config.
        @JvmStatic
        fun reset(context: Context, config: Config? = null) {
            CaldalinImpl.reset(context, config)
        }

    }

}
