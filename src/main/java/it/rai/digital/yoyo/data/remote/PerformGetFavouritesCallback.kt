/*
 * Reports the favourites list request to the OperationResult listener, giving the decoded list on
 * success and a GenericErrorResponse tagged "performGetFavourites" otherwise.
 * PerformGetFavouritesResult creates it for both request variants.
 */
package it.rai.digital.yoyo.data.remote

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.model.response.FavouriteResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PerformGetFavouritesCallback(val operationResult: OperationResult<List<FavouriteResponse>>): Callback<List<FavouriteResponse>>{

    override fun onResponse(
        call: Call<List<FavouriteResponse>>,
        response: Response<List<FavouriteResponse>>
    ) {

        when {
            // A 200 with a non-null list, even an empty one, is success; any other status,
            // including other 2xx codes, is reported with that code.
            response.isSuccessful && response.code() == 200 && response.body() != null -> {
                response.body()?.let { operationResult.onSuccess(it) }
            }
            else -> {
                operationResult.onFailure(GenericErrorResponse("performGetFavourites", response.code(), ""))
            }
        }
    }

    override fun onFailure(call: Call<List<FavouriteResponse>>, t: Throwable) {
        // -1 signals that no HTTP status exists for this failure.
        operationResult.onFailure(GenericErrorResponse("performGetFavourites", -1, ""))
    }


}
