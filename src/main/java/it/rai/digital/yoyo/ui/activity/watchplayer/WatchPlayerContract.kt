package it.rai.digital.yoyo.ui.activity.watchplayer

import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.domainmodel.RelatedEntity
import it.rai.digital.yoyo.domainmodel.VideoEntity
import it.rai.digital.yoyo.download.model.RaiDownloadItem
import it.rai.digital.yoyo.ui.BasePresenter
import it.rai.digital.yoyo.ui.BaseView

/**
 * Pairs the watch player screen with its presenter. Every request the presenter makes is answered
 * through the View callbacks, and the isFirstLoading flag given to a load is handed back unchanged
 * in its result.
 */
interface WatchPlayerContract {

    /**
     * Callbacks the presenter invokes once a request completes, including on failure. seekChecked
     * has one overload for online content and one for downloaded items.
     */
    interface View : BaseView {

        /**
         * Visualize Related List
         * @param relatedList is the list of Related
         * @param isFirstLoading set this flag to true if the [resultVideoItem] is the first after the page is opened
         */
        fun resultRelatedList(relatedList : List<RelatedEntity>?, isFirstLoading : Boolean = false)

        /**
         * Visualize video item
         * @param videoEntity Is the video entity to visualize
         * @param isFirstLoading set this flag to true if the [resultVideoItem] is the first after the page is opened
         */
        fun resultVideoItem(videoEntity : VideoEntity, isFirstLoading : Boolean)

        /**
         * resultNextRelatedLoaded visualization Videoitem
         * @param videoEntity Is the video entity to visualize as next content
         */
        fun resultNextRelatedLoaded(videoEntity : VideoEntity)

        /**
         * Seek Checked
         * @param videoEntity will by visualized
         * @param startTime is the seek position time of the user
         * @param isFirstLoading set this flag to true if the [resultVideoItem] is the first after the page is opened
         */
        fun seekChecked(videoEntity : VideoEntity, startTime : Long, isFirstLoading : Boolean = false)

        /**
         * Seek Checked (VOD OFFLINE)
         * @param downloadedItem item in db will be visualized
         * @param startTime is the seek position time of the user
         */
        fun seekChecked(downloadedItem: RaiDownloadItem, startTime: Long)

        /**
         * Show toast message
         */
        fun showToast(message: String)

    }

    /**
     * In WatchPlayerPresenterImpl, each seek check ends in exactly one seekChecked call. The start
     * time is 0 when there is no network, no saved position, a null position or a failed request.
     * A failed related list load reports an empty list.
     */
    interface Presenter : BasePresenter<View> {
        /**
         * Load the video item which has to be reproduced
         * @param restServiceImpl is the REST utility
         * @param pathId is the pathId of the requested video
         * @param isFirstLoading set this flag to true if the [loadVideoItem] is the first after the page is opened
         */
        fun loadVideoItem(restServiceImpl : RestServiceImpl, pathId : String?, isFirstLoading : Boolean = false)

        /**
         * Load the video item of the next proposed related
         * @param restServiceImpl is the REST utility
         * @param pathId is the pathId of the requested video
         */
        fun loadNextRelated(restServiceImpl : RestServiceImpl, pathId : String?)

        /**
         * loadWatchRelatedList related list for a content which will be reproduced
         * @param restServiceImpl is the REST utility
         * @param videoEntity is the content which will be reproduced
         * @param isFirstLoading set this flag to true if the [resultVideoItem] is the first after the page is opened
         */
        fun loadWatchRelatedList(restServiceImpl : RestServiceImpl, videoEntity : VideoEntity, isFirstLoading : Boolean = false)

        /**
         * Check if the content last position has to be restored
         * @param videoEntity is the content which will be reproduced
         * @param isFirstLoading set this flag to true if the [resultVideoItem] is the first after the page is opened
         */
        fun checkSeekBeforeLoading(videoEntity : VideoEntity, isFirstLoading : Boolean = false)

        /**
         * Check if the content last position has to be restored (LOCAL PLAYBACK)
         * @param videoEntity is the content which will be reproduced
         * @param isFirstLoading set this flag to true if the [resultVideoItem] is the first after the page is opened
         */
        fun checkLocalSeekBeforeLoading(videoEntity : VideoEntity, isFirstLoading : Boolean = false)

        /**
         * Check if the content last position has to be restored (VOD OFFLINE)
         * @param downloadItem is the content which will be reproduced
         * @param isNetworkAvailable set true if the network is available to fetch the saved position
         */
        fun checkSeekVodOffline(downloadItem: RaiDownloadItem, isNetworkAvailable: Boolean)

    }

}
