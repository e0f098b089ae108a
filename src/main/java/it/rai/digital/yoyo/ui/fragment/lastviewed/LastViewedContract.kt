/*
 * Defines how the last viewed screen's presenter and view talk. The presenter gets one fetch
 * request with a REST service and a network flag. The view receives the loading state, an HTTP
 * failure, the entity list or an empty result, and toast messages.
 */
package it.rai.digital.yoyo.ui.fragment.lastviewed

import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.domainmodel.LastViewedEntity
import it.rai.digital.yoyo.ui.BasePresenter
import it.rai.digital.yoyo.ui.BaseView

interface LastViewedContract {
    interface Presenter : BasePresenter<LastViewedContract.View> {
        fun retriveLastViewedEmelents(restServiceImpl: RestServiceImpl, isNetworkAvailable: Boolean)

    }

    interface View : BaseView {

        fun setProgressLoading(isLoading: Boolean)

        fun httpFailure()

        fun lastViewedElementsResult(lastViewedEntityList: List<LastViewedEntity>)

        fun noElementsResult()

        fun showToast(res: Int)

    }
}
