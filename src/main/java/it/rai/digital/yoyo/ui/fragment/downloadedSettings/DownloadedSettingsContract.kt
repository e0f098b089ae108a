/*
 * Declares the contract for the downloaded-settings screen: the presenter fetches downloaded
 * elements through a DownloadHelper2, and the view shows a loading state, a list of items or an
 * empty state.
 */
package it.rai.digital.yoyo.ui.fragment.downloadedSettings

import it.rai.digital.yoyo.core.download.DownloadHelper2
import it.rai.digital.yoyo.download.model.RaiDownloadItem
import it.rai.digital.yoyo.ui.BasePresenter
import it.rai.digital.yoyo.ui.BaseView

interface DownloadedSettingsContract {

    interface View: BaseView {
        fun setProgressLoading(isLoading: Boolean)
        fun downloadedElementsResult(downloadedList: List<RaiDownloadItem>, onlyNotify: Boolean = false)
        fun noElementsResult()
    }

    interface Presenter: BasePresenter<View> {
        /**
         * onlyNotify defaults to false; when it is true, the implementation skips showing the
         * loading indicator.
         */
        fun retrieveDownloadedElements(downloadHelper2: DownloadHelper2, onlyNotify: Boolean = false)
    }
}
