package it.rai.digital.yoyo.domainmodel

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelable, so a list of them can travel in an intent or a bundle to the player.
 */
@Parcelize
data class RelatedEntity(
    val id: String,
    val imgPath: String,
    val pathId: String,
    val title: String,
    val subtitle: String
) : Parcelable

/**
 * Returns the first entity with the given id, or null when none matches.
 */
fun searchById(list: List<RelatedEntity>, id: String): RelatedEntity? = list.firstOrNull { it.id == id }
