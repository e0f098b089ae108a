/*
 * Turns the configuration into the related-items request: one of two URL templates is filled, and
 * getWatchRelated is enqueued with a WatchRelatedCallback that also receives the configuration.
 */
package it.rai.digital.yoyo.data.remote

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.model.response.ConfiguratorResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.WatchRelatedResponse

class WatchRelatedResultHandler(private val isPartOf: Boolean, private val uname: String, private val pathId: String, private val restService: RestServiceImpl, private val operationResult: OperationResult<WatchRelatedResponse>) : OperationResult<ConfiguratorResponse> {
    override fun onSuccess(objects: ConfiguratorResponse, otherParam: Any?) {
        // isPartOf selects retrieveItemsByIsPartOf instead of retrieveItems. In either template,
        // [uname] becomes uname and [isNext] is always false, both matched case-sensitively.
        val url = if (isPartOf) objects.userServices.retrieveItemsByIsPartOf.replace("[uname]", uname, false).replace("[isNext]", "false", false) else objects.userServices.retrieveItems.replace("[uname]", uname, false).replace("[isNext]", "false", false)

        // The second argument to getWatchRelated carries allEp=true and path-read set to pathId;
        // no version header map is built for this call.
        val map = HashMap<String, String>().apply {
            put("allEp", "true")
            put("path-read", pathId)
        }
        val call = restService.apiService.getWatchRelated(url, map)
        call.enqueue(WatchRelatedCallback(operationResult, objects))
    }

    override fun onFailure(objects: GenericErrorResponse) {
        // The configurator's error is replaced by a generic one tagged performConfigurator with
        // code -1.
        operationResult.onFailure(GenericErrorResponse("performConfigurator", -1))
    }
}
