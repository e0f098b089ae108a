/*
 * Holds a non-null user name and an optional creation timestamp kept as text.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class BlacklistResponse(
    val uname: String,
    val createdTimestamp: String?,
)
