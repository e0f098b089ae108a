/*
 * Pairs the onboarding presenter and view: the presenter loads the configurator and keeps its
 * cookie banner, and the view is told to show that banner.
 */
package it.rai.digital.yoyo.ui.activity.onboarding

import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.data.remote.model.response.AnalyticsBanner
import it.rai.digital.yoyo.ui.BasePresenter
import it.rai.digital.yoyo.ui.BaseView

interface OnBoardingContract {

    interface Presenter : BasePresenter<View> {
        val analyticsBanner: AnalyticsBanner?
        fun loadConfigurator(restServiceImpl: RestServiceImpl, isNetworkAvailable: Boolean)
    }

    interface View : BaseView {
        fun openCookieBanner(analyticsBanner: AnalyticsBanner)
    }

}
