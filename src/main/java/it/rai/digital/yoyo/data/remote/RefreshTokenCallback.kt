/*
 * Converts the Retrofit outcome of the SSO refresh-token POST into an OperationResult call. Only
 * HTTP 200 with a non-null body reaches onSuccess, with the raw ResponseBody. Any other status,
 * including other 2xx codes, is reported as a failure tagged performRefreshToken with that status.
 */
package it.rai.digital.yoyo.data.remote

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RefreshTokenCallback(private val operationResult: OperationResult<ResponseBody>) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
        if (response.isSuccessful && response.code() == 200 && response.body() != null) {
            operationResult.onSuccess(response.body()!!)
            return
        }

        operationResult.onFailure(GenericErrorResponse("performRefreshToken", response.code(), ""))
    }

    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
        // Transport or conversion errors report code -1 and an empty message, so the throwable's
        // detail is not passed on.
        operationResult.onFailure(GenericErrorResponse("performRefreshToken", -1, ""))
    }
}
