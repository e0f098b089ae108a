/*
 * Converts the Retrofit result of the single-profile request into OperationResult calls: the
 * decoded GetProfileResponse on success, otherwise a GenericErrorResponse tagged
 * "performGetProfile".
 */
package it.rai.digital.yoyo.data.remote

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.GetProfileResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PerformGetProfileCallback(val operationResult: OperationResult<GetProfileResponse>): Callback<GetProfileResponse>{

    override fun onResponse(
        call: Call<GetProfileResponse>,
        response: Response<GetProfileResponse>
    ) {

        when {
            // Requires isSuccessful, exactly 200 and a body; e.g. a 204 with no body, or a 401,
            // reaches onFailure with 204 or 401 as the code and an empty message.
            response.isSuccessful && response.code() == 200 && response.body() != null -> {
                response.body()?.let { operationResult.onSuccess(it) }
            }
            else -> {

                operationResult.onFailure(
                    GenericErrorResponse(
                        "performGetProfile",
                        response.code(),
                        ""
                    )
                )

            }
        }
    }

    override fun onFailure(call: Call<GetProfileResponse>, t: Throwable) {
        // Used when there is no HTTP response at all; the code is fixed at -1 and the message left
        // empty, whatever the throwable held.
        operationResult.onFailure(GenericErrorResponse( "performGetProfile",-1, "" ))
    }


}
