/*
 * Implements the presenter by holding a nullable view between attachView and detachView, then
 * asking DownloadHelper2 for its download list.
 */
package it.rai.digital.yoyo.ui.fragment.downloadedSettings

import it.rai.digital.yoyo.core.download.DownloadHelper2

class DownloadedSettingsPresenterImpl: DownloadedSettingsContract.Presenter {
    var view: DownloadedSettingsContract.View? = null

    override fun attachView(view: DownloadedSettingsContract.View) {
        this.view = view
    }

    override fun detachView(view: DownloadedSettingsContract.View) {
        // The argument is not compared, so any detach clears the stored view.
        this.view = null
    }

    override fun retrieveDownloadedElements(downloadHelper2: DownloadHelper2, onlyNotify: Boolean) {
        if (!onlyNotify)
            // The safe call means nothing is shown once the view is detached.
            view?.setProgressLoading(true)

        downloadHelper2.getDownloadList()

    }
}
