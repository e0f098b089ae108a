/*
 * Holds a single non-null photoURL string.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class SocialLogin(
    val photoURL: String
)
