package it.rai.digital.yoyo.domainmodel

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelable, so the season list can be passed in fragment arguments.
 */
@Parcelize
data class SeasonEntity(
    val name: String,
    val id: String,
    val pathId: String
) : Parcelable
