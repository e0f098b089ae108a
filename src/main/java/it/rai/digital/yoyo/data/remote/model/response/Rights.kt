/*
 * Pairs nullable Geoprotection and Offline values; Gson reads geoProtection from the JSON key
 * geoprotection.
 */
package it.rai.digital.yoyo.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class Rights(
    @SerializedName("geoprotection")
    val geoProtection: Geoprotection?,
    val offline: Offline?
)
