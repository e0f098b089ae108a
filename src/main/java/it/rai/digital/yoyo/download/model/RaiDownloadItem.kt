/*
 * Describes one downloadable video as a record that Gson maps to and from JSON by the listed keys,
 * and that Java serialization can also carry. It pairs fixed catalogue data with mutable download
 * bookkeeping such as state, size and progress.
 */
package it.rai.digital.yoyo.download.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Two JSON keys differ from the property names: videoUrl fills contentUrl and availabilities fills
 * availability. The var properties change as a download advances. A new item starts QUEUED, with
 * empty URLs and zero date, size and progress. Data-class equality and hashCode cover every
 * constructor property, so changing state or progress changes both.
 */
data class RaiDownloadItem(
    @SerializedName("contentItemId")
    val contentItemId: String,

    @SerializedName("programId")
    val programId: String,

    @SerializedName("auditelChannelId")
    val auditelChannelId: String,

    @SerializedName("videoUrl")
    val contentUrl: String,

    @SerializedName("downloadableUrl")
    var downloadableUrl: String = "",

    @SerializedName("drmLicenseUrl")
    var drmLicenseUrl: String = "",

    @SerializedName("title")
    val title: String,

    @SerializedName("subtitle")
    val subtitle: String,

    @SerializedName("availabilities")
    val availability: String?,

    @SerializedName("image")
    var image: String,

    @SerializedName("associatedProfilesId")
    var associatedProfilesId: List<Int>,

    @SerializedName("episode")
    val episode: String,

    @SerializedName("season")
    val season: String,

    @SerializedName("genres")
    val genres: String,

    @SerializedName("subGenres")
    val subGenres: String,

    @SerializedName("italyOnly")
    val italyOnly: Boolean,

    @SerializedName("typology")
    val typology: String?,

    @SerializedName("infoProgName")
    val infoProgName: String?,

    @SerializedName("completeName")
    val completeName: String?,

    @SerializedName("state")
    var state: RaiDownloadState = RaiDownloadState.QUEUED,

    @SerializedName("downloadDate")
    var downloadDate: Long = 0,

    @SerializedName("downloadSizeMb")
    var downloadSizeMb: Long = 0,

    @SerializedName("downloadProgress")
    var downloadProgress: Float = 0f

): Serializable
