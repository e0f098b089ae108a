/*
 * Holds user fields from a login response; every field may be null, and only domainApiKey can be
 * reassigned after construction.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class GigyaLoginResponse(
    val UID: String?,
    val email: String?,
    val errorCode: Int?,
    val firstName: String?,
    val gender: String?,
    val lastName: String?,
    val photoURL: String?,
    var domainApiKey: String?
)
