/*
 * Presenter for the watch player screen that loads video items and related lists through
 * RestServiceImpl and saved playback positions through User.getSeek, then reports each outcome to
 * the attached view. Every callback reaches the view through the nullable view field, so
 * attachView must come before a load for its result to be shown. Results arriving after detachView
 * are dropped without error. Each seek check answers with a start position, falling back to 0 when
 * the list is empty, holds no match, or the request fails. Related-list failures yield an empty
 * list rather than a toast.
 */
package it.rai.digital.yoyo.ui.activity.watchplayer

import android.text.TextUtils

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.core.getSeek
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.GetSeekResponse
import it.rai.digital.yoyo.data.remote.model.response.VideoItemResponse
import it.rai.digital.yoyo.data.remote.model.response.WatchRelatedResponse
import it.rai.digital.yoyo.domainmodel.VideoEntity
import it.rai.digital.yoyo.domainmodel.VideoIsPartOf
import it.rai.digital.yoyo.domainmodel.mapper.RelatedMapper
import it.rai.digital.yoyo.domainmodel.mapper.VideoItemMapper
import it.rai.digital.yoyo.download.model.RaiDownloadItem

class WatchPlayerPresenterImpl : WatchPlayerContract.Presenter {


    /**
     * Set by attachView and cleared by detachView; callbacks use safe calls, so a response that
     * arrives with no view attached is discarded.
     */
    var view: WatchPlayerContract.View? = null

    override fun attachView(view: WatchPlayerContract.View) {
        this.view = view
    }

    /**
     * The argument is ignored: any detach clears the current view, even when a different view
     * instance is passed.
     */
    override fun detachView(view: WatchPlayerContract.View) {
        this.view = null
    }


    /**
     * A null or empty pathId skips the request and shows the error toast at once. On success the
     * response is mapped to a VideoEntity and passed on with isFirstLoading unchanged.
     */
    override fun loadVideoItem(restServiceImpl: RestServiceImpl, pathId: String?, isFirstLoading: Boolean) {
        if(pathId != null && !pathId.isEmpty()){
            restServiceImpl.performVideoItem(pathId, object : OperationResult<VideoItemResponse> {
                override fun onSuccess(objects: VideoItemResponse, otherParam: Any?) {
                    val videoitemEntity = VideoItemMapper.getInstance().transformVideoItem(objects)
                    view?.resultVideoItem(videoitemEntity, isFirstLoading)
                }

                override fun onFailure(objects: GenericErrorResponse) {
                    view?.showToast("Errore nel caricamento del contenuto selezionato")
                }
            })
        }else{
            view?.showToast("Errore nel caricamento del contenuto selezionato")

        }
    }

    /**
     * Unlike loadVideoItem, a null or empty pathId does nothing here: no request is made and no
     * toast is shown.
     */
    override fun loadNextRelated(restServiceImpl: RestServiceImpl, pathId: String?) {
        if(pathId != null && !pathId.isEmpty()){
            restServiceImpl.performVideoItem(pathId, object : OperationResult<VideoItemResponse> {
                override fun onSuccess(objects: VideoItemResponse, otherParam: Any?) {
                    val videoitemEntity = VideoItemMapper.getInstance().transformVideoItem(objects)
                    view?.resultNextRelatedLoaded(videoitemEntity)
                }

                override fun onFailure(objects: GenericErrorResponse) {
                    view?.showToast("Errore nel caricamento del contenuto selezionato")
                }
            })
        }
    }

    /**
     * Local playback never restores a saved position; it reports 0 immediately, without any
     * network call.
     */
    override fun checkLocalSeekBeforeLoading(videoEntity: VideoEntity, isFirstLoading : Boolean) {
        view?.seekChecked(videoEntity, 0L, isFirstLoading)
    }

    override fun checkSeekBeforeLoading(videoEntity: VideoEntity, isFirstLoading : Boolean) {
        User.getInstance().getSeek(object : OperationResult<List<GetSeekResponse>> {
            override fun onSuccess(objects: List<GetSeekResponse>, otherParam: Any?) {
                // The first entry whose uname equals the video id wins. Example: entries [{uname
                // "a", 30}, {uname "b", null}] with id "b" give a null time, hence 0; id "c"
                // matches nothing and also gives 0.
                if(!objects.isEmpty()){
                    var currentTime = 0L
                    for(el in objects){
                        if(el.uname== videoEntity.id){
                            currentTime = el.currentTime?:0L
                            break
                        }
                    }
                    view?.seekChecked(videoEntity, currentTime, isFirstLoading)
                }else{
                    view?.seekChecked(videoEntity, 0L, isFirstLoading)
                }
            }

            // Failure still reports position 0, so playback can start instead of waiting for a
            // seek result.
            override fun onFailure(objects: GenericErrorResponse) {
                view?.seekChecked(videoEntity, 0L, isFirstLoading)
            }

        })

    }

    override fun checkSeekVodOffline(downloadItem: RaiDownloadItem, isNetworkAvailable: Boolean) {
        // Without network the saved position cannot be fetched, so playback starts from 0 and the
        // method returns early.
        if (!isNetworkAvailable) {
            view?.seekChecked(downloadItem, 0L)
            return
        } else {
            User.getInstance().getSeek(object  : OperationResult<List<GetSeekResponse>> {
                override fun onSuccess(objects: List<GetSeekResponse>, otherParam: Any?) {
                    if (objects.isEmpty()) {
                        view?.seekChecked(downloadItem, 0L)
                    } else {
                        var currentTime = 0L
                        for (el in objects) {
                            // Offline items are matched on contentItemId rather than a video id;
                            // as above, the first match wins and a null time becomes 0.
                            if (el.uname == downloadItem.contentItemId) {
                                currentTime = el.currentTime ?: 0L
                                break
                            }
                        }
                        view?.seekChecked(downloadItem, currentTime)
                    }
                }

                override fun onFailure(objects: GenericErrorResponse) {
                    view?.seekChecked(downloadItem, 0L)
                }
            })
        }
     }

    override fun loadWatchRelatedList(restServiceImpl: RestServiceImpl, videoEntity: VideoEntity, isFirstLoading : Boolean) {
        // Use the parent content when it has both uname and pathId, otherwise the video itself
        val partOf: VideoIsPartOf? = videoEntity.isPartOf
        val uname: String?
        val pathId: String?
        val fromPartOf: Boolean
        // The parent content is used only when both of its fields are non-empty. Example: isPartOf
        // with uname "x" and an empty pathId falls back to the video's own id and pathId, with
        // fromPartOf false.
        if (partOf?.uname != null && !TextUtils.isEmpty(partOf.uname)
                && partOf.pathId != null && !TextUtils.isEmpty(partOf.pathId)) {
            uname = partOf.uname
            pathId = partOf.pathId
            fromPartOf = true
        } else {
            uname = videoEntity.id
            pathId = videoEntity.pathId
            fromPartOf = false
        }
        // The chosen uname, pathId and the flag recording their source are passed together, so the
        // three values always come from the same branch.
        restServiceImpl.performWatchRelated(fromPartOf, uname, pathId,
                object : OperationResult<WatchRelatedResponse> {
            override fun onSuccess(objects: WatchRelatedResponse, otherParam: Any?) {
                var relatedList = RelatedMapper.getInstance().transformWatchRelated(objects)
                view?.resultRelatedList(relatedList, isFirstLoading)
            }

            override fun onFailure(objects: GenericErrorResponse) {
                // Failure delivers an empty list rather than null, so the view still receives a
                // result for this loading pass with the same isFirstLoading flag.
                view?.resultRelatedList(listOf(), isFirstLoading)
            }
        })
    }


}
