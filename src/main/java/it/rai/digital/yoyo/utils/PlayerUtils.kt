/*
 * Helpers that set up ExoPlayer playback: they build a DRM session manager and choose a media
 * source factory for a URI. getDrmSessionManager resolves the Widevine UUID, asks getDrmData for a
 * license callback and key request parameters, and builds a DefaultDrmSessionManager. Problems
 * during this are reported through errorCallback. getMediaSourceFactory picks a factory from the
 * content type ExoPlayer infers from the URI.
 */
package it.rai.digital.yoyo.utils

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.google.firebase.crashlytics.FirebaseCrashlytics
import it.rai.digital.yoyo.domainmodel.DrmData
import java.util.UUID

/**
 * Returns null instead of throwing when ExoPlayer's lookup fails; the log message is empty when
 * the exception carries none.
 */
fun getDrmUUID(drmName: String): UUID? {
    return try {
        Util.getDrmUuid(drmName)
    } catch (e: Exception) {
        Log.e("Exception", e.message ?: "")
        null
    }
}

/**
 * A null or blank url returns null without calling errorCallback; an exception during the build
 * calls errorCallback and returns the variable as it stands, which is null when the build did not
 * complete.
 */
fun getDrmSessionManager(url: String?, operator: String, errorCallback: () -> Unit): DrmSessionManager? {
    var drmSessionManager: DrmSessionManager? = null
    try {
        if (!url.isNullOrBlank()) {
            // A missing UUID calls errorCallback and returns null from the whole function at once.
            val drmSchemeUuid = getDrmUUID("WIDEVINE") ?: run {
                errorCallback()
                return null
            }

            val drmData = getDrmData(url, operator, DefaultHttpDataSource.Factory())
            // The key request parameters are the license URL's query parameters, and multi-session
            // is turned off.
            drmSessionManager = DefaultDrmSessionManager.Builder()
                .setUuidAndExoMediaDrmProvider(drmSchemeUuid, FrameworkMediaDrm.DEFAULT_PROVIDER)
                .setKeyRequestParameters(drmData.optionalParams)
                .setMultiSession(false)
                .build(drmData.callback)
            if (drmSessionManager == null) {
                errorCallback()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        errorCallback()
    }
    return drmSessionManager
}

/**
 * For "nagra" the Authorization query parameter is moved into the
 * nv-authorizations key request header.
 */
private fun getDrmData(drmLicenseUrl: String?, provider: String, licenseDataSourceFactory: DefaultHttpDataSource.Factory): DrmData {

    if (provider == "nagra") {
        val uri = Uri.parse(drmLicenseUrl)
        val auth = uri.getQueryParameter("Authorization") ?: ""
        val licenseUrl = uri.getUriWithoutQueryParam("Authorization").toString()
        // Passing true makes this license URL be used even when the media supplies its own; the
        // header value is the Authorization query value, or an empty string when that parameter is
        // absent.
        val mediaDrmCallback = HttpMediaDrmCallback(licenseUrl, true, licenseDataSourceFactory)
            .apply {
                setKeyRequestProperty("nv-authorizations", auth)
            }
        // The key request parameters are read from licenseUrl rather than from drmLicenseUrl.
        return DrmData(licenseUrl, mediaDrmCallback, getDrmLicenseQueryParams(licenseUrl))
    } else {
        return DrmData(
            drmLicenseUrl ?: "",
            HttpMediaDrmCallback(drmLicenseUrl, true, licenseDataSourceFactory),
            getDrmLicenseQueryParams(drmLicenseUrl)
        )
    }
}

/**
 * Returns an empty map for a null or empty URL; for each parameter name getQueryParameter gives
 * the first value, and names whose value comes back null are left out.
 */
fun getDrmLicenseQueryParams(url: String?): HashMap<String, String> {
    val drmLicenseQueryParams = HashMap<String, String>()
    if (!TextUtils.isEmpty(url)) {
        val uri = Uri.parse(url)
        if (uri.queryParameterNames.isNotEmpty()) {
            for (key in uri.queryParameterNames) {
                uri.getQueryParameter(key)?.let { v -> drmLicenseQueryParams[key] = v }
            }
        }
    }
    return drmLicenseQueryParams
}

fun DataSource.Factory.getMediaSourceFactory(uri: Uri): MediaSourceFactory {
    // In the DASH and SS cases this DataSource.Factory serves both the chunk source and the
    // manifest loading.
    return when (val type = Util.inferContentType(uri)) {
        C.TYPE_DASH -> DashMediaSource.Factory(
            DefaultDashChunkSource.Factory(this),
            this
        )

        C.TYPE_SS -> SsMediaSource.Factory(DefaultSsChunkSource.Factory(this), this)
        C.TYPE_HLS -> HlsMediaSource.Factory(this)
        // progressive content
        4 -> ProgressiveMediaSource.Factory(this)
        else -> {
            // Any other inferred type is logged to Crashlytics and then an IllegalStateException
            // is thrown, which reaches the caller.
            FirebaseCrashlytics.getInstance().log("${"Unsupported type: "}$type").run {
                throw IllegalStateException("${"Unsupported type: "}$type")
            }
        }
    }
}
