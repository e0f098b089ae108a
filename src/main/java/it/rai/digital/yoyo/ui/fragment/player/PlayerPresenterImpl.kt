/*
 * Turns a Mediapolis relinker URL into a playable stream URL with an optional Widevine license
 * entry, and saves the playback position locally once the configurator supplies a refresh
 * interval. The view is held in a nullable field that attachView sets and detachView clears, so
 * callbacks that arrive after detach are dropped. Both operations are asynchronous and report back
 * through view callbacks, not return values.
 */
package it.rai.digital.yoyo.ui.fragment.player

import com.google.firebase.crashlytics.FirebaseCrashlytics
import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.core.putLocalSeek
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.data.remote.model.response.ConfiguratorResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.datamodel.model.response.mediapolis.MediapolisRelinkerResponse
import it.rai.digital.yoyo.observable.RaiYoyoMetaData

class PlayerPresenterImpl : PlayerContract.Presenter {

    var view: PlayerContract.View? = null
    /**
     * 5 * 60 * 1000 = 300000. A totalTime of 240000 returns early from putSeekEvent, and 300000 or
     * more goes on to the configurator.
     */
    private val minTotalTimeForSeek = 5 * 60 * 1000
    override fun attachView(view: PlayerContract.View) {
        this.view = view
    }

    override fun detachView(view: PlayerContract.View) {
        this.view = null
    }

    override fun retrieveRelinkerUrl(restServiceImpl: RestServiceImpl, urlMediapolis: String, playWhenReady: Boolean) {

        view?.setLoading(true)
        restServiceImpl.performMediapolisRelinker(urlMediapolis, object : OperationResult<MediapolisRelinkerResponse> {

            override fun onSuccess(objects: MediapolisRelinkerResponse, otherParam: Any?) {

                // drm è un array di object:
                // drm: "WIDEVINE"
                // drmLicenseUrl -> QUESTO
                val drm = objects.licenceServerMap?.drmLicenseUrlValues?.filter { it.drm.equals("WIDEVINE", ignoreCase = true) }?.firstOrNull()

                view?.let {
                    // The URL comes from the first playlist entry of type "main". It falls back to
                    // an empty string, so the view always gets a non-null URL. drm may be null
                    // when no Widevine entry exists.
                    it.resultRelinkerUrl(objects.playlist?.firstOrNull { it?.type == "main" }?.url
                            ?: "", drm, playWhenReady)

                }

            }

            override fun onFailure(objects: GenericErrorResponse) {
                // On failure the view gets an empty URL and no DRM entry, the same shape as a
                // success with no main entry.
                view?.resultRelinkerUrl(
                        "",
                        null,
                        playWhenReady
                )
            }
        })

    }

    override fun putSeekEvent(restServiceImpl: RestServiceImpl, currentTime: Long, totalTime: Long) {

        if (totalTime < minTotalTimeForSeek) {

            // per contenuti che durano meno di n secondi non registriamo il seek event remoto
            return
        }

        restServiceImpl.performConfigurator(object : OperationResult<ConfiguratorResponse> {
            override fun onSuccess(objects: ConfiguratorResponse, otherParam: Any?) {

                // seekRefreshSs is in seconds and is scaled to milliseconds, so 30 becomes 30000.
                val interval = objects.refreshTime.seekRefreshSs * 1000L

                // The local save starts only after the configurator succeeds, because the interval
                // sent to the view comes from its response.
                User.instance.putLocalSeek(RaiYoyoMetaData.instance.currentItem, currentTime, totalTime, object : OperationResult<Long> {
                    override fun onSuccess(result: Long, otherParam: Any?) {
                        view?.resultSeekEvent(true, interval)
                    }

                    override fun onFailure(objects: GenericErrorResponse) {
                        // A failed local save reports the same result as a success, so the view's
                        // follow-up does not depend on the outcome of the save.
                        view?.resultSeekEvent(true, interval)
                    }
                })

            }

            override fun onFailure(objects: GenericErrorResponse) {
                // When the configurator fails, the view gets no resultSeekEvent, only a
                // Crashlytics breadcrumb.
                FirebaseCrashlytics.getInstance().log("No seek event started")
            }
        })
    }

    override fun putLastViewed(restServiceImpl: RestServiceImpl) {
    }
}
