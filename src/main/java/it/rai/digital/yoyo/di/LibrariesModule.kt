package it.rai.digital.yoyo.di

import android.content.Context

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.download.utils.DownloadConfiguration

import java.io.File

import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * What downloadModule needs from the app: where downloads are stored and the name used in the
 * download user agent.
 */
val librariesModule = module {
    single(named("DOWNLOAD_INFO")) {
        // A folder saved under "key_download_prefs" (moved into "RaiPlayYoyo" at start) is kept.
        // Otherwise downloads go to "downloads" in the app's external files, or in its internal
        // files without external storage; never filesDir/RaiYoyo, the old library folder deleted
        // at start.
        val savedPath = androidContext().getSharedPreferences("RaiPlayYoyo", Context.MODE_PRIVATE)
            .getString("key_download_prefs", null)
        DownloadConfiguration(
            downloadPath = savedPath.takeUnless { it.isNullOrBlank() }
                ?: File(androidContext().getExternalFilesDir(null) ?: androidContext().filesDir, "downloads").absolutePath,
            applicationName = androidContext().getString(R.string.app_name)
        )
    }
}
