/*
 * Holds a program's id, name and path_id, all as nullable strings.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class Program(
    val id: String?,
    val name: String?,
    val path_id: String?
)
