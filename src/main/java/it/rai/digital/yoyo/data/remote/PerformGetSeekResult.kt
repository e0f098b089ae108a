/*
 * Fetches the seek list in two asynchronous stages: first the configuration arrives here, then the
 * endpoint it describes is requested and PerformGetSeekCallback completes the wrapped listener.
 * When the configuration fails, the listener gets that error and no seek request is sent.
 */
package it.rai.digital.yoyo.data.remote

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.model.response.ConfiguratorResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.GetSeekResponse

class PerformGetSeekResult(private val cacheControl : Boolean,private val restService : RestServiceImpl, private val profileUid : Int,
                           private val operationResult: OperationResult<List<GetSeekResponse>>): OperationResult<ConfiguratorResponse>{

    override fun onSuccess(objects: ConfiguratorResponse, otherParam: Any?) {
        // Simple string concatenation; the configured base and getSeek path must together form a
        // complete URL.
        val url = objects.userServices.appServices.servicesBaseUrl + objects.userServices.appServices.getSeek
        // cacheControl switches between getSeekCached and getSeek; both receive headers built with
        // true and profileUid.
        if (cacheControl)
            restService.apiService.getSeekCached(url, restService.getHeaders(true, profileUid)).enqueue(PerformGetSeekCallback(operationResult))
        else
            restService.apiService.getSeek(url, restService.getHeaders(true, profileUid)).enqueue(PerformGetSeekCallback(operationResult))

    }

    override fun onFailure(objects: GenericErrorResponse) {

        // Pass-through of the configuration error, keeping its code and message.
        operationResult.onFailure(objects)

    }


}
