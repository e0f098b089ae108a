/*
 * Holds the outcome of adding a profile; every field is nullable, so callers must handle any of
 * them being absent.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class AddProfileResponse(val cause: String?,
                              val esito: String?,
                              val idProfile: Int?,
                              val idRaiSSO: Int?,
                              val authorization: String?,
                              val refreshToken: String?,
                              val ua: String?)
