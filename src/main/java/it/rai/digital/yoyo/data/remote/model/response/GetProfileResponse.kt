/*
 * Wraps a single list of User objects, and that list is declared non-null.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class GetProfileResponse(
    val users: List<User>
)
