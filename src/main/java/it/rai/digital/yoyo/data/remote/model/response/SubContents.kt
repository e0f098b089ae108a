/*
 * Holds a named group of content items read from a response, with the JSON key contents mapped
 * onto yoyoLanci.
 */
package it.rai.digital.yoyo.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class SubContents(
    val name: String?,
    val uniquename: String?,
    val targets: ArrayList<String>?,
    @SerializedName("contents")
    val yoyoLanci: List<YoyoLanci> = ArrayList()
)
