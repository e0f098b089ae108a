/*
 * Like Block, but all fields are non-null and names are capitalised.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class BlockFavourite(val Name: String, val ID: String, val Sets: List<SetFavourite>)
