package it.rai.digital.yoyo.domainmodel

import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import java.util.HashMap

/**
 * Dataclass for a Drm MediaItem
 *
 * @param drmLicenseUrl URL of the DRM license server
 * @param callback The object that handle communication with the DRM service
 * @param optionalParams HashMap of optional parameters related to the DRM
 */
data class DrmData(
    val drmLicenseUrl: String,
    val callback: HttpMediaDrmCallback,
    val optionalParams: HashMap<String, String>,
)
