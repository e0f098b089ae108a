/*
 * Wraps one required, non-null uname string with no other fields.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class BlacklistRequest(
    val uname: String
)
