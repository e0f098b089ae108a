/*
 * Groups a services base URL with one string per operation on profiles, seek, favourites, blocked
 * and last-viewed items, covering their get, post, put and delete variants.
 */
package it.rai.digital.yoyo.data.remote.model.response

/**
 * Unlike the two check models, every property here is non-null.
 */
data class AppServices(
    val servicesBaseUrl: String,
    val postPinProfile: String,
    val getProfile: String,
    val getProfiles: String,
    val getSeek: String,
    val postSeek: String,
    val putSeek: String,
    val deleteSeek: String,
    val deleteAllSeek: String,
    val getFavourites: String,
    val postFavourites: String,
    val deleteFavourite: String,
    val deleteAllFavourite: String,
    val getBlocked: String,
    val postBlocked: String,
    val deleteBlocked: String,
    val deleteAllBlocked: String,
    val getLastViewed: String,
    val postLastViewed: String,
    val putLastViewed: String,
    val deleteLastViewed: String,
    val deleteAllLastViewed: String
)
