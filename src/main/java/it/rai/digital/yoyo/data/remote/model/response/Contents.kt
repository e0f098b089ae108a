/*
 * Holds a nullable name and type plus a list of SubContents.
 */
package it.rai.digital.yoyo.data.remote.model.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Contents(
    val name: String?,
    @SerializedName("contents")
    val subContents: List<SubContents> = ArrayList(),
    val type: String?
)
