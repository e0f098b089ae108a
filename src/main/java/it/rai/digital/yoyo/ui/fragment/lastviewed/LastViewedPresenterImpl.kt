/*
 * Presents the current user's watched-progress (seek) list to an attached view.
 * retriveLastViewedEmelents asks the User singleton for seek entries. retrieveAllInfoSeekItem then
 * fetches each entry's video details one request at a time, starting each request from the
 * previous one's callback. The collected videos and the original seek list go to LastViewedMapper,
 * and the view receives the resulting entities, an empty-state signal or an error toast. The view
 * field is the only shared state, and results are dropped unless attachView has run first.
 */
package it.rai.digital.yoyo.ui.fragment.lastviewed

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.core.getSeek
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.GetSeekResponse
import it.rai.digital.yoyo.data.remote.model.response.VideoItemResponse
import it.rai.digital.yoyo.domainmodel.LastViewedEntity
import it.rai.digital.yoyo.domainmodel.mapper.LastViewedMapper

class LastViewedPresenterImpl : LastViewedContract.Presenter {

    /**
     * Nullable so that callbacks arriving after detachView are ignored through the safe calls
     * below.
     */
    var view: LastViewedContract.View? = null

    /**
     * Clears whichever view is attached, whatever view is passed in.
     */
    override fun detachView(view: LastViewedContract.View) {
        this.view = null
    }

    override fun attachView(view: LastViewedContract.View) {
        this.view = view
    }

    override fun retriveLastViewedEmelents(restServiceImpl: RestServiceImpl, isNetworkAvailable: Boolean){
        val selectedProfile = User.getInstance().selectedProfile
        view?.setProgressLoading(true)
        User.getInstance().getSeek(object : OperationResult<List<GetSeekResponse>> {
            override fun onSuccess(objects: List<GetSeekResponse>, otherParam: Any?) {
                // Checked here because retrieveAllInfoSeekItem reads index 0 without a bounds
                // check.
                if (objects.isEmpty()) {
                    view?.noElementsResult()
                } else {
                    retrieveAllInfoSeekItem(objects, 0, restServiceImpl, object : OperationResult<List<VideoItemResponse>> {
                        override fun onSuccess(videoItems: List<VideoItemResponse>, otherParam: Any?) {
                            // Can be empty even when seek entries exist, since failed requests and
                            // responses without an id are dropped.
                            if (videoItems.isEmpty()) {
                                view?.noElementsResult()
                            } else {
                                // Videos arrive in seek-list order, minus skipped entries, because
                                // the requests run one after another.
                                val lastViewedEntityList: List<LastViewedEntity> = LastViewedMapper.getInstance().transformSeekListItem(videoItems, objects)
                                view?.lastViewedElementsResult(lastViewedEntityList)
                            }
                        }

                        override fun onFailure(objects: GenericErrorResponse) {
                            view?.httpFailure()
                            view?.showToast(R.string.msg_error_generic)
                        }
                    }, isNetworkAvailable)
                }
            }

            override fun onFailure(objects: GenericErrorResponse) {
                view?.httpFailure()
                view?.showToast(R.string.msg_error_generic)
            }
        })
    }

    // Loads the video details of each seek item in turn; failed items are skipped
    private fun retrieveAllInfoSeekItem(seekItemList: List<GetSeekResponse>, index: Int, restServiceImpl: RestServiceImpl, operationResult: OperationResult<List<VideoItemResponse>>, isNetworkAvailable: Boolean, list: ArrayList<VideoItemResponse> = ArrayList()) {
        // A null dlpath is still requested, as an empty string, rather than skipped.
        val path = seekItemList[index].dlpath
        restServiceImpl.performVideoItem(path ?: "", object : OperationResult<VideoItemResponse> {
            override fun onSuccess(videoItemResponse: VideoItemResponse, otherParam: Any?) {
                // Example: with three entries where the second request fails and the third
                // response has a null id, the list holds only the first video and is delivered
                // when index reaches 2.
                videoItemResponse.id?.let {
                    list.add(videoItemResponse)
                }
                if (index < seekItemList.size - 1) {
                    retrieveAllInfoSeekItem(seekItemList, index + 1, restServiceImpl, operationResult, isNetworkAvailable, list)
                } else {
                    operationResult.onSuccess(list)
                }
            }

            override fun onFailure(objects: GenericErrorResponse) {
                if (index < seekItemList.size - 1) {
                    retrieveAllInfoSeekItem(seekItemList, index + 1, restServiceImpl, operationResult, isNetworkAvailable, list)
                } else {
                    operationResult.onSuccess(list)
                }
            }
        }, !isNetworkAvailable)
    }
}
