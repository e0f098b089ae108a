/*
 * Gson model of a named page that holds an optional contents list.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class YoyoPageResponse(
    val name: String?,
    val uniquename: String?,
    val contents: List<Contents>?
)
