/*
 * Pairs a nullable cause with a nullable esito string; either may be missing.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class GenericResponse(
    val cause: String?,
    val esito: String?
)
