// Stand-in for the outside Caldalin tracking SDK (caldalin.android.sdk), which no package registry
// here serves. With no network, it keeps the page, action and media events it is given (a copy as
// they were when tracked, since CaldalinManager reuses one media event) and, at
// sendRequestsNowAndClean, hands them on to [CaldalinImpl.onSend] as [Requests], where the app
// or a test can see them; with no listener they are dropped as if sent. While opted out nothing is
// kept; while anonymous the requests carry no ever id. The members the app never calls throw.
package caldalin.android.sdk.core

import android.content.Context
import android.net.Uri
import android.view.View
import caldalin.android.sdk.Caldalin
import caldalin.android.sdk.Config
import caldalin.android.sdk.ExceptionType
import caldalin.android.sdk.FormTrackingSettings
import caldalin.android.sdk.events.ActionEvent
import caldalin.android.sdk.events.MediaEvent
import caldalin.android.sdk.events.PageViewEvent
import caldalin.android.sdk.events.eventParams.MediaParameters
import caldalin.android.sdk.events.eventParams.PageParameters
import java.io.File
import java.util.UUID

/**
 * What one [CaldalinImpl.sendRequestsNowAndClean] hands on: the track ids and domain the events
 * are for, the ever id (null while tracking is anonymous) and the events in tracking order.
 */
class Requests(
    val trackIds: List<String>,
    val trackDomain: String,
    val everId: String?,
    val events: List<Any>
)

class CaldalinImpl private constructor() : Caldalin() {

    companion object {
        private var instance: CaldalinImpl? = null

        fun getInstance() = instance ?: CaldalinImpl().also { instance = it }

        /**
         * Drops the tracker and its pending events; the next one is initialized with [config] if
         * given.
         */
        fun reset(context: Context, config: Config?) {
            instance = CaldalinImpl().also { if (config != null) it.init(context, config) }
        }
    }

    /**
     * Receives each hand-off of the tracked events.
     */
    var onSend: ((Requests) -> Unit)? = null

    private lateinit var config: Config
    private lateinit var trackIds: List<String>
    private lateinit var trackDomain: String
    private var everId: String? = null
    private var anonymous = false
    private var optOut = false
    private val pending = mutableListOf<Any>()

    override fun init(context: Context, config: Config) {
        this.config = config
        trackIds = config.trackIds
        trackDomain = config.trackDomain
        everId = UUID.randomUUID().toString()
    }

    /**
     * The stand-in sends no standard parameters, so there are none to suppress.
     */
    override fun anonymousTracking(enabled: Boolean, suppressParams: Set<String>, generateNewEverId: Boolean) {
        anonymous = enabled
        if (generateNewEverId) everId = UUID.randomUUID().toString()
    }

    override fun optOut(value: Boolean, sendCurrentData: Boolean) {
        if (value) {
            if (sendCurrentData) sendRequestsNowAndClean() else pending.clear()
        }
        optOut = value
    }

    override fun hasOptOut() = optOut

    override fun sendRequestsNowAndClean() {
        if (pending.isEmpty()) return
        val events = pending.toList()
        pending.clear()
        onSend?.invoke(Requests(trackIds, trackDomain, getEverId(), events))
    }

    override fun setIdsAndDomain(trackIds: List<String>, trackDomain: String) {
        this.trackIds = trackIds
        this.trackDomain = trackDomain
    }

    override fun trackPage(page: PageViewEvent) {
        track(PageViewEvent(page.name).apply {
            pageParameters = page.pageParameters?.let {
                PageParameters().apply {
                    pageCategory = it.pageCategory
                    parameters = it.parameters
                }
            }
        })
    }

    override fun trackAction(action: ActionEvent) {
        track(action)
    }

    override fun trackMedia(media: MediaEvent) {
        val parameters = media.parameters
        track(MediaEvent(
            media.pageName,
            MediaParameters(parameters.name, parameters.action, parameters.position, parameters.duration).apply {
                setSoundIsMuted(parameters.soundIsMuted)
                setSoundVolume(parameters.soundVolume)
                setCustomCategories(parameters.customCategories)
            },
            media.eventParameters
        ))
    }

    override fun getEverId() = if (anonymous) null else everId

    override fun isBatchEnabled() = config.batchSupport

    private fun track(event: Any) {
        if (optOut) return
        pending.add(event)
        if (!isBatchEnabled()) sendRequestsNowAndClean()
    }

    override fun trackException(exception: Exception) {
        unused()
    }

    override fun trackException(name: String, message: String) {
        unused()
    }

    override fun trackPage(context: Context, customPageName: String?, trackingParams: Map<String, String>) {
        unused()
    }

    override fun trackCustomPage(pageName: String, trackingParams: Map<String, String>) {
        unused()
    }

    override fun trackUrl(url: Uri, mediaCode: String?) {
        unused()
    }

    override fun trackCustomEvent(eventName: String, trackingParams: Map<String, String>) {
        unused()
    }

    override fun trackMedia(mediaName: String, trackingParams: Map<String, String>) {
        unused()
    }

    override fun trackMedia(pageName: String, mediaName: String, trackingParams: Map<String, String>) {
        unused()
    }

    override fun resetSdkConfig() {
        unused()
    }

    override fun getUserAgent(): String? = unused()

    override fun trackException(exception: Exception, exceptionType: ExceptionType) {
        unused()
    }

    override fun trackException(file: File) {
        unused()
    }

    override fun formTracking(context: Context, view: View?, formTrackingSettings: FormTrackingSettings) {
        unused()
    }

    private fun unused(): Nothing = throw UnsupportedOperationException("Not used by the app, so not in this stand-in")
}
