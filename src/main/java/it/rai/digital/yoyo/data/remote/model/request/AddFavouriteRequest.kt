/*
 * Immutable pair of a dlpath and uname, compared by value.
 */
package it.rai.digital.yoyo.data.remote.model.request

data class AddFavouriteRequest(val dlpath: String, val uname: String)
