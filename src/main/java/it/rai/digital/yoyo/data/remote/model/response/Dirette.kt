/*
 * Models one live channel read by Gson: channel data, rights, audio and video, and the current and
 * next items, with every field nullable.
 */
package it.rai.digital.yoyo.data.remote.model.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "rights-management" is not a valid Kotlin name, so SerializedName maps it to
 * rightsManagement.
 */
data class Dirette(
    val ID: String?,
    val channelPath: String?,
    val DVR: Int?,
    val datePublished: String?,
    val description: String?,
    val editor: String?,
    val hexColor: String?,
    val gradientColor:  List<GradientColor>?,
    val icon: String?,
    val name: String?,
    val PathID: String?,
    @SerializedName("rights-management")
    val rightsManagement: RightsManagementOLD?,
    val stillFrame: String?,
    val channel: String?,
    val audio: AudioDiretta?,
    val video: VideoDiretta?,
    val currentItem: CurrentItem?,
    val nextItem: NextItem?
)
