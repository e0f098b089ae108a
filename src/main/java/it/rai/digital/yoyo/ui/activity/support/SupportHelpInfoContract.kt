/*
 * Pairs the help screen's view and presenter: the presenter maps a type string to a URL and
 * answers through resultUrlWebView or failureRetrieveUrlWebView.
 */
package it.rai.digital.yoyo.ui.activity.support

import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.ui.BasePresenter
import it.rai.digital.yoyo.ui.BaseView

interface SupportHelpInfoContract {

    interface View : BaseView {

        fun resultUrlWebView(label: String, url: String)

        fun failureRetrieveUrlWebView()

        fun setLoading(loading: Boolean)


    }

    interface Presenter : BasePresenter<View> {

        fun loadUrlWebView(restServiceImpl: RestServiceImpl, type : String)

    }

}
