/*
 * Holds one image string per format, filled by Gson from JSON; any key absent from the JSON leaves
 * its property null.
 */
package it.rai.digital.yoyo.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class Images(
    val landscape: String?,
    val pianoamericano: String?,
    val primopiano: String?,
    val landscape43: String?,
    @SerializedName("landscape_logo")
    val landscapeLogo: String?,
    val portrait: String?,
    val portrait43: String?,
    @SerializedName("portrait_logo")
    val portraitLogo: String?,
    val square: String?
)
