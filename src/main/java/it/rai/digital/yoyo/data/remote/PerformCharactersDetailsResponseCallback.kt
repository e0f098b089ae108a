/*
 * Reports the reply to a characters-details request to operationResult under the tag
 * "performCharactersDetails".
 */
package it.rai.digital.yoyo.data.remote

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.model.response.CharactersDetailsResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PerformCharactersDetailsResponseCallback(
    private val operationResult: OperationResult<CharactersDetailsResponse>
) : Callback<CharactersDetailsResponse> {
    override fun onResponse(
        call: Call<CharactersDetailsResponse>,
        response: Response<CharactersDetailsResponse>
    ) {
        // Success needs status 200 and a body; any other reply fails with its HTTP code and an
        // empty message.
        if (response.isSuccessful && response.code() == 200 && response.body() != null) {
            // Storing the body in a local val lets the smart cast to non-null work, so onSuccess
            // needs no !!.
            val result = response.body()
            if (result != null) {
                operationResult.onSuccess(result)
            } else {
                operationResult.onFailure(
                    GenericErrorResponse("performCharactersDetails", response.code(), "")
                )
            }
        } else
            operationResult.onFailure(
                GenericErrorResponse("performCharactersDetails", response.code(), "")
            )

    }

    /**
     * A transport failure is coded -1 and keeps the throwable's message, unlike the HTTP error
     * branches.
     */
    override fun onFailure(call: Call<CharactersDetailsResponse>, t: Throwable) {
        operationResult.onFailure(
            GenericErrorResponse("performCharactersDetails", -1, t.message)
        )
    }
}
