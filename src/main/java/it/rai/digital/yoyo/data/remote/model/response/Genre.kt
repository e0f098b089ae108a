/*
 * Genre record with a nullable id, two separate name fields and a principal flag.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class Genre(
    val id: String?,
    val name: String?,
    val nome: String?,
    val principal: Boolean?
)
