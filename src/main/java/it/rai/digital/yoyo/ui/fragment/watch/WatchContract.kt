/*
 * Declares the two sides of the watch screen. A View renders results, empty, loading and failure
 * states. A Presenter, bound through BasePresenter, fetches the elements with RestServiceImpl and
 * reports back through those callbacks.
 */
package it.rai.digital.yoyo.ui.fragment.watch

import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.domainmodel.WatchEntity
import it.rai.digital.yoyo.ui.BasePresenter
import it.rai.digital.yoyo.ui.BaseView

interface WatchContract {

    interface View : BaseView {

        fun watchElementsResult(watchEntityList: List<WatchEntity>)

        fun noElementsResult()

        fun setProgressLoading(isLoading: Boolean)

        fun showToast(res: Int)

        fun httpFailure()

    }

    interface Presenter : BasePresenter<View> {

        /**
         * WatchFragment passes the default cacheControl on resume and false on swipe refresh.
         */
        fun retrieveWatchElements(
            restServiceImpl: RestServiceImpl,
            isNetworkAvailable: Boolean,
            cacheControl: Boolean = true
        )

        @Deprecated(message = "RYOYOAND52")
        fun retriveWatchEmelents(
            restServiceImpl: RestServiceImpl,
            isNetworkAvailable: Boolean,
            cacheControl: Boolean = true
        )

    }

}
