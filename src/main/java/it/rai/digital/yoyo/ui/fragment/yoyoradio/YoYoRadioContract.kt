/*
 * Pairs the live radio view with its presenter: the presenter fetches the stream address and the
 * on-air data through a passed RestServiceImpl and answers only through View callbacks.
 */
package it.rai.digital.yoyo.ui.fragment.yoyoradio

import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.domainmodel.OraInOndaEntity
import it.rai.digital.yoyo.ui.BasePresenter
import it.rai.digital.yoyo.ui.BaseView

interface YoYoRadioContract {

    interface View : BaseView {
        fun channelDetailresult(url: String?)
        fun oraInOndaResult(oraInOndaEntity: OraInOndaEntity, retry: Int)
        fun showToast(msg: String)
    }

    interface Presenter : BasePresenter<View> {
        fun retrieveChannelDetailRadio(restServiceImpl: RestServiceImpl)
        fun retriveOraInOnda(restServiceImpl: RestServiceImpl)

    }
}
