/*
 * Drives a settings screen that lists the user's watched-progress (seek) entries and deletes them
 * one at a time or all together. Listing follows the same chain as the plain last-viewed
 * presenter: a User getSeek call, sequential per-entry video lookups in retrieveAllInfoSeekItem,
 * then LastViewedMapper. The caller's id is forwarded to getSeek. Deletes go through User
 * deleteSeek and deleteAllSeek with the same id. Every outcome is reported to the nullable view
 * field, so nothing reaches the screen before attachView or after detachView.
 */
package it.rai.digital.yoyo.ui.fragment.lastviewedSettings

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.core.deleteAllSeek
import it.rai.digital.yoyo.core.deleteSeek
import it.rai.digital.yoyo.core.getSeek
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericResponse
import it.rai.digital.yoyo.data.remote.model.response.GetSeekResponse
import it.rai.digital.yoyo.data.remote.model.response.VideoItemResponse
import it.rai.digital.yoyo.domainmodel.LastViewedEntity
import it.rai.digital.yoyo.domainmodel.mapper.LastViewedMapper

class LastViewedSettingsPresenterImpl : LastViewedSettingsContract.Presenter {

    /**
     * Cleared by detachView, and every callback uses safe calls, so late results are dropped.
     */
    var view: LastViewedSettingsContract.View? = null

    override fun detachView(view: LastViewedSettingsContract.View) {
        this.view = null
    }

    override fun attachView(view: LastViewedSettingsContract.View) {
        this.view = view
    }

    override fun retriveLastViewedEmelents(restServiceImpl: RestServiceImpl, isNetworkAvailable: Boolean, id: Int) {
        view?.setProgressLoading(true)
        User.getInstance().getSeek(object : OperationResult<List<GetSeekResponse>> {
            override fun onSuccess(objects: List<GetSeekResponse>, otherParam: Any?) {
                // Guards the index 0 read in retrieveAllInfoSeekItem.
                if (objects.isEmpty()) view?.noElementsResult()
                else {
                    retrieveAllInfoSeekItem(objects, 0, restServiceImpl, object : OperationResult<List<VideoItemResponse>> {
                        override fun onSuccess(videoItems: List<VideoItemResponse>, otherParam: Any?) {
                            // Mapping happens before the emptiness check, so the mapper also runs
                            // on an empty video list.
                            val lastViewedEntityList: List<LastViewedEntity> = LastViewedMapper.getInstance().transformSeekListItem(videoItems, objects)
                            if (videoItems.isEmpty()) {
                                view?.noElementsResult()
                            } else {
                                view?.lastViewedElementsResult(lastViewedEntityList)
                            }
                        }

                        // Shows the empty state rather than an error, unlike the outer getSeek
                        // failure.
                        override fun onFailure(objects: GenericErrorResponse) {
                            view?.noElementsResult()
                        }
                    }, isNetworkAvailable)
                }
            }

            override fun onFailure(objects: GenericErrorResponse) {
                view?.httpFailure()
                view?.showToast(R.string.msg_error_generic)
            }
        }, id)
    }

    // Loads the video details of each seek item in turn; failed items are skipped
    private fun retrieveAllInfoSeekItem(seekItemList: List<GetSeekResponse>, index: Int, restServiceImpl: RestServiceImpl, operationResult: OperationResult<List<VideoItemResponse>>, isNetworkAvailable: Boolean, list: ArrayList<VideoItemResponse> = ArrayList()) {
        // A null dlpath is requested as an empty string, and the last argument passed on is the
        // negation of isNetworkAvailable.
        val path = seekItemList[index].dlpath
        restServiceImpl.performVideoItem(path ?: "", object : OperationResult<VideoItemResponse> {
            override fun onSuccess(videoItemResponse: VideoItemResponse, otherParam: Any?) {
                // Responses without an id are not collected, but they still advance the chain to
                // the next entry.
                videoItemResponse.id?.let {
                    list.add(videoItemResponse)
                }
                // Example: with four entries, index 3 is the last, so the collected list is
                // delivered after the fourth callback, whether that request succeeded or failed.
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

    override fun deleteLastViewed(restServiceImpl: RestServiceImpl, id: Int, uname: LastViewedEntity) {
        // The entity's own id selects the entry to delete, and the id parameter is passed through
        // to deleteSeek.
        User.getInstance().deleteSeek(uname.id, object : OperationResult<Int> {
            override fun onSuccess(objects: Int, otherParam: Any?) {
                // Only a positive result counts as a successful delete; zero or a negative value
                // shows the generic error.
                if (objects > 0) {
                    view?.deletedLastView(uname)
                } else {
                    view?.showToast(R.string.msg_error_generic)
                }
            }

            override fun onFailure(objects: GenericErrorResponse) {
                view?.showToast(R.string.msg_error_generic)
            }
        }, id)
    }

    override fun deleteAllLastViewed(restServiceImpl: RestServiceImpl, id: Int) {
        view?.setProgressLoading(true)
        User.getInstance().deleteAllSeek(object : OperationResult<GenericResponse> {
            override fun onSuccess(objects: GenericResponse, otherParam: Any?) {
                // esito is compared as text, so only the exact lowercase string true switches the
                // screen to the empty state; any other value shows the error.
                if (objects.esito == "true") {
                    view?.noElementsResult()
                } else {
                    view?.showToast(R.string.msg_error_generic)
                }
            }

            override fun onFailure(objects: GenericErrorResponse) {
                view?.showToast(R.string.msg_error_generic)
            }
        }, id)
    }
}
