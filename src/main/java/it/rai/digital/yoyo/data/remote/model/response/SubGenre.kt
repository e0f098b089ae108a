/*
 * Holds a sub-genre's id and name, both nullable.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class SubGenre(
    val id: String?,
    val name: String?
)
