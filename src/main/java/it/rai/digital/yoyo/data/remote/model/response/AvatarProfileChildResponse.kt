/*
 * Holds a child avatar profile; every field is nullable and may be missing.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class AvatarProfileChildResponse(

    val idRaissoChild: Int?,

    val avatar: String?,

    val type: String?,

    val idMaster: Int?,

    val pin: Int?,

    val fisrtName: String?

)
