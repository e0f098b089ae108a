/*
 * One last-viewed record linked to profileId, with a Long operation timestamp.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class LastViewedResponse(
    val id: Int,
    val uname: String,
    val operationTimestamp: Long,
    val profileId: Int,
    val dlpath: String
)
