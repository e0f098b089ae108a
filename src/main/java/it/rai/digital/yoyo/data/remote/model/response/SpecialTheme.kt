/*
 * Gson fills active from the JSON key special and androidAsset from Android; active is a non-null
 * Boolean.
 */
package it.rai.digital.yoyo.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class SpecialTheme(
    @SerializedName("special")
    val active: Boolean,
    @SerializedName("Android")
    val androidAsset: AndroidAsset?
)
