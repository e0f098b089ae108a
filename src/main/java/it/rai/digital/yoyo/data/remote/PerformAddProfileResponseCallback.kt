/*
 * Converts the Retrofit reply to an add-profile request into either onSuccess or onFailure on the
 * wrapped operationResult, using "performAddProfile" as the error tag.
 */
package it.rai.digital.yoyo.data.remote

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.model.response.AddProfileResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PerformAddProfileResponseCallback(
    private val operationResult: OperationResult<AddProfileResponse>
) : Callback<AddProfileResponse> {
    override fun onResponse(
        call: Call<AddProfileResponse>,
        response: Response<AddProfileResponse>
    ) {
        // Success needs status 200 with a body whose esito equals the exact string "true". Any
        // other esito, another 2xx status or a missing body fails with the HTTP code and an empty
        // message.
        if (response.isSuccessful && response.code() == 200 && response.body() != null) {
            if (response.body()?.esito == "true") operationResult.onSuccess(response.body()!!)
            else operationResult.onFailure(
                GenericErrorResponse("performAddProfile", response.code(), "")
            )
        } else operationResult.onFailure(GenericErrorResponse("performAddProfile", response.code(), ""))
    }

    /**
     * A transport failure has no HTTP status, so it is coded -1, and the throwable's message is
     * not passed on.
     */
    override fun onFailure(call: Call<AddProfileResponse>, t: Throwable) {
        operationResult.onFailure(GenericErrorResponse("performAddProfile", -1, ""))
    }
}
