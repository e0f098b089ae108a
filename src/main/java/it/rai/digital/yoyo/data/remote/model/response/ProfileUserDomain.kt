/*
 * Wraps one nullable refresh token string, which callers must check for null.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class ProfileUserDomain(
    val refreshToken: String?
)
