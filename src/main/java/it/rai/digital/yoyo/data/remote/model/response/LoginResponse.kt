/*
 * Holds a login reply: a success flag, response text and optional social and raisso data, all
 * nullable.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class LoginResponse(
    val response: String?,
    val detail: String?,
    val success: Boolean?,
    val social: Social?,
    val ua: String?,
    val authorization: String?,
    val raisso: Raisso?
)
