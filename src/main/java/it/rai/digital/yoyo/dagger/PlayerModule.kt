/*
 * Provides the media playback objects: shared status, metadata and tracking singletons, a freshly
 * built ExoPlayer per request, and data source factories in two flavours told apart by @Named
 * qualifiers. The default_bandwidth_meter flavour reports transfers to one shared
 * DefaultBandwidthMeter, while the no_default_bandwidth_meter flavour reports to nothing. Each
 * named DataSource factory is built on the HTTP factory with the same name, so a consumer must use
 * the matching qualifier to get the intended pair.
 */
package it.rai.digital.yoyo.dagger

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource

import dagger.Module
import dagger.Provides

import it.rai.digital.yoyo.core.RaiYoyoApplication
import it.rai.digital.yoyo.observable.PlayerStatus
import it.rai.digital.yoyo.observable.RaiYoyoMetaData
import it.rai.digital.yoyo.tracking.nielsen.NielsenManager
import it.rai.digital.yoyo.ui.fragment.player.EventLogger
import it.rai.digital.yoyo.utils.AppUtils

import javax.inject.Named
import javax.inject.Singleton

@Module
class PlayerModule(private val context: RaiYoyoApplication) {

    @Singleton
    @Provides
    fun providePlayerStatus(): PlayerStatus = PlayerStatus.getInstance()


    @Singleton
    @Provides
    fun provideRaiYoyoMetaData(): RaiYoyoMetaData = RaiYoyoMetaData.getInstance()


    /**
     * Unscoped, so each injection point gets a new player; the receiver owns it and is responsible
     * for releasing it.
     */
    @Provides
    fun provideExoPlayer(): ExoPlayer {
        // Adaptive selection lets the player switch between track variants of a stream during
        // playback.
        val trackSelector = DefaultTrackSelector(context,
                AdaptiveTrackSelection.Factory())


        val loadControl = DefaultLoadControl()


        val renderer = DefaultRenderersFactory(context)

        val player = ExoPlayer.Builder(
                context,
                renderer
        ).setTrackSelector(trackSelector).setLoadControl(loadControl).build()

        return player
    }


    @Singleton
    @Provides
    fun provideExoEventLogger(): EventLogger {
        return EventLogger()
    }

    /**
     * One meter per component, shared by both default_bandwidth_meter factories so that their
     * transfers feed a single estimate.
     */
    @Singleton
    @Provides
    fun provideDefaultBandwidthMeter(): DefaultBandwidthMeter {
        return DefaultBandwidthMeter.Builder(context).build()
    }

    @Named("default_bandwidth_meter")
    @Singleton
    @Provides
    fun provideHttpDataSourceFactoryWithDefaultBandwidthMeter(bandwidthMeter: DefaultBandwidthMeter): HttpDataSource.Factory {
        // The user agent comes from AppUtils, so both HTTP factories identify themselves the same
        // way.
        return DefaultHttpDataSource.Factory()
                .setUserAgent(AppUtils.getExoPlayerUserAgent(context))
                .setTransferListener(bandwidthMeter)
    }

    @Named("no_default_bandwidth_meter")
    @Singleton
    @Provides
    fun provideHttpDataSourceFactoryWithoutDefaultBandwidthMeter(): HttpDataSource.Factory {
        return DefaultHttpDataSource.Factory()
                .setUserAgent(AppUtils.getExoPlayerUserAgent(context))
    }

    @Named("default_bandwidth_meter")
    @Singleton
    @Provides
    fun provideDataSourceFactoryWithDefaultBandwidthMeter(bandwidthMeter: DefaultBandwidthMeter,
                                                          @Named("default_bandwidth_meter") httpDataSourceFactory: HttpDataSource.Factory): DataSource.Factory {
        // DefaultDataSource.Factory delegates http and https URIs to the given HTTP factory and
        // serves local schemes such as files, assets and content URIs itself.
        return DefaultDataSource.Factory(context, httpDataSourceFactory)
                .setTransferListener(bandwidthMeter)
    }

    @Named("no_default_bandwidth_meter")
    @Singleton
    @Provides
    fun provideDataSourceFactoryWithoutDefaultBandwidthMeter(@Named("no_default_bandwidth_meter") httpDataSourceFactory: HttpDataSource.Factory): DataSource.Factory {
        return DefaultDataSource.Factory(context, httpDataSourceFactory)
    }
    @Singleton
    @Provides
    fun provideNielsenManager(): NielsenManager = NielsenManager.getInstance()

}
