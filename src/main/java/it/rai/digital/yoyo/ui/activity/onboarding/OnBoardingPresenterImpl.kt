/*
 * Loads the configurator through the REST service and stores its analytics banner. The banner goes
 * to the attached view only when the response has one. With no view attached, the banner is stored
 * but not shown. A failure is only logged.
 */
package it.rai.digital.yoyo.ui.activity.onboarding

import android.util.Log
import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.data.remote.model.response.AnalyticsBanner
import it.rai.digital.yoyo.data.remote.model.response.ConfiguratorResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse

class OnBoardingPresenterImpl : OnBoardingContract.Presenter {

    override var analyticsBanner: AnalyticsBanner? = null
        private set

    var view: OnBoardingContract.View? = null

    override fun loadConfigurator(restServiceImpl: RestServiceImpl, isNetworkAvailable: Boolean) {
        restServiceImpl.performConfigurator(object : OperationResult<ConfiguratorResponse> {
            override fun onSuccess(objects: ConfiguratorResponse, otherParam: Any?) {
                // A response without a banner resets the field to null, and the view is called
                // only for a non-null banner.
                analyticsBanner = objects.analyticsBanner?.also { view?.openCookieBanner(it) }
            }

            override fun onFailure(objects: GenericErrorResponse) {
                // The stored banner keeps its earlier value after a failure.
                Log.e(TAG, "loadConfigurator Fail: ${objects.errorMessage}")
            }
        })
    }

    override fun detachView(view: OnBoardingContract.View) {
        // The argument is ignored, and whichever view is attached gets cleared.
        this.view = null
    }

    override fun attachView(view: OnBoardingContract.View) {
        this.view = view
    }

    companion object {
        private const val TAG = "OnBoardingPresenterImpl"
    }

}
