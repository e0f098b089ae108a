/*
 * Retries a seek fetch after a token request. Success calls getSeek with the next attempt number.
 * A failure retries the same way until the limit, unless it is the token-request failure, which
 * goes straight to the wrapped callback.
 */
package it.rai.digital.yoyo.core

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.GetSeekResponse
import okhttp3.ResponseBody

class SeekRetryCallback (
    private val user: User,
    private val operationResult: OperationResult<List<GetSeekResponse>>,
    private val cacheControl: Boolean,
    private val profileUid: Int,
    private val tokenRequestAttempt: Int
) : OperationResult<ResponseBody> {

    override fun onSuccess(objects: ResponseBody, otherParam: Any?) {
        user.getSeek(operationResult, cacheControl, profileUid, tokenRequestAttempt + 1)
    }

    /**
     * Retries happen for attempts 0 to 2, and attempt 3 or higher forwards the error.
     */
    override fun onFailure(objects: GenericErrorResponse) {
        // Retry unless the error code is -10000 or the attempts are used up
        if (objects.errorCode != User.TOKEN_REQUEST_FAILURE && tokenRequestAttempt <= 2) {
            user.getSeek(operationResult, cacheControl, profileUid, tokenRequestAttempt + 1)
            return
        }
        operationResult.onFailure(objects)
    }
}
