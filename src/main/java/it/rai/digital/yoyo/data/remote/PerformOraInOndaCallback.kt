/*
 * Passes the on-air response to the OperationResult listener and attaches the oraInOndaRetry value
 * from the configuration that produced the request. Failures carry a GenericErrorResponse tagged
 * "performOraInOnda", using the HTTP code or -1.
 */
package it.rai.digital.yoyo.data.remote

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.model.response.ConfiguratorResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.OraInOndaResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PerformOraInOndaCallback(val operationResult: OperationResult<OraInOndaResponse>,
                               private val objects: ConfiguratorResponse): Callback<OraInOndaResponse> {

    override fun onResponse(
        call: Call<OraInOndaResponse>,
        response: Response<OraInOndaResponse>
    ) {
        when {
            response.isSuccessful && response.code() == 200 && response.body() != null -> {
                // oraInOndaRetry goes in as otherParam, so the listener receives the retry setting
                // together with the body; failure calls do not include it.
                response.body()?.let { operationResult.onSuccess(it, objects.oraInOndaRetry) }
            }
            else -> {

                // Reached for any status other than 200, or for a 200 with no body; the code is
                // passed on and the message left empty.
                operationResult.onFailure(
                    GenericErrorResponse(
                        "performOraInOnda",
                        response.code(),
                        ""
                    )
                )

            }
        }

    }

    override fun onFailure(call: Call<OraInOndaResponse>, t: Throwable) {
        // -1 means no HTTP response was received; the throwable's message, possibly null, is
        // forwarded.
        operationResult.onFailure(GenericErrorResponse("performOraInOnda", -1, t.message))
    }
}
