/*
 * Holds the same four Gson-mapped device flags as Offline.
 */
package it.rai.digital.yoyo.data.remote.model.response

import com.google.gson.annotations.SerializedName

/**
 * The different declaration order changes constructor and componentN positions compared with
 * Offline.
 */
data class OfflineOLD(
    @SerializedName("Web")
    val web: Boolean?,
    @SerializedName("Tablet")
    val tablet: Boolean?,
    @SerializedName("Smartphone")
    val smartphone: Boolean?,
    @SerializedName("Smart Tv")
    val smartTv: Boolean?
)
