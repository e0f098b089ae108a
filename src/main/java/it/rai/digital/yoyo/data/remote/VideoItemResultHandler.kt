/*
 * Runs once the configuration arrives. It normalises the item path with checkPathId and prefixes
 * the configured baseUrl unless the result is already absolute. It then enqueues the cached or
 * uncached item request, with a VideoItemCallback that keeps the configuration for the Auditel
 * lookup.
 */
package it.rai.digital.yoyo.data.remote

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.model.response.ConfiguratorResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.VideoItemResponse

class VideoItemResultHandler(private val pathIdToCheck: String, private val cacheControl: Boolean, private val restService: RestServiceImpl, private val operationResult: OperationResult<VideoItemResponse>) : OperationResult<ConfiguratorResponse> {
    override fun onSuccess(objects: ConfiguratorResponse, otherParam: Any?) {
        var videoItemUrl = pathIdToCheck.checkPathId()
        
        // Example: "/raiplay/video/a.html?json" becomes "/video/a.json" and is appended to
        // baseUrl, while a value starting with http is used as is.
        if (!videoItemUrl.startsWith("http")) {
            videoItemUrl = objects.baseUrl + videoItemUrl
        }

        val call = if (cacheControl) restService.apiService.getVideoItemCached(videoItemUrl, restService.getHeadersVersion()) else restService.apiService.getVideoItem(videoItemUrl, restService.getHeadersVersion())

        call.enqueue(VideoItemCallback(operationResult, objects))
    }

    override fun onFailure(objects: GenericErrorResponse) {
        operationResult.onFailure(objects)
    }
}
