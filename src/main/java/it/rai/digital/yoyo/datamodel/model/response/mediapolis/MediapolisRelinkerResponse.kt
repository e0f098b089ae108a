/*
 * Models the relinker JSON reply for Gson, mapping snake_case keys such as is_live, ads_tecnico
 * and licence_server_map onto camelCase properties. The nested playlist items and the licence
 * server map reuse the remote mediapolis response classes.
 */
package it.rai.digital.yoyo.datamodel.model.response.mediapolis

import com.google.gson.annotations.SerializedName
import it.rai.digital.yoyo.data.remote.model.response.mediapolis.LicenceServerMapResponse
import it.rai.digital.yoyo.data.remote.model.response.mediapolis.OutputPlaylistItemResponse

/**
 * Every property is nullable, so a key missing from the JSON leaves it null. Values that look like
 * flags or numbers, such as isLive, duration and bitrate, are kept as raw strings and are not
 * parsed here.
 */
data class MediapolisRelinkerResponse(
    @SerializedName("video")
    val video: List<String>?,
    @SerializedName("playlist")
    val playlist: List<OutputPlaylistItemResponse>?,
    @SerializedName("ct")
    val ct:String?,
    @SerializedName("bitrate")
    val bitrate:String?,
    @SerializedName("smooth")
    val smooth:String?,
    @SerializedName("is_live")
    val isLive:String?,
    @SerializedName("description")
    val description:String?,
    @SerializedName("geoprotection")
    val geoProtection:String?,
    @SerializedName("category")
    val category:String?,
    @SerializedName("duration")
    val duration:String?,
    @SerializedName("ads_tecnico")
    val adsTecnico:String?,
    @SerializedName("ads_editoriale")
    val adsEditoriale:String?,
    @SerializedName("licence_server_map")
    val licenceServerMap:LicenceServerMapResponse?,
    @SerializedName("vtt_poster_thumbs_url")
    val vttPosterThumbsUrl:String?,

    )
