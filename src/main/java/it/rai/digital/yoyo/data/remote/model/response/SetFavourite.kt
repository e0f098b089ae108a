/*
 * Holds three non-null strings; Name and ID keep their capitalized property names.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class SetFavourite(
    val Name: String,
    val ID: String,
    val url: String
)
