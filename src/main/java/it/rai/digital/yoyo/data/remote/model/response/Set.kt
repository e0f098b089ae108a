/*
 * Holds four nullable strings; Gson fills pathId from the JSON key path_id.
 */
package it.rai.digital.yoyo.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class Set(
    val id: String?,
    val name: String?,
    @SerializedName("path_id")
    val pathId: String?,
    val type: String?
)
