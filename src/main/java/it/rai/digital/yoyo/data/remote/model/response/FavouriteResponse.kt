/*
 * Holds one profile-linked entry; only dlData and programs may be null.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class FavouriteResponse(
    val id: Int,
    val uname: String,
    val operationTimestamp: Long,
    val profileId: Int,
    val dlpath: String,
    val dlData: DlData?,
    val programs: String?
)
