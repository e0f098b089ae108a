/*
 * Turns the Retrofit outcome of a request returning a raw ResponseBody into OperationResult calls,
 * so the listener gets either the unparsed body or a GenericErrorResponse tagged
 * "performGeoService".
 */
package it.rai.digital.yoyo.data.remote

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PerformGeoServiceCallback(val operationResult: OperationResult<ResponseBody>): Callback<ResponseBody>{

    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {

        when {
            // Only an exact 200 with a body counts as success; a 204 or any other 2xx, or a 200
            // with no body, goes to onFailure with that HTTP code and an empty message.
            response.isSuccessful && response.code() == 200 && response.body() != null -> {
                response.body()?.let { operationResult.onSuccess(it) }
            }
            else -> {

                operationResult.onFailure(
                    GenericErrorResponse(
                        "performGeoService",
                        response.code(),
                        ""
                    ))

            }
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // Reached when no HTTP response came back; -1 stands in for the missing status, and the
        // throwable's message, which may be null, is passed on.
        operationResult.onFailure(GenericErrorResponse("performGeoService", -1, t.message))
    }


}
