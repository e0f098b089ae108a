/*
 * Contract between the support list screen and its presenter: the presenter fetches through
 * RestServiceImpl and reports loading, results or failure to the view.
 */
package it.rai.digital.yoyo.ui.fragment.support

import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.ui.BasePresenter
import it.rai.digital.yoyo.ui.BaseView

interface SupportContract {

    interface View : BaseView{
        fun setProgressLoading(isLoading:Boolean)
        fun supportElementsResult(supportList:List<String>, title:String)
        fun httpFailure()

    }

    interface Presenter : BasePresenter<View>{
        fun retriveSupportList( restServiceImpl: RestServiceImpl)
    }

}
