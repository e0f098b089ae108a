/*
 * Gson model of a set of CharactersWheelResponse items, with keys pathID and ID matching the
 * property names exactly.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class YoyoSet(
    val name: String?,
    val pathID: String?,
    val target: ArrayList<String>?,
    val ID: String?,
    val items: ArrayList<CharactersWheelResponse>?
)
