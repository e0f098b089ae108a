package it.rai.digital.yoyo.domainmodel

/**
 * The id of the series an item belongs to; empty when it belongs to none.
 */
data class IsPartOfEntity(val id: String)
