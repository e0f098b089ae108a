/*
 * Declares the presenter and view pair for a settings screen that lists and deletes last-viewed
 * items. Unlike the plain last-viewed screen, each presenter call takes an id, which the
 * implementation forwards to the User seek operations.
 */
package it.rai.digital.yoyo.ui.fragment.lastviewedSettings

import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.domainmodel.LastViewedEntity
import it.rai.digital.yoyo.ui.BasePresenter
import it.rai.digital.yoyo.ui.BaseView

interface LastViewedSettingsContract {

    interface Presenter : BasePresenter<View> {
        fun retriveLastViewedEmelents(restServiceImpl: RestServiceImpl, isNetworkAvailable: Boolean, id: Int)

        fun deleteLastViewed(restServiceImpl: RestServiceImpl, id: Int, uname: LastViewedEntity)

        fun deleteAllLastViewed(restServiceImpl: RestServiceImpl, id: Int)
    }

    interface View : BaseView {

        fun setProgressLoading(isLoading: Boolean)

        fun lastViewedElementsResult(lastViewedEntityList: List<LastViewedEntity>)

        /**
         * Receives the same entity that was passed to deleteLastViewed once the delete reports a
         * positive count.
         */
        fun deletedLastView(lastViewedEntity: LastViewedEntity)

        fun showToast(res: Int)

        fun httpFailure()

        fun noElementsResult()

    }
}
