/*
 * Holds a category's id and name, both as nullable strings.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class ProgramCategory(
    val id: String?,
    val name: String?
)
