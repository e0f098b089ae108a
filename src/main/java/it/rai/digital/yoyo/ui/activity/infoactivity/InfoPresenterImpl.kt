/*
 * Fetches the configurator through the given REST service, keeps its analytics banner and tells
 * the attached view to open it; the activity later reads the same banner back when the cookie
 * dialog closes.
 */
package it.rai.digital.yoyo.ui.activity.infoactivity

import android.util.Log

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.data.remote.model.response.AnalyticsBanner
import it.rai.digital.yoyo.data.remote.model.response.ConfiguratorResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse

class InfoPresenterImpl: InfoContract.Presenter {

    companion object {
        private const val TAG = "InfoPresenterImpl"
    }
    var view: InfoContract.View? = null
    private var analyticsBanner: AnalyticsBanner? = null

    override fun loadConfigurator(restServiceImpl: RestServiceImpl, isNetworkAvailable: Boolean) {
        restServiceImpl.performConfigurator(object: OperationResult<ConfiguratorResponse> {
            override fun onSuccess(objects: ConfiguratorResponse, otherParam: Any?) {
                // Stored even when null, which replaces any earlier banner; no dialog is opened in
                // that case.
                analyticsBanner = objects.analyticsBanner
                analyticsBanner?.let {
                    view?.openCookieBanner(it)
                }
            }

            // Only logged; the banner keeps its earlier value, which is null before any success.
            override fun onFailure(objects: GenericErrorResponse) {
                Log.e(TAG, "loadConfigurator Fail: ${objects.errorMessage}")
            }
        })
    }

    override fun getAnalyticsBanner(): AnalyticsBanner? = analyticsBanner

    /**
     * Clears the view whatever argument is passed, so later callbacks reach no one through the
     * safe call.
     */
    override fun detachView(view: InfoContract.View) {
        this.view = null
    }

    override fun attachView(view: InfoContract.View) {
        this.view = view
    }
}
