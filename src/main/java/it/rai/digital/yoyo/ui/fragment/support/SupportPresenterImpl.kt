/*
 * Presenter that loads support labels for the view from the configurator call on RestServiceImpl.
 * It shows loading first. An empty settingsItems list is treated like a failed request. Otherwise
 * the labels of the first entry's items, and that entry's label as the title, go to the view. All
 * calls go through the nullable view, so responses after detachView are dropped.
 */
package it.rai.digital.yoyo.ui.fragment.support

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.data.remote.model.response.ConfiguratorResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.Item

class SupportPresenterImpl : SupportContract.Presenter {

    var view:SupportContract.View? = null

    override fun attachView(view: SupportContract.View) {
        this.view = view
    }

    override fun detachView(view: SupportContract.View) {
        // The argument is not compared: any detach clears the current view.
        this.view = null
    }

    override fun retriveSupportList(restServiceImpl: RestServiceImpl) {
        view?.setProgressLoading(true)
        restServiceImpl.performConfigurator(object : OperationResult<ConfiguratorResponse>{
            override fun onSuccess(objects: ConfiguratorResponse, otherParam: Any?) {
                // Failure on empty data hides loading explicitly, because the view's httpFailure
                // does not do so.
                if(objects.settingsItems.isEmpty()){
                    view?.setProgressLoading(false)
                    view?.httpFailure()
                }else {
                    val list: MutableList<String> = mutableListOf()
                    // Only the first entry is read. Its item labels keep their order.
                    for (support: Item in objects.settingsItems[0].items) {
                        list.add(support.label)
                    }
                    view?.supportElementsResult(list, objects.settingsItems[0].label)
                }
            }
            override fun onFailure(objects: GenericErrorResponse) {
                view?.setProgressLoading(false)
                view?.httpFailure()
            }
            })
    }
}
