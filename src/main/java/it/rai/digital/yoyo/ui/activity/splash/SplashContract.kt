package it.rai.digital.yoyo.ui.activity.splash

import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.data.remote.model.response.AnalyticsBanner
import it.rai.digital.yoyo.data.remote.model.response.AndroidCheckForOsSupport
import it.rai.digital.yoyo.data.remote.model.response.AndroidCheckForUpdate
import it.rai.digital.yoyo.ui.BasePresenter
import it.rai.digital.yoyo.ui.BaseView

/**
 * Contract between the splash view and its presenter
 */
interface SplashContract {
    /**
     * configuratorLoading drives the OS-support check and then the update check; httpFailure is
     * the error path and offers a retry.
     */
    interface View : BaseView {
        /**
         * call after data remote load
         * @param loaded true if data are loaded
         * @param androidCheckForUpdate app update check settings
         * @param androidCheckForOsSupport OS support check settings
         */
        fun configuratorLoading(loaded: Boolean, androidCheckForUpdate: AndroidCheckForUpdate?, androidCheckForOsSupport: AndroidCheckForOsSupport?)

        /**
         * occurs if loading conf gives error
         */
        fun httpFailure()
    }

    /**
     * loadConfigurator may be called many times per presenter: on each resume until the checks
     * pass, and again from the retry action.
     */
    interface Presenter : BasePresenter<View> {
        /**
         * @return the comscore field
         */
        fun getComscore(): AnalyticsBanner?

        /**
         * get Yoyo's configurator
         * @param restServiceImpl restService to request the configurator
         * @param isNetworkAvailable the connection state
         */
        fun loadConfigurator(restServiceImpl: RestServiceImpl, isNetworkAvailable: Boolean)
    }
}
