/*
 * Response with non-null name, id, target strings and a CharactersItem list.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class CharactersResponse(
    val name : String,
    val id : String,
    val target: List<String>,
    val items: List<CharactersItem>,
) {
}
