/*
 * Describes one related item, read through Gson with two renamed keys.
 */
package it.rai.digital.yoyo.data.remote.model.response

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the hyphenated keys original-type and sub-type, which cannot be Kotlin
 * identifiers, onto camelCase properties.
 */
data class RelatedItem(
    val ID: String?,
    val Url: String?,
    val PathID: String?,
    val images: Images?,
    val subtitle: String?,
    val isPartOf: IsPartOf?,
    val name: String?,
    @SerializedName("original-type")
    val originalType: String?,
    @SerializedName("sub-type")
    val subType: String?
)
