/*
 * Waits for the configuration response before fetching favourites: on success it derives the
 * endpoint from the configuration and enqueues the request, leaving the final result to
 * PerformGetFavouritesCallback. The listener therefore hears back only once, either from the
 * configuration failure or from that callback.
 */
package it.rai.digital.yoyo.data.remote

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.model.response.ConfiguratorResponse
import it.rai.digital.yoyo.data.remote.model.response.FavouriteResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse

class PerformGetFavouritesResult(private val cacheControl : Boolean ,private val restService : RestServiceImpl, private val profileUid : Int,
                                 private val operationResult: OperationResult<List<FavouriteResponse>>) :
    OperationResult<ConfiguratorResponse> {

    override fun onSuccess(objects: ConfiguratorResponse, otherParam: Any?) {

        // Base URL and favourites path are joined as plain strings, so any slash between them has
        // to come from the configuration values.
        val url = objects.userServices.appServices.servicesBaseUrl+
                objects.userServices.appServices.getFavourites
        // true selects the cached API method, false the uncached one; headers for profileUid are
        // built the same way in both.
        if (cacheControl)
            restService.apiService.getFavouritesCached(url, restService.getHeaders(true, profileUid)).enqueue(PerformGetFavouritesCallback(operationResult))
        else
            restService.apiService.getFavourites(url, restService.getHeaders(true, profileUid)).enqueue(PerformGetFavouritesCallback(operationResult))


    }

    override fun onFailure(objects: GenericErrorResponse) {

        // Forwards the configuration error as-is, so no favourites request is made.
        operationResult.onFailure(objects)

    }

}
