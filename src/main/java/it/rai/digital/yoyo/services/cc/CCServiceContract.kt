/*
 * Declares the presenter and view contract for the Chromecast service. The presenter works on
 * metadata, the REST client and PlayerStatus to check a stream URL, inspect or extend the cast
 * queue, prepare the next episode and start cast playback. The view receives a checked URL with
 * its metadata, the current and next queue metadata, and a prepared episode.
 */
package it.rai.digital.yoyo.services.cc

import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.domainmodel.VideoEntity
import it.rai.digital.yoyo.observable.MetaData
import it.rai.digital.yoyo.observable.PlayerStatus
import it.rai.digital.yoyo.observable.RaiYoyoMetaData
import it.rai.digital.yoyo.ui.BasePresenter
import it.rai.digital.yoyo.ui.BaseView
import it.rai.digital.yoyo.ui.fragment.player.ChromeCastEventLogger
import it.rai.digital.yoyo.ui.fragment.player.RemoteMediaClientLogger

interface CCServiceContract {
    interface Presenter : BasePresenter<View> {
        fun checkMediapolisUrl(
            raiMetaData: MetaData,
            restServiceImpl: RestServiceImpl,
            playerStatus: PlayerStatus?
        )

        fun checkStatusQueue(raiYoyoMetaData: RaiYoyoMetaData, playerStatus: PlayerStatus)

        /**
         * Takes the URL separately from the metadata it belongs to.
         */
        fun queueAppendItem(raiYoyoMetaData: RaiYoyoMetaData, url: String, raiMetaData: MetaData,playerStatus: PlayerStatus)

        fun prepareNextEpisode(restServiceImpl: RestServiceImpl,
                               raiYoyoMetaData: RaiYoyoMetaData)

        fun playOnChromecast(
            playerStatus: PlayerStatus,
            raiYoyoMetaData: RaiYoyoMetaData,
            remoteMediaClientLogger: RemoteMediaClientLogger,
            chromeCastEventLogger: ChromeCastEventLogger
        )
    }

    interface View : BaseView {
        fun resultCheckMediapolisUrl(url: String, raiMetaData: MetaData)

        /**
         * Either metadata value may be null.
         */
        fun queueStatus(currentMetaData: MetaData?, nextMetaData: MetaData?)
        /**
         * The episode may be null.
         */
        fun resultPrepareNextEpisode(videoEntity : VideoEntity?)
    }
}
