/*
 * Maps one playlist entry from JSON via Gson, with nullable type and url strings.
 */
package it.rai.digital.yoyo.data.remote.model.response.mediapolis

import com.google.gson.annotations.SerializedName

data class OutputPlaylistItemResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("url")
    val url: String?,
)
