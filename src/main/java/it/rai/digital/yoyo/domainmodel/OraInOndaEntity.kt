/*
 * Holds, for one channel id, a snapshot of a current item and the next item: ids, titles, image
 * paths, publish info and classification strings.
 */
package it.rai.digital.yoyo.domainmodel

/**
 * Only auditelChannelId is mutable. Because the generated equals and hashCode include it,
 * reassigning it changes an instance's equality and hash, even while it sits in a hash-based
 * collection.
 */
data class OraInOndaEntity(
    var auditelChannelId: String,
    val currentItemId: String,
    val currentItemPathId: String,
    val currentItemTitle: String,
    val currentItemSubtitle: String,
    val currentItemImgPath: String,
    val currentItemPublished: String,
    val currentDatePublished: String,
    val currentItemDuration: Long,
    val nextItemId: String,
    val nextItemPathId: String,
    val nextItemTitle: String,
    val nextItemSubtitle: String,
    val nextItemTimePublished: String,
    val nextItemImgPath: String,
    val currentItemGenere: String,
    val currentItemSottogenere: String,
    val nextItemGenere: String,
    val nextItemSottogenere: String,
    val currentItemTipologia: String,
    val nextItemTipologia: String,
    val currentItemInfoProgName: String,
    val nextItemInfoProgName: String,
    val currentItemCompleteName: String,
    val nextItemCompleteName: String,
    val currentItemInfoProgID: String,
    val nextItemInfoProgID: String
)
