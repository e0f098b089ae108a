/*
 * Wraps a nullable list of related items plus a nullable stagioni count.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class WatchRelatedResponse(
    val list: List<WatchRelatedItem>?,
    val stagioni: Int?
)
