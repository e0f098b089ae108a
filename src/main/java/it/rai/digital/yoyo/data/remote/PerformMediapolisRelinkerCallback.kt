/*
 * Adapts the Retrofit callback for the relinker request to the OperationResult listener. A decoded
 * MediapolisRelinkerResponse goes to onSuccess; HTTP failures and transport errors become a
 * GenericErrorResponse tagged "performMediapolisRelinker", with the status code or -1
 * respectively.
 */
package it.rai.digital.yoyo.data.remote

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.datamodel.model.response.mediapolis.MediapolisRelinkerResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PerformMediapolisRelinkerCallback (val operationResult: OperationResult<MediapolisRelinkerResponse>): Callback<MediapolisRelinkerResponse> {

    override fun onResponse(
        call: Call<MediapolisRelinkerResponse>,
        response: Response<MediapolisRelinkerResponse>
    ) {
        when {
            // Anything but an exact 200 with a body fails, e.g. 204 or 500 becomes onFailure with
            // that code and an empty message.
            response.isSuccessful && response.code() == 200 && response.body() != null -> {
                response.body()?.let { operationResult.onSuccess(it) }
            }
            else -> {

                operationResult.onFailure(
                    GenericErrorResponse(
                        "performMediapolisRelinker",
                        response.code(),
                        ""
                    )
                )

            }
        }

    }

    override fun onFailure(call: Call<MediapolisRelinkerResponse>, t: Throwable) {
        // Unlike the HTTP failure branch, this keeps the throwable's message, which may be null,
        // alongside the -1 code marking the absence of a response.
        operationResult.onFailure(GenericErrorResponse("performMediapolisRelinker", -1, t.message))
    }
}
