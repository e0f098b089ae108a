/*
 * Holds one saved playback position as deserialized from a response, with every field nullable so
 * that absent keys come back as null.
 */
package it.rai.digital.yoyo.data.remote.model.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "seek" is mapped onto currentTime, while every other property reads the key of the
 * same name.
 */
data class GetSeekResponse(
    val id: Int?,
    val uname: String?,
    @SerializedName("seek")
    val currentTime: Long?,
    val totalTime: Long?,
    val operationTimestamp: Long?,
    val profileId: Int?,
    val dlpath: String?,
    val idNOSQL: Any?,
)
