/*
 * Groups a named entry's identifiers, paths, channel and list of favourite blocks.
 */
package it.rai.digital.yoyo.data.remote.model.response

/**
 * Only infoProg is nullable.
 */
data class DlData(
    val durataFirstItem: String,
    val Name: String,
    val pathID: String,
    val ID: String,
    val Blocks: List<BlockFavourite>,
    val channel: String,
    val pathFirstItem: String,
    val infoProg: InfoProg?
)
