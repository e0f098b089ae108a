/*
 * Holds at most one view. On checkForSpecialTheme it asks the REST service for the configurator
 * and hands its specialTheme to whichever view is attached when the reply arrives. Failures are
 * ignored, so the view keeps its current background.
 */
package it.rai.digital.yoyo.ui.activity

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.data.remote.model.response.ConfiguratorResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse

class BaseActivityPresenterImpl : BaseActivityContract.Presenter {

    var view: BaseActivityContract.View? = null

    override fun attachView(view: BaseActivityContract.View) {
        this.view = view
    }

    override fun detachView(view: BaseActivityContract.View) {
        // Clears the view whatever view is passed in.
        this.view = null
    }

    override fun checkForSpecialTheme(restServiceImpl: RestServiceImpl) {
        restServiceImpl.performConfigurator(object : OperationResult<ConfiguratorResponse> {
            override fun onSuccess(objects: ConfiguratorResponse, otherParam: Any?) {
                view?.loadSpecialTheme(objects.specialTheme)
            }

            override fun onFailure(objects: GenericErrorResponse) {}
        })
    }
}
