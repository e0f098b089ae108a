/*
 * Holds one program entry as four non-null strings, including path_id and ruolo.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class CharactersProgrammi(
    val id: String,
    val name: String,
    val path_id: String,
    val ruolo: String,
) {
}
