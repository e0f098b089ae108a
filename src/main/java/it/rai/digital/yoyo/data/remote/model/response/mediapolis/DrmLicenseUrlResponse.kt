/*
 * Maps one DRM licence entry from JSON via Gson, keeping drm, licenceUrl and operator as nullable
 * strings.
 */
package it.rai.digital.yoyo.data.remote.model.response.mediapolis

import com.google.gson.annotations.SerializedName

const val NAGRA = "nagra"

data class DrmLicenseUrlResponse(
    @SerializedName("drm")
    val drm: String?,
    @SerializedName("licenceUrl")
    val licenceUrl: String?,
    @SerializedName("operator")
    val operator: String?,
)
