/*
 * Holds three non-null strings named landscape, pianoamericano and primopiano.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class CharactersImages(
    val landscape: String,
    val pianoamericano: String,
    val primopiano: String
)
