/*
 * Holds nullable role fields; authorizations is an untyped list whose elements are Any.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class Role(
    val id: Int?,
    val authorizations: List<Any>?,
    val role: String?,
    val authorizationCode: String?,
    val apiKey: String?,
)
