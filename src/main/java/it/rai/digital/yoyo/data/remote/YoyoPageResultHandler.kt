/*
 * Runs once the configuration arrives. It takes the configured home-page URL, removes its spaces,
 * and enqueues getYoyoHome or getYoyoHomeNoCache according to cacheControl. A YoyoPageCallback
 * carrying the configuration receives the result.
 */
package it.rai.digital.yoyo.data.remote

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.model.response.ConfiguratorResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.YoyoPageResponse

class YoyoPageResultHandler(private val cacheControl: Boolean, private val restService: RestServiceImpl, private val operationResult: OperationResult<YoyoPageResponse>) : OperationResult<ConfiguratorResponse> {
    override fun onSuccess(objects: ConfiguratorResponse, otherParam: Any?) {
        // Every space is removed, not just the outer ones; trim then drops only other whitespace,
        // such as line breaks at either end.
        val yoyoHomeUrl = objects.yoyoPageUrl.replace(" ", "").trim()
        val call = if (cacheControl) restService.apiService.getYoyoHome(yoyoHomeUrl, restService.getHeadersVersion()) else restService.apiService.getYoyoHomeNoCache(yoyoHomeUrl, restService.getHeadersVersion())
        call.enqueue(YoyoPageCallback(objects, operationResult))
    }

    override fun onFailure(objects: GenericErrorResponse) {
        // The configurator's own error is replaced with a generic one tagged performConfigurator
        // with code -1.
        operationResult.onFailure(GenericErrorResponse("performConfigurator", -1))
    }
}
