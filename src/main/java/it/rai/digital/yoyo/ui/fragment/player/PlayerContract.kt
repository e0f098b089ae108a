/*
 * Declares the player screen's view–presenter contract. The presenter takes a RestServiceImpl on
 * each request, and the view receives results through resultRelinkerUrl, resultSeekEvent and
 * setLoading.
 */
package it.rai.digital.yoyo.ui.fragment.player

import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.data.remote.model.response.mediapolis.DrmLicenseUrlResponse
import it.rai.digital.yoyo.ui.BasePresenter
import it.rai.digital.yoyo.ui.BaseView

interface PlayerContract {
    interface View : BaseView {

        fun resultRelinkerUrl(url: String, drm: DrmLicenseUrlResponse?, playWhenReady: Boolean)

        fun resultSeekEvent(scheduleSeek: Boolean, resendTime: Long)

        fun setLoading(isLoading: Boolean)
    }

    interface Presenter : BasePresenter<View> {

        fun retrieveRelinkerUrl(restServiceImpl: RestServiceImpl, urlMediapolis: String, playWhenReady: Boolean)

        fun putLastViewed(restServiceImpl: RestServiceImpl)

        fun putSeekEvent(restServiceImpl: RestServiceImpl, currentTime: Long, totalTime: Long)
    }
}
