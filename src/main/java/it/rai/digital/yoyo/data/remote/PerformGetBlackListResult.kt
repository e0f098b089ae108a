/*
 * Chains two asynchronous steps: it waits for the configuration, then builds and enqueues the
 * blocked-list request, whose outcome PerformGetBlackListCallback reports to the wrapped listener.
 * A configuration failure skips the request entirely.
 */
package it.rai.digital.yoyo.data.remote

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.model.response.ConfiguratorResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.GetBlackListResponse

class PerformGetBlackListResult(private val cacheControl : Boolean ,val restService : RestServiceImpl, private val profileUid : Int,
                                private val operationResult: OperationResult<List<GetBlackListResponse>>): OperationResult<ConfiguratorResponse>{

    override fun onSuccess(objects: ConfiguratorResponse, otherParam: Any?) {
        // Plain concatenation with no separator, so the configured base URL and path must already
        // join correctly, e.g. a base ending in "/" with a path lacking a leading one.
        val url = objects.userServices.appServices.servicesBaseUrl + objects.userServices.appServices.getBlocked
        if (cacheControl)
            // cacheControl only selects the cached or uncached API method; both send headers built
            // for profileUid.
            restService.apiService.getBlackListCached(url, restService.getHeaders(true, profileUid)).enqueue(PerformGetBlackListCallback(operationResult))
        else
            restService.apiService.getBlackList(url, restService.getHeaders(true, profileUid)).enqueue(PerformGetBlackListCallback(operationResult))

    }

    override fun onFailure(objects: GenericErrorResponse) {

        // The configuration error reaches the caller unchanged, so its tag names the configuration
        // step, not the blocked-list request.
        operationResult.onFailure(objects)

    }


}
