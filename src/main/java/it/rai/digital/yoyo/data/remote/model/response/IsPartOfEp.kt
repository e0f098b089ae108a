/*
 * Carries only the name of the containing item, which may be null.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class IsPartOfEp(
    val name: String?
)
