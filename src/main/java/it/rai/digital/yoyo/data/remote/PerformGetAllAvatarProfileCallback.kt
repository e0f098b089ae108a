/*
 * Maps the Retrofit result of the avatar profile list request onto the OperationResult listener:
 * the decoded list on success, otherwise a GenericErrorResponse tagged
 * "performGetAllAvatarProfile" that carries either the HTTP status or -1.
 */
package it.rai.digital.yoyo.data.remote

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.model.response.AvatarProfileChildResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PerformGetAllAvatarProfileCallback(val operationResult: OperationResult<List<AvatarProfileChildResponse>>): Callback<List<AvatarProfileChildResponse>>{

    override fun onResponse(
        call: Call<List<AvatarProfileChildResponse>>,
        response: Response<List<AvatarProfileChildResponse>>
    ) {

        when {
            // All three checks must hold; a 204, a 404 or a 200 whose body is null each end in
            // onFailure with that status code and an empty message.
            response.isSuccessful && response.code() == 200 && response.body() != null -> {
                response.body()?.let { operationResult.onSuccess(it) }
            }
            else -> {

                operationResult.onFailure(
                    GenericErrorResponse(
                        "performGetAllAvatarProfile",
                        response.code(),
                        ""
                    )
                )

            }
        }
    }

    override fun onFailure(call: Call<List<AvatarProfileChildResponse>>, t: Throwable) {
        // Retrofit calls this for network errors and for exceptions while building the request or
        // converting the body, so -1 sets these apart from HTTP failures; the throwable's message
        // is not forwarded.
        operationResult.onFailure(GenericErrorResponse( "performGetAllAvatarProfile",-1, "" ))
    }


}
