/*
 * Pairs the info screen's view, which can open a cookie banner, with a presenter that loads the
 * configurator and keeps the banner it received.
 */
package it.rai.digital.yoyo.ui.activity.infoactivity

import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.data.remote.model.response.AnalyticsBanner
import it.rai.digital.yoyo.ui.BasePresenter
import it.rai.digital.yoyo.ui.BaseView

interface InfoContract {
    interface View: BaseView {
        fun openCookieBanner(analyticsBanner: AnalyticsBanner)
    }
    interface Presenter: BasePresenter<View> {
        fun loadConfigurator(restServiceImpl: RestServiceImpl, isNetworkAvailable: Boolean)
        fun getAnalyticsBanner(): AnalyticsBanner?
    }
}
