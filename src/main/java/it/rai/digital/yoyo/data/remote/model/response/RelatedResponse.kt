/*
 * Wraps a nullable list of RelatedItem values, so a missing list is distinct from an empty one.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class RelatedResponse(
    val list: List<RelatedItem>?
)
