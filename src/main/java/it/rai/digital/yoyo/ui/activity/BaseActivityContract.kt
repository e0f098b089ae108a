/*
 * Pairs a screen that can show a special theme with a presenter that fetches it. The presenter
 * receives the REST service on each call rather than holding it.
 */
package it.rai.digital.yoyo.ui.activity

import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.data.remote.model.response.SpecialTheme
import it.rai.digital.yoyo.ui.BasePresenter
import it.rai.digital.yoyo.ui.BaseView

interface BaseActivityContract {

    interface View : BaseView {

        fun loadSpecialTheme(specialTheme: SpecialTheme?)
    }

    interface Presenter : BasePresenter<View> {

        fun checkForSpecialTheme(restServiceImpl: RestServiceImpl)
    }
}
