/*
 * Drives the character wheel screen by loading its characters and choosing a random episode for a
 * selected character. The view sits in a nullable field that attachView sets and detachView
 * clears, and every callback reaches it through a safe call. The episode search runs as a chain of
 * three asynchronous lookups: the profile's characters give a set path, that path's details give a
 * random season, and that season gives a random episode whose path id goes to the view. In this
 * chain, each failure, missing path or empty list hides progress and shows a generic error toast.
 */
package it.rai.digital.yoyo.ui.fragment.wheel

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.core.getCharacterByProfile
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.data.remote.model.response.CharactersDetailsResponse
import it.rai.digital.yoyo.data.remote.model.response.CharactersItem
import it.rai.digital.yoyo.data.remote.model.response.EpisodeBySeasonResponse
import it.rai.digital.yoyo.data.remote.model.response.EpisodeItem
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.YoyoPageResponse
import it.rai.digital.yoyo.domainmodel.CharacterEntityWheel
import it.rai.digital.yoyo.domainmodel.mapper.CharactersMapper
import it.rai.digital.yoyo.domainmodel.mapper.YoyoPageMapper
import java.util.Random

class CharactersWheelPresenterImpl: CharactersWheelContract.Presenter {

    /**
     * Null while detached, so results that arrive after detachView are dropped.
     */
    var view: CharactersWheelContract.View? = null

    override fun attachView(view: CharactersWheelContract.View) {
        this.view = view
    }

    override fun detachView(view: CharactersWheelContract.View) {
        this.view = null
    }

    /**
     * The page's wheel entries are mapped to domain entities and handed to the view; a failure
     * only shows a toast, because no progress indicator is started here.
     */
    override fun retriveWheelCharacters(restServiceImpl: RestServiceImpl, isNetworkAvailable : Boolean, cacheControl : Boolean) {
        // The final flag is false only when the network is available and cacheControl is false;
        // offline, it is true whatever cacheControl is.
        restServiceImpl.performYoyoPage(object : OperationResult<YoyoPageResponse> {
            override fun onSuccess(objects: YoyoPageResponse, otherParam: Any?) {
                val wheelCharacterResponseList = YoyoPageMapper.getInstance().getWheelCharacterList(objects)
                val list : List<CharacterEntityWheel> = CharactersMapper.getInstance().transformListWheel(wheelCharacterResponseList)
                view?.wheelCharactrersResult(list)
            }

            override fun onFailure(objects: GenericErrorResponse) {
                view?.showToast(R.string.msg_error_generic)
            }
        }, !(isNetworkAvailable) || cacheControl)
    }

    override fun retriveRandomEpisode(restServiceImpl: RestServiceImpl, characterId: String, isNetworkAvailable: Boolean) {
        // Every error branch below turns progress off again, while the success branch ends with
        // randomEpisodeResult alone.
        view?.setProgressLoading(true)
        User.getInstance().getCharacterByProfile(object : OperationResult<List<CharactersItem>> {
            override fun onSuccess(objects: List<CharactersItem>, otherParam: Any?) {
                var sProgPath: String? = null
                // Uses the first character with a matching id and its first set's path_id; with no
                // match or no sets, sProgPath stays null and retrieveInfoProg reports the error.
                val filter = objects.filter { it.id == characterId }
                filter.firstOrNull()?.let { charactersItem ->
                    sProgPath = charactersItem.sets?.firstOrNull()?.path_id
                }
                retrieveInfoProg(restServiceImpl, sProgPath)
            }

            override fun onFailure(objects: GenericErrorResponse) {
                view?.setProgressLoading(false)
                view?.showToast(R.string.msg_error_generic)
            }
        }, true)
    }

    fun retrieveInfoProg(restServiceImpl: RestServiceImpl, pathId: String?) {
        // Null and empty path ids both end the chain before any request.
        if (pathId.isNullOrEmpty()) {
            view?.setProgressLoading(false)
            view?.showToast(R.string.msg_error_generic)
            return
        }

        restServiceImpl.performCharactersDetails(pathId, object : OperationResult<CharactersDetailsResponse> {
            override fun onSuccess(objects: CharactersDetailsResponse, otherParam: Any?) {
                // Only the first block's sets are considered.
                val sets = objects.blocks?.firstOrNull()?.sets

                if (!sets.isNullOrEmpty()) {
                    // nextInt(size) returns an index from 0 to size-1, so three sets give 0, 1 or
                    // 2; a null set passes a null pathId, which retrieveEpisodeBySeason rejects.
                    if (sets.size == 1) {
                        retrieveEpisodeBySeason(restServiceImpl, sets.first()?.pathId)
                    } else {
                        val randomSets = Random().nextInt(sets.size)
                        retrieveEpisodeBySeason(restServiceImpl, sets[randomSets]?.pathId)
                    }
                } else {
                    view?.setProgressLoading(false)
                    view?.showToast(R.string.msg_error_generic)
                }
            }

            override fun onFailure(objects: GenericErrorResponse) {
                view?.setProgressLoading(false)
                view?.showToast(R.string.msg_error_generic)
            }
        })
    }

    fun retrieveEpisodeBySeason(restServiceImpl: RestServiceImpl, seasonPathId: String?) {
        // Only null is rejected here; an empty season path id is still requested.
        if (seasonPathId == null) {
            view?.setProgressLoading(false)
            view?.showToast(R.string.msg_error_generic)
            return
        }

        restServiceImpl.performEpisodeBySeason(seasonPathId, object : OperationResult<EpisodeBySeasonResponse> {
            override fun onSuccess(objects: EpisodeBySeasonResponse, otherParam: Any?) {
                if ( objects.items.isNullOrEmpty() ) {
                    view?.setProgressLoading(false)
                    view?.showToast(R.string.msg_error_generic)
                } else {
                    // The same random pick as for sets; a null item or pathId reaches the view as
                    // an empty string, not as an error.
                    if (objects.items!!.size == 1) {
                        val episodeItem: EpisodeItem? = objects.items[0]
                        view?.randomEpisodeResult(episodeItem?.pathId?:"")
                    } else {
                        val randomSets = Random().nextInt(objects.items.size)
                        val episodeItem: EpisodeItem? = objects.items[randomSets]
                        view?.randomEpisodeResult(episodeItem?.pathId?:"")
                    }
                }
            }

            override fun onFailure(objects: GenericErrorResponse) {
                view?.setProgressLoading(false)
                view?.showToast(R.string.msg_error_generic)
            }
        })
    }
}
