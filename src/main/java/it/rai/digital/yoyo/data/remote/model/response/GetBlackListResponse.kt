/*
 * Per-profile record whose programIds come as one string rather than a list.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class GetBlackListResponse(
    val id: Int,
    val uname: String,
    val operationTimestamp: Long,
    val profileId: Int,
    val programIds: String
)
