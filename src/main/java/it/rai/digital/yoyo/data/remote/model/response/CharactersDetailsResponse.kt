/*
 * Holds nullable blocks, first-item duration and path, id, name, path id and program info.
 */
package it.rai.digital.yoyo.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class CharactersDetailsResponse(
    val blocks: List<Block>?,
    @SerializedName("first_item_duration")
    val firstItemDuration: String?,
    @SerializedName("first_item_path")
    val firstItemPath: String?,
    val id: String?,
    val name: String?,
    @SerializedName("path_id")
    val pathId: String?,
    @SerializedName("program_info")
    val programInfo: ProgramInfo?
)
