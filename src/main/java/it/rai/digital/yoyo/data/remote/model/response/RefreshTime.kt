/*
 * Groups four refresh intervals as non-null Ints.
 */
package it.rai.digital.yoyo.data.remote.model.response

/**
 * Unlike the sibling models, none of these fields is nullable.
 */
data class RefreshTime(
    val genericRefreshSs: Int,
    val homepageRefreshSs: Int,
    val liveRefreshSs: Int,
    val seekRefreshSs: Int
)
