/*
 * Like CharactersResponse, but every field is nullable, with images and programmi in place of
 * items.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class CharactersWheelResponse(
    val name: String?,
    val id: String?,
    val target: List<String>?,
    val images: CharactersImages?,
    val programmi: List<CharactersWheelProgrammi>?,
) {
}
