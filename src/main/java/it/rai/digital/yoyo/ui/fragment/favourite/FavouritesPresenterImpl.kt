/*
 * Loads a profile's favourite characters and removes single favourites through the User singleton,
 * reporting every outcome to an attached view. retrieveFavourite chains two asynchronous calls,
 * fetching characters first and favourites only after they succeed, then merges both lists with
 * CharactersMapper. deleteFavourite checks a precondition before it calls the backend. The view
 * reference is the only shared state: attachView sets it, detachView clears it, and every callback
 * uses safe calls, so results that arrive after detach are dropped.
 */
package it.rai.digital.yoyo.ui.fragment.favourite

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.core.deleteFavourite
import it.rai.digital.yoyo.core.getCharacterByProfile
import it.rai.digital.yoyo.core.getFavourites
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.data.remote.model.response.CharactersItem
import it.rai.digital.yoyo.data.remote.model.response.FavouriteResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericResponse
import it.rai.digital.yoyo.domainmodel.CharacterEntity
import it.rai.digital.yoyo.domainmodel.mapper.CharactersMapper

class FavouritesPresenterImpl : FavouritesContract.Presenter {

    /**
     * Null until attachView and again after detachView; any callback that fires while it is null
     * does nothing.
     */
    private var mView: FavouritesContract.View? = null

    override fun attachView(view: FavouritesContract.View) {
        mView = view
    }

    override fun detachView(view: FavouritesContract.View) {
        mView = null
    }


    override fun retrieveFavourite(selectedProfileUid: Int, restServiceImpl: RestServiceImpl, isNetworkAvailable: Boolean, cacheControl: Boolean) {
        // Loading is switched on here but never off in this class; each outcome below ends in a
        // view method (noElementsResult, favouriteResult or httpFailure) that has to handle it.
        mView?.setProgressLoading(true)
        User.getInstance().getCharacterByProfile(object : OperationResult<List<CharactersItem>> {
            override fun onSuccess(charactersResponse: List<CharactersItem>, otherParam: Any?) {
                // Favourites are requested only after the character list arrives, because the
                // mapper needs both lists.
                User.getInstance().getFavourites(object : OperationResult<List<FavouriteResponse>> {
                    override fun onSuccess(objects: List<FavouriteResponse>, otherParam: Any?) {
                        val characterEntityList: List<CharacterEntity> = CharactersMapper.getInstance().transformListFavourite(charactersResponse, objects)
                        // An empty merged list, for example favourites that match no character,
                        // goes to the empty-state callback instead of favouriteResult.
                        if (characterEntityList.isEmpty()) {
                            mView?.noElementsResult()
                        } else {
                            mView?.favouriteResult(characterEntityList)
                        }
                    }

                    override fun onFailure(objects: GenericErrorResponse) {
                        mView?.httpFailure()
                        mView?.showToast(R.string.msg_error_favourite)
                    }
                })
            }

            // A failure here skips the favourites request entirely and shows the generic message
            // rather than the favourite-specific one.
            override fun onFailure(objects: GenericErrorResponse) {
                mView?.httpFailure()
                mView?.showToast(R.string.msg_error_generic)
            }
        }, cacheControl)
    }

    override fun deleteFavourite(characterEntity: CharacterEntity) {
        // The first program's uname serves only as a precondition and is not passed to the delete
        // call; a null or empty programList, a null first entry or a null uname all yield null.
        val name: String? = if (characterEntity.programList != null && !characterEntity.programList!!.isEmpty() && characterEntity.programList!![0]?.uname != null) {
            characterEntity.programList!![0]?.uname
        } else {
            null
        }

        if (name != null) {
            User.getInstance().deleteFavourite(characterEntity, object : OperationResult<GenericResponse> {
                override fun onSuccess(objects: GenericResponse, otherParam: Any?) {
                    mView?.deleteFavouriteResult(characterEntity, true)
                }

                override fun onFailure(objects: GenericErrorResponse) {
                    mView?.deleteFavouriteResult(characterEntity, false)
                }
            })
        } else {
            // Without a name the backend is not contacted, and the view gets the same false result
            // as a failed delete.
            mView?.deleteFavouriteResult(characterEntity, false)
        }
    }
}
