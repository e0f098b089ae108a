/*
 * Presenter for a program-details screen that loads program info, the episodes of one season or of
 * all seasons, and adds or removes favourites, reporting each outcome to an attached view.
 * attachView stores the view and detachView clears it; every callback reaches the view through the
 * nullable mView, so results that arrive after detach are dropped. Responses from RestServiceImpl
 * pass through the mapper singletons into entities before reaching the view. Loading all seasons
 * chains one request per season, each started from the previous success, and gathers the lists
 * into one SparseArray.
 */
package it.rai.digital.yoyo.ui.activity.programdetails

import android.util.SparseArray

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.core.addFavourite
import it.rai.digital.yoyo.core.deleteFavourite
import it.rai.digital.yoyo.core.getFavourites
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.data.remote.model.response.CharactersDetailsResponse
import it.rai.digital.yoyo.data.remote.model.response.EpisodeBySeasonResponse
import it.rai.digital.yoyo.data.remote.model.response.FavouriteResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericResponse
import it.rai.digital.yoyo.domainmodel.EpisodeEntity
import it.rai.digital.yoyo.domainmodel.InfoProgEntity
import it.rai.digital.yoyo.domainmodel.mapper.InfoProgramMapper
import it.rai.digital.yoyo.domainmodel.mapper.SeasonEpisodeMapper

class ProgramDetailsPresenterImpl : ProgramDetailsContract.Presenter {

    private var mView: ProgramDetailsContract.View? = null

    override fun attachView(view: ProgramDetailsContract.View) {
        mView = view
    }

    override fun detachView(view: ProgramDetailsContract.View) {
        // The argument is ignored; whichever view is attached is cleared.
        mView = null
    }

    override fun retrieveInfoProg(restServiceImpl: RestServiceImpl, pathId: String, isNetworkAvailable: Boolean) {
        mView?.setProgressLoading(true)
        restServiceImpl.performCharactersDetails(pathId, object : OperationResult<CharactersDetailsResponse> {
            override fun onSuccess(objects: CharactersDetailsResponse, otherParam: Any?) {
                val entity: InfoProgEntity = InfoProgramMapper.getInstance().transformInfoProg(objects)
                // Favourites are only fetched when profiles exist; otherwise the entity is shown
                // with isFavourite left as the mapper set it.
                if (User.getInstance().isProfilesCreated) {
                    User.getInstance().getFavourites(object : OperationResult<List<FavouriteResponse>> {
                        override fun onSuccess(objects: List<FavouriteResponse>, otherParam: Any?) {
                            for (favourite in objects) {
                                // A favourite matches if its own uname equals the program's or its
                                // programs list contains the program's uname; the first match ends
                                // the loop.
                                if ((entity.uname == favourite.uname)
                                        || (favourite.programs?.contains(entity.uname) == true)) {
                                    entity.isFavourite = true
                                    break
                                }
                            }
                            mView?.charactersDetailsResult(entity)
                        }

                        // A failed favourites lookup still shows the details, only without the
                        // favourite mark.
                        override fun onFailure(objects: GenericErrorResponse) {
                            mView?.charactersDetailsResult(entity)
                            mView?.showToast(R.string.msg_error_favourite)
                        }
                    })
                } else {
                    mView?.charactersDetailsResult(entity)
                }
            }

            // On failure no entity is delivered; the view learns of it through httpFailure.
            override fun onFailure(objects: GenericErrorResponse) {
                mView?.httpFailure()
                mView?.showToast(R.string.msg_error_generic)
            }

        })
    }

    override fun retrieveEpisodeBySeason(restServiceImpl: RestServiceImpl, seasonPathId: String?,
                                         infoProgIsDownloadable: Boolean) {
        mView?.setProgressLoading(true)
        // A null season path is reported as no results without any network call.
        if (seasonPathId == null) {
            mView?.showToast(R.string.msg_error_generic)
            mView?.noResultElements()
            return
        }
        restServiceImpl.performEpisodeBySeason(seasonPathId, object : OperationResult<EpisodeBySeasonResponse> {
            override fun onSuccess(objects: EpisodeBySeasonResponse, otherParam: Any?) {
                val episodeList: List<EpisodeEntity> = SeasonEpisodeMapper.getInstance()
                        .transformEpisodeList(objects, infoProgIsDownloadable)
                // An empty mapped list is reported as no results rather than passed on as an empty
                // list.
                if (episodeList.isEmpty()) {
                    mView?.noResultElements()
                } else {
                    mView?.seasonEpisodesResult(episodeList)
                }
            }

            override fun onFailure(objects: GenericErrorResponse) {
                mView?.httpFailure()
                mView?.showToast(R.string.msg_error_generic)
            }

        })
    }

    override fun retrieveAllEpisodeBySeason(restServiceImpl: RestServiceImpl, infoProg: InfoProgEntity,
                                            allSeasonEpisode: SparseArray<List<EpisodeEntity>>?,
                                            infoProgIsDownloadable: Boolean, onlySpinnerSet: Boolean, index: Int) {
        // onlySpinnerSet is passed unchanged to every recursive call, so each step shows progress
        // the same way.
        mView?.setProgressLoading(true, onlySpinnerSet)
        // Stop case: no seasons, or index past the last one. With 3 seasons, index 3 ends here; a
        // first call with index 0 and no seasons reports no results unless a non-empty
        // allSeasonEpisode was passed in.
        if (infoProg.seasons == null || index >= infoProg.seasons!!.size) {
            // end retrieve episodes list
            if (allSeasonEpisode == null || allSeasonEpisode.size() == 0) {
                mView?.noResultElements()
            } else {
                mView?.allSeasonEpisodesResult(allSeasonEpisode)
            }
            return
        }
        restServiceImpl.performEpisodeBySeason(infoProg.seasons!![index].pathId,
                object : OperationResult<EpisodeBySeasonResponse> {
                    override fun onSuccess(objects: EpisodeBySeasonResponse, otherParam: Any?) {
                        val episodeList = SeasonEpisodeMapper.getInstance()
                                .transformEpisodeList(objects, infoProgIsDownloadable)
                        // The first call may pass null; the array created on the first success is
                        // then handed down, so later steps add to the same instance.
                        val episodesBySeason: SparseArray<List<EpisodeEntity>> = allSeasonEpisode ?: SparseArray()
                        if (!episodeList.isEmpty()) {
                            // Keys are the current size, so they run 0..n-1 over non-empty seasons
                            // only: with 3 seasons where the second is empty, keys 0 and 1 hold
                            // seasons 1 and 3.
                            episodesBySeason.put(episodesBySeason.size(), episodeList.toList())
                        }
                        // Requests run in sequence. A failure at any season ends the chain and the
                        // lists gathered so far are not delivered.
                        if (index < (infoProg.seasons!!.size - 1)) {
                            // read more episodes list
                            retrieveAllEpisodeBySeason(restServiceImpl, infoProg, episodesBySeason, infoProgIsDownloadable,
                                    onlySpinnerSet, (index + 1))
                        } else {
                            // end retrieve episodes list
                            if (episodesBySeason.size() == 0) {
                                mView?.noResultElements()
                            } else {
                                mView?.allSeasonEpisodesResult(episodesBySeason)
                            }
                        }
                    }

                    override fun onFailure(objects: GenericErrorResponse) {
                        mView?.httpFailure()
                        mView?.showToast(R.string.msg_error_generic)
                    }

                })
    }

    /**
     * Adding needs both uname and dlPath; removal checks only uname.
     */
    override fun addFavourite(infoProg: InfoProgEntity) {
        if (infoProg.uname.isNullOrEmpty() || infoProg.dlPath.isNullOrEmpty()) {
            mView?.resultFavourite(false)
            mView?.showToast(R.string.msg_error_favourite_add)
        } else {
            User.getInstance().addFavourite(infoProg, object : OperationResult<GenericResponse> {
                override fun onSuccess(objects: GenericResponse, otherParam: Any?) {
                    // resultFavourite carries the favourite state after the call: true once added,
                    // false once removed, and the prior state whenever a request is rejected or
                    // fails.
                    mView?.resultFavourite(true)
                }

                override fun onFailure(objects: GenericErrorResponse) {
                    mView?.resultFavourite(false)
                    mView?.showToast(R.string.msg_error_favourite_add)
                }
            })
        }
    }

    override fun removeFavourite(infoProg: InfoProgEntity) {
        if (infoProg.uname.isNullOrEmpty()) {
            // A rejected removal reports true, meaning the program is still a favourite.
            mView?.resultFavourite(true)
            mView?.showToast(R.string.msg_error_favourite_remove)
        } else {
            User.getInstance().deleteFavourite(infoProg, object : OperationResult<GenericResponse> {
                override fun onSuccess(objects: GenericResponse, otherParam: Any?) {
                    mView?.resultFavourite(false)
                }

                override fun onFailure(objects: GenericErrorResponse) {
                    mView?.resultFavourite(true)
                    mView?.showToast(R.string.msg_error_favourite_remove)
                }
            })
        }
    }
}
