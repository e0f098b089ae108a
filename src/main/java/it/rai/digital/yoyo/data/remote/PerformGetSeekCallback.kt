/*
 * Hands the seek list response to the OperationResult listener. PerformGetSeekResult enqueues it
 * for both the cached and the uncached request; the listener gets the list on success or a
 * GenericErrorResponse tagged "performGetSeek" otherwise.
 */
package it.rai.digital.yoyo.data.remote

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.GetSeekResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PerformGetSeekCallback(val operationResult: OperationResult<List<GetSeekResponse>>): Callback<List<GetSeekResponse>>{

    override fun onResponse(
        call: Call<List<GetSeekResponse>>,
        response: Response<List<GetSeekResponse>>
    ) {

        when {
            // Success needs exactly 200 and a non-null body; an empty list is still passed to
            // onSuccess, while any other status is reported with its code.
            response.isSuccessful && response.code() == 200 && response.body() != null -> {
                response.body()?.let { operationResult.onSuccess(it) }
            }
            else -> {

                operationResult.onFailure(
                    GenericErrorResponse(
                        "performGetSeek",
                        response.code(),
                        ""
                    )
                )

            }
        }
    }

    override fun onFailure(call: Call<List<GetSeekResponse>>, t: Throwable) {
        // -1 is the code for failures without an HTTP status, such as a timeout or a body that
        // could not be decoded.
        operationResult.onFailure(GenericErrorResponse( "performGetSeek",-1, "" ))
    }


}
