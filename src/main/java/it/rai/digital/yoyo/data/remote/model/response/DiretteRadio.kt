/*
 * Models a live radio entry with the current and next songs and the current and next items, all
 * nullable.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class DiretteRadio(
    val currentSong: CurrentSong?,
    val nextSong: CurrentSong?,
    val channel: String?,
    val currentItem: RadioItem?,
    val nextItem: RadioItem?
)
