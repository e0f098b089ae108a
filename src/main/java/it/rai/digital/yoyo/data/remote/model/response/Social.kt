/*
 * Holds nullable name, email and UID strings plus nullable Long statusCode and errorCode.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class Social(
    val statusCode: Long?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val UID: String?,
    val errorCode: Long?
)
