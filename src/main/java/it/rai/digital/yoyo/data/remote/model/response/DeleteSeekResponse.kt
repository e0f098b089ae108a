/*
 * Describes a deleted seek entry: view percentage, user, total time, seek position and programme,
 * with every field typed non-null.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class DeleteSeekResponse(
    val percVision: Int,
    val uid: Int,
    val uname: String,
    val totalTime: Int,
    val dlpath: String,
    val dateOrder: String,
    val id: Id,
    val seek: Int,
    val updateTimestamp: String,
    val programId: String
)
