/*
 * Holds an avatar profile; every field is nullable, and the Any-typed fields leave their shape for
 * callers to check.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class AvatarProfileResponse(
    val uid: Int?,
    val idraisso: Int?,
    val favouriteContents: List<Any?>?,
    val favouriteRegion: Any?,
    val favouriteProvince: Any?,
    val contentDataSource: String?,
    val contentLastVisit: Any?,
    val avatar: String?,
    val type: String?,
    val idMaster: Int?,
    val pin: Int?,
    val tokens: List<Any?>?
)
