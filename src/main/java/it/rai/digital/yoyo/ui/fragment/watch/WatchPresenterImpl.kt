/*
 * Loads the watch list for the selected profile and hands it to whichever view is attached. Each
 * retrieval turns on the view's progress loading, derives an age index from the profile, asks the
 * rest service for the page and maps the response into WatchEntity items. The second retrieval,
 * when profiles exist, chains a blacklist fetch and then a seek fetch, each passing the list on
 * before it is delivered. The view lives in a nullable field set by attachView and cleared by
 * detachView, so callbacks arriving after detach reach no view.
 */
package it.rai.digital.yoyo.ui.fragment.watch

import android.text.TextUtils
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.core.getBlackList
import it.rai.digital.yoyo.core.getSeek
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.GetBlackListResponse
import it.rai.digital.yoyo.data.remote.model.response.GetSeekResponse
import it.rai.digital.yoyo.data.remote.model.response.YoyoPageResponse
import it.rai.digital.yoyo.domainmodel.WatchEntity
import it.rai.digital.yoyo.domainmodel.mapper.YoyoPageMapper

class WatchPresenterImpl : WatchContract.Presenter {

    /**
     * Every use goes through a safe call, so a null view makes those calls no-ops.
     */
    var view: WatchContract.View? = null

    override fun attachView(view: WatchContract.View) {
        this.view = view
    }

    override fun detachView(view: WatchContract.View) {
        this.view = null
    }

    override fun retrieveWatchElements(restServiceImpl: RestServiceImpl, isNetworkAvailable: Boolean, cacheControl: Boolean) {
        this.view?.setProgressLoading(true)
        // With no profile or no age the value stays "-1"; otherwise non-digits are stripped, so an
        // age like "7+" becomes "7" and ageIndex 7.
        var age = User.instance.selectedProfile?.age ?: "-1"

        if (age != "-1")
            age = age.replace(Regex("[^0-9]"), "")

        val ageIndex = age.toInt()

        // The final flag is false only when the network is available and cacheControl is false;
        // for example, being offline or passing cacheControl true sends true.
        restServiceImpl.performYoyoPage(object : OperationResult<YoyoPageResponse> {
            override fun onSuccess(objects: YoyoPageResponse, otherParam: Any?) {
                // Only a HashMap extra leads to delivery; any other value leaves the view without
                // a result.
                if (otherParam is HashMap<*, *>) {
                    var targetNewItem = "-1"

                    if (age != "-1") {
                        // The digit age indexes targetMap directly, so age "7" selects
                        // targetMap[7]; without a profile targetNewItem stays "-1".
                        val targetMap = otherParam["targetMap"] as ArrayList<String>
                        targetNewItem = targetMap[ageIndex]
                    }

                    val newWatchList = YoyoPageMapper.instance.transformWatchList(objects, targetNewItem, otherParam["daysLeftLabel"] as Int)
                    returnElementWithEmptyCheck(newWatchList)

                }
            }

            // The view gets httpFailure before the generic error toast.
            override fun onFailure(objects: GenericErrorResponse) {
                view?.httpFailure()
                view?.showToast(R.string.msg_error_generic)
            }

        }, if(isNetworkAvailable && !cacheControl) false else true)
    }

    /**
     * Works like retrieveWatchElements, except the mapped list may be filtered by the blacklist
     * and enriched with seek data.
     */
    override fun retriveWatchEmelents(restServiceImpl: RestServiceImpl, isNetworkAvailable: Boolean, cacheControl: Boolean) {
        this.view?.setProgressLoading(true)
        var age = User.instance.selectedProfile?.age ?: "-1"

        if (age != "-1")
            age = age.replace(Regex("[^0-9]"), "")

        val ageIndex = age.toInt()

        restServiceImpl.performYoyoPage(object : OperationResult<YoyoPageResponse> {
            override fun onSuccess(objects: YoyoPageResponse, otherParam: Any?) {
                if (otherParam is HashMap<*, *>) {
                    var targetNewItem = "-1"

                    if (age != "-1") {
                        val targetMap = otherParam["targetMap"] as ArrayList<String>
                        targetNewItem = targetMap[ageIndex]
                    }

                    val newWatchList = YoyoPageMapper.instance.transformWatchList(objects, targetNewItem, otherParam["daysLeftLabel"] as Int)

                    // With profiles created the list passes through checkBlackList and then
                    // checkSeek; otherwise it is delivered as mapped.
                    if (User.instance.isProfilesCreated) {
                        checkBlackList(newWatchList, isNetworkAvailable)
                    } else {
                        returnElementWithEmptyCheck(newWatchList)
                    }
                }
            }

            override fun onFailure(objects: GenericErrorResponse) {
                view?.httpFailure()
                view?.showToast(R.string.msg_error_generic)
            }

        }, if(isNetworkAvailable && !cacheControl) false else true)
    }

    /**
     * Either noElementsResult or watchElementsResult is the final view callback on every path that
     * delivers a list.
     */
    private fun returnElementWithEmptyCheck(watchEntityList: List<WatchEntity>) {
        if (watchEntityList.isEmpty()) {
            view?.noElementsResult()
        } else {
            view?.watchElementsResult(watchEntityList)
        }
    }


    /**
     * An empty blacklist skips filtering and goes straight to checkSeek with the unchanged list.
     */
    private fun checkBlackList(watchList: List<WatchEntity>, isNetworkAvailable: Boolean) {
        User.instance.getBlackList(object : OperationResult<List<GetBlackListResponse>> {
            override fun onSuccess(objects: List<GetBlackListResponse>, otherParam: Any?) {
                if (objects.isEmpty()) {
                    checkSeek(watchList)
                    return
                }

                // Keyed by the series id (isPartOf.id) when present, else by the item id, so one
                // entry per series survives and the last one seen wins. Blacklist unames are
                // matched against these keys. Values keep the order in which keys were first seen.
                val watchEntityMap = LinkedHashMap<String?, WatchEntity>()

                for (watchEntity in watchList) {
                    if (!TextUtils.isEmpty(watchEntity.isPartOf.id)) {
                        watchEntityMap[watchEntity.isPartOf.id] = watchEntity
                    } else {
                        watchEntityMap[watchEntity.id] = watchEntity
                    }
                }

                // Example: items A and B in series S1 plus item C with no series give keys S1→B
                // and C→C; a blacklist uname S1 leaves only C.
                for (blackList in objects) {
                    if (watchEntityMap.containsKey(blackList.uname))
                        watchEntityMap.remove(blackList.uname)
                }

                checkSeek(watchEntityMap.values.toList())
            }

            // On failure the seek step is skipped and the view is told there are no elements.
            override fun onFailure(objects: GenericErrorResponse) {
                view?.showToast(R.string.msg_error_blocked)
                view?.noElementsResult()
            }

        })
    }

    /**
     * Seek entries are matched on the item id, not the series key used by the blacklist, and the
     * entities are updated in place.
     */
    private fun checkSeek(watchList: List<WatchEntity>) {
        User.instance.getSeek(object : OperationResult<List<GetSeekResponse>> {
            override fun onSuccess(objects: List<GetSeekResponse>, otherParam: Any?) {
                if (objects.isEmpty()) {
                    returnElementWithEmptyCheck(watchList)
                    return
                }

                watchList.forEach { watchEntity ->
                    for (seek in objects) {
                        if (watchEntity.id == seek.uname) {
                            // Missing times become -1, and the break means the first seek entry
                            // with a matching uname wins.
                            watchEntity.currentTime = seek.currentTime ?: -1
                            watchEntity.totalTime = seek.totalTime ?: -1
                            break
                        }
                    }
                }

                returnElementWithEmptyCheck(watchList)
            }

            // On failure the toast is shown and the list is delivered without seek data.
            override fun onFailure(objects: GenericErrorResponse) {
                view?.showToast(R.string.msg_error_seek)
                returnElementWithEmptyCheck(watchList)
            }

        })
    }
}
