/*
 * Program entry with id, name and pathID, but no ruolo field.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class CharactersWheelProgrammi(
    val id: String,
    val name: String,
    val pathID: String,
) {
}
