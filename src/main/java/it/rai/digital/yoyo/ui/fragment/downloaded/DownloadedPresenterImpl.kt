/*
 * Holds a nullable view between attach and detach, and turns each fetch request into an optional
 * spinner plus a getDownloadList call.
 */
package it.rai.digital.yoyo.ui.fragment.downloaded

import it.rai.digital.yoyo.core.download.DownloadHelper2

class DownloadedPresenterImpl : DownloadedContract.Presenter {

    var view: DownloadedContract.View? = null

    override fun attachView(view: DownloadedContract.View) {
        this.view = view
    }

    override fun detachView(view: DownloadedContract.View) {
        this.view = null
    }

    override fun retrieveDownloadedElements(downloadHelper2: DownloadHelper2, onlyNotify: Boolean) {
        // The spinner is shown only when onlyNotify is false. Once the view is detached, only the
        // fetch runs.
        if (!onlyNotify)
            view?.setProgressLoading(true)

        downloadHelper2.getDownloadList()
    }
}
