/*
 * Completes the related-items request. A 200 response with a body goes to onSuccess, with the
 * configuration's daysLeftLabel as the extra parameter. Other statuses and transport errors become
 * failures tagged performWatchRelated.
 */
package it.rai.digital.yoyo.data.remote

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.model.response.ConfiguratorResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.WatchRelatedResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WatchRelatedCallback(private val operationResult: OperationResult<WatchRelatedResponse>, private val objects: ConfiguratorResponse) : Callback<WatchRelatedResponse> {
    override fun onResponse(call: Call<WatchRelatedResponse?>, response: Response<WatchRelatedResponse?>) {
        if (response.isSuccessful && response.code() == 200 && response.body() != null) {
            operationResult.onSuccess(response.body()!!, objects.daysLeftLabel)
            return
        }

        operationResult.onFailure(GenericErrorResponse("performWatchRelated", response.code(), ""))
    }

    override fun onFailure(call: Call<WatchRelatedResponse?>, t: Throwable) {
        // Code -1 separates transport or conversion errors from real HTTP statuses.
        operationResult.onFailure(GenericErrorResponse("performWatchRelated", -1, t.message))
    }
}
