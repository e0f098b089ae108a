/*
 * Reports the reply to a TV channel-detail request to operationResult. The logic matches the radio
 * callback, including passing oraInOndaRetry on success; only the error tag differs,
 * "performChannelDetailTv".
 */
package it.rai.digital.yoyo.data.remote

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.model.response.ChannelDetailResponse
import it.rai.digital.yoyo.data.remote.model.response.ConfiguratorResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PerformChannelDetailTvResponseCallback(
    private val operationResult: OperationResult<ChannelDetailResponse>,
    private val objects: ConfiguratorResponse
) : Callback<ChannelDetailResponse> {
    override fun onResponse(
        call: Call<ChannelDetailResponse>,
        response: Response<ChannelDetailResponse>
    ) {
        // Only status 200 with a non-null body counts as success; other 2xx codes fail with their
        // own code.
        if (response.isSuccessful && response.code() == 200 && response.body() != null) {
            operationResult.onSuccess(response.body()!!, objects.oraInOndaRetry)
        } else {
            operationResult.onFailure(
                GenericErrorResponse("performChannelDetailTv", response.code(), "")
            )
        }
    }

    override fun onFailure(call: Call<ChannelDetailResponse>, t: Throwable) {
        // Code -1 separates a transport failure from an HTTP error, and the throwable's message is
        // kept.
        operationResult.onFailure(
            GenericErrorResponse("performChannelDetailTv", -1, t.message)
        )
    }
}
