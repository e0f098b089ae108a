/*
 * Delivers the radio on-air response to the OperationResult listener along with the oraInOndaRetry
 * value from the configuration passed in at construction. HTTP failures and transport errors
 * become a GenericErrorResponse tagged "performOraInOndaRadio", with the status code or -1.
 */
package it.rai.digital.yoyo.data.remote

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.model.response.ConfiguratorResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.OraInOndaRadioResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PerformOraInOndaRadioCallback (val operationResult: OperationResult<OraInOndaRadioResponse>,
                                     private val objects: ConfiguratorResponse): Callback<OraInOndaRadioResponse> {

    override fun onResponse(
        call: Call<OraInOndaRadioResponse>,
        response: Response<OraInOndaRadioResponse>
    ) {
        when {
            response.isSuccessful && response.code() == 200 && response.body() != null -> {
                // The same oraInOndaRetry field serves the TV and radio callbacks; it reaches the
                // listener as otherParam only on success.
                response.body()?.let { operationResult.onSuccess(it, objects.oraInOndaRetry) }
            }
            else -> {

                // A 204, an error status or a 200 with a null body ends here, reporting that code
                // with an empty message.
                operationResult.onFailure(
                    GenericErrorResponse(
                        "performOraInOndaRadio",
                        response.code(),
                        ""
                    )
                )

            }
        }

    }

    override fun onFailure(call: Call<OraInOndaRadioResponse>, t: Throwable) {
        // Covers cases with no HTTP response, such as connection loss or decoding errors; -1 is
        // the code and the throwable's message, which can be null, is kept.
        operationResult.onFailure(GenericErrorResponse("performOraInOndaRadio", -1, t.message))
    }
}
