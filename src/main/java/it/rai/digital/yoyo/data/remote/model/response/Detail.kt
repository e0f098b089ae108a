/*
 * Holds a key, type and value, each nullable so any of them may be absent.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class Detail(
    val key: String?,
    val type: String?,
    val value: String?
)
