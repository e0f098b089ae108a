/*
 * Holds two nullable strings, one for smartphone and one for tablet.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class ResourceByPlatform(
    val smartphone: String?,
    val tablet: String?
)
