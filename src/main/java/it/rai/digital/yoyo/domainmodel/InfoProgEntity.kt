/*
 * Data holder for a program's descriptive fields, its optional list of seasons and its
 * availability flags.
 */
package it.rai.digital.yoyo.domainmodel

import java.util.ArrayList

/**
 * Only isFavourite can change after construction; description, seasons, anno and channel may be
 * null.
 */
data class InfoProgEntity(
    val uname: String,
    val dlPath: String,
    val name: String,
    val imgPath: String,
    val description: String?,
    val seasons: ArrayList<SeasonEntity>?,
    val genere: String,
    val sottogenere: String,
    val anno: String?,
    val channel: String?,
    var isFavourite: Boolean,
    val isDownloadable: Boolean,
    val onlyItaly: Boolean
)
