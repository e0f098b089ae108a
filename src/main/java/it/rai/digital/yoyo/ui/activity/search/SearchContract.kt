/*
 * Defines the search screen's view and presenter pair. The presenter loads characters and reports
 * back through the view, which shows results, switches the loading state and displays messages.
 */
package it.rai.digital.yoyo.ui.activity.search

import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.domainmodel.CharacterEntity
import it.rai.digital.yoyo.ui.BasePresenter
import it.rai.digital.yoyo.ui.BaseView

interface SearchContract {
    interface View: BaseView{
        fun searchElementResult(searchList:List<CharacterEntity>)
        fun setProgressLoading(isLoading:Boolean)
        fun showToast(message: String)
    }

    interface Presenter: BasePresenter<View>{
        fun retrieveSearchElements(restServiceImpl: RestServiceImpl, isNetworkAvailable: Boolean)
    }
}
