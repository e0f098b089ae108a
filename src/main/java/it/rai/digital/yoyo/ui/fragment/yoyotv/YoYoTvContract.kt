/*
 * Declares the live TV screen's View callbacks (on-air info plus a retry value, a nullable channel
 * URL, an error string resource) and a Presenter bound to that View whose two requests each take a
 * RestServiceImpl.
 */
package it.rai.digital.yoyo.ui.fragment.yoyotv

import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.domainmodel.OraInOndaEntity
import it.rai.digital.yoyo.ui.BasePresenter
import it.rai.digital.yoyo.ui.BaseView

interface YoYoTvContract{
    interface View : BaseView{
        /**
         * INFO ON ON AIR ITEMS
         */
        fun oraInOndaResult(oraInOndaEntity: OraInOndaEntity, retry: Int)

        /**
         * MANAGE ERROR
         */
        fun showToast(res : Int)

        /**
         * MANAGE THE CHANNEL DETAIL RESULT
         */
        fun channelDetailresult(url: String?)
    }
    interface Presenter : BasePresenter<View> {

        fun retriveOraInOnda(restServiceImpl: RestServiceImpl)

        fun retrieveChannelDetailTv(restServiceImpl: RestServiceImpl)
    }
}
