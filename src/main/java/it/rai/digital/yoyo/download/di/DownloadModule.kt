/*
 * Sets up ExoPlayer offline downloading as a Koin module. The DownloadManager and the download
 * tracker share one SimpleCache and the "user_agent" data source factory, which wraps an HTTP
 * factory that sends the app's user agent. The cache and the database provider are singletons, but
 * both data source factories are rebuilt on each lookup. The cache folder and the application name
 * come from a DownloadConfiguration bound under "DOWNLOAD_INFO".
 */
package it.rai.digital.yoyo.download.di

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import it.rai.digital.yoyo.download.RaiDownloadTracker
import it.rai.digital.yoyo.download.utils.DownloadConfiguration
import java.io.File
import java.util.concurrent.Executors
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

val downloadModule = module {
    single {
        DownloadManager.DEFAULT_REQUIREMENTS
        DownloadManager(
            androidContext(),
            get<StandaloneDatabaseProvider>(),
            get<SimpleCache>(),
            get<DefaultDataSource.Factory>(named("user_agent")),
            Executors.newFixedThreadPool(10)
        ).apply {
            // Ten parallel downloads match the ten threads of the executor above, so a running
            // download does not wait for a free thread.
            maxParallelDownloads = 10
        }
    }

    single {
        StandaloneDatabaseProvider(androidContext())
    }

    single {
        // SimpleCache permits one instance per folder, hence single; NoOpCacheEvictor never evicts
        // downloaded media on its own.
        SimpleCache(
            File((get<DownloadConfiguration>(named("DOWNLOAD_INFO"))).downloadPath),
            NoOpCacheEvictor(),
            get<StandaloneDatabaseProvider>()
        )
    }

    // Default DataSource Factory
    factory(named("user_agent")) {
        DefaultDataSource.Factory(
            androidContext(),
            get<DefaultHttpDataSource.Factory>()
        )
    }

    // Http dataSource Factory
    factory {
        // Cross-protocol redirects let a download follow, for example, an http to https redirect.
        DefaultHttpDataSource.Factory().setUserAgent(
            Util.getUserAgent(
                androidContext(),
                get<DownloadConfiguration>((named("DOWNLOAD_INFO"))).applicationName
            )
        ).setAllowCrossProtocolRedirects(true)
    }


    // Download Notification Helper
    single {
        // The string is the notification channel id for download notifications.
        DownloadNotificationHelper(
            androidContext(),
            "it.rainet.raiplayyoyo.notification.DOWNLOAD_NOTIFICATION"
        )
    }
    single {
        RaiDownloadTracker(
            androidContext(),
            get<DefaultDataSource.Factory>((named("user_agent"))),
            get(),
            get()
        )
    }
}
