/*
 * Maps JSON device keys to nullable Boolean flags through Gson annotations.
 */
package it.rai.digital.yoyo.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class Offline(
    @SerializedName("Smart Tv")
    val smartTv: Boolean?,
    @SerializedName("Smartphone")
    val smartPhone: Boolean?,
    @SerializedName("Tablet")
    val tablet: Boolean?,
    @SerializedName("Web")
    val web: Boolean?
)
