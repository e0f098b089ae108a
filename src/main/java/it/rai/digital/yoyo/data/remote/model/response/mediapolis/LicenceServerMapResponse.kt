/*
 * Wraps the JSON key drmLicenseUrlValues as a nullable list of DRM licence URL entries.
 */
package it.rai.digital.yoyo.data.remote.model.response.mediapolis

import com.google.gson.annotations.SerializedName

data class LicenceServerMapResponse(
    @SerializedName("drmLicenseUrlValues")
    val drmLicenseUrlValues: List<DrmLicenseUrlResponse>?,
)
