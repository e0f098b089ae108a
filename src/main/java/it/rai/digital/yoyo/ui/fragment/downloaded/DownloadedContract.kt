/*
 * Declares the contract between a downloaded-items screen and its presenter: the presenter reads
 * items through DownloadHelper2, and the view receives them as grouped lists, an empty signal or a
 * loading state.
 */
package it.rai.digital.yoyo.ui.fragment.downloaded

import it.rai.digital.yoyo.core.download.DownloadHelper2
import it.rai.digital.yoyo.download.model.RaiDownloadItem
import it.rai.digital.yoyo.ui.BasePresenter
import it.rai.digital.yoyo.ui.BaseView

interface DownloadedContract {

    interface View : BaseView {
        fun downloadedElementsResult(downloadedList: List<ArrayList<RaiDownloadItem>>, onlyNotify: Boolean = false)

        fun noElementsResult()

        fun setProgressLoading(isLoading: Boolean)
    }

    interface Presenter : BasePresenter<View> {
        fun retrieveDownloadedElements(downloadHelper2: DownloadHelper2, onlyNotify: Boolean = false)
    }

}
