/*
 * Delivers the blocked-list response to the OperationResult listener. PerformGetBlackListResult
 * enqueues it for both the cached and the uncached call, so either path ends in one of these two
 * methods.
 */
package it.rai.digital.yoyo.data.remote

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.GetBlackListResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PerformGetBlackListCallback(val operationResult: OperationResult<List<GetBlackListResponse>>): Callback<List<GetBlackListResponse>>{

    override fun onResponse(
        call: Call<List<GetBlackListResponse>>,
        response: Response<List<GetBlackListResponse>>
    ) {

        when {
            // Success means exactly 200 and a non-null list; an empty list still counts as
            // success, while 204 or any error status becomes a failure carrying that code.
            response.isSuccessful && response.code() == 200 && response.body() != null -> {
                response.body()?.let { operationResult.onSuccess(it) }
            }
            else -> {
                operationResult.onFailure(GenericErrorResponse( "performGetBlackList",response.code(), "" ))
            }
        }
    }

    override fun onFailure(call: Call<List<GetBlackListResponse>>, t: Throwable) {
        // -1 marks failures with no HTTP status, such as a dropped connection or an unparsable
        // body.
        operationResult.onFailure(GenericErrorResponse( "performGetBlackList",-1, "" ))
    }


}
