/*
 * Runs the favourites settings screen. It loads the selected profile's characters, then that
 * profile's favourites, and merges them into a list of character entities. It also deletes one
 * favourite or all of them. The view is held only between attachView and detachView. Every
 * callback reaches it through a null-safe call, so results that arrive after detach are dropped.
 */
package it.rai.digital.yoyo.ui.fragment.favouriteSettings

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.core.deleteAllFavourites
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

class FavouritesSettingsPresenterImpl : FavouritesSettingsContract.Presenter {

    /**
     * Set by attachView and cleared by detachView; while it is null, all callbacks do nothing.
     */
    private var view: FavouritesSettingsContract.View? = null

    override fun attachView(view: FavouritesSettingsContract.View) {
        this.view = view
    }

    override fun detachView(view: FavouritesSettingsContract.View) {
        // The reference is cleared whatever view is passed in, so detaching any view disconnects
        // the current one.
        this.view = null
    }

    override fun retrieveFavourite(
        selectedProfileUid: Int,
        restServiceImpl: RestServiceImpl,
        isNetworkAvailable: Boolean,
        landscape: Boolean
    ) {
        view?.setProgressLoading(true)

        // The favourites request starts only inside this success callback, because the mapper
        // needs both lists; a failure here ends the chain before favourites are asked for.
        User.getInstance().getCharacterByProfile(
            object : OperationResult<List<CharactersItem>> {
                override fun onSuccess(
                    charactersResponse: List<CharactersItem>,
                    otherParam: Any?
                ) {
                    User.getInstance().getFavourites(
                        object : OperationResult<List<FavouriteResponse>> {
                            override fun onSuccess(
                                favourites: List<FavouriteResponse>,
                                otherParam: Any?
                            ) {

                                val favouriteCharacters =
                                    CharactersMapper.getInstance()
                                        .transformListFavourite(
                                            charactersResponse,
                                            favourites,
                                            landscape
                                        )
                                // An empty mapped list goes to noElementsResult instead of
                                // favouriteResult, so the view is never handed an empty list.
                                if (favouriteCharacters.isEmpty()) {
                                    view?.noElementsResult()
                                } else {
                                    view?.favouriteResult(favouriteCharacters)
                                }
                            }

                            // Unlike the character failure below, this path shows only the toast
                            // and does not call httpFailure.
                            override fun onFailure(error: GenericErrorResponse) {
                                view?.showToast(R.string.msg_error_generic)
                            }
                        }, selectedProfileUid
                    )
                }

                override fun onFailure(error: GenericErrorResponse) {
                    view?.httpFailure()
                    view?.showToast(R.string.msg_error_generic)
                }
            }, true, selectedProfileUid
        )
    }

    override fun deleteFavourite(characterEntity: CharacterEntity) {
        // Only the first program is checked: a null or empty programList, a null first entry or a
        // null uname all give null.
        val uname = if (characterEntity.programList != null && characterEntity.programList!!.isNotEmpty())
            characterEntity.programList!![0]?.uname
        else
            null

        // uname only decides whether the request is made and is not passed on; when it is null,
        // the view is told the deletion failed without any call to User.
        if (uname != null)
            User.getInstance().deleteFavourite(characterEntity, object : OperationResult<GenericResponse> {
                override fun onSuccess(response: GenericResponse, otherParam: Any?) {

                    view?.deleteFavouriteResult(characterEntity, true)
                }

                override fun onFailure(error: GenericErrorResponse) {

                    view?.deleteFavouriteResult(characterEntity, false)
                }
            })
        else
            view?.deleteFavouriteResult(characterEntity, false)
    }

    override fun deleteAllFavourite(restServiceImpl: RestServiceImpl, id: Int) {
        view?.setProgressLoading(true)

        User.getInstance().deleteAllFavourites(object : OperationResult<GenericResponse> {
            override fun onSuccess(response: GenericResponse, otherParam: Any?) {
                // A successful call alone is not enough: the list counts as cleared only when
                // esito is the string "true", and any other value shows the generic error toast.
                if (response.esito == "true")
                    view?.noElementsResult()
                else
                    view?.showToast(R.string.msg_error_generic)
            }

            override fun onFailure(error: GenericErrorResponse) {
                view?.showToast(R.string.msg_error_generic)
            }

        }, id)
    }
}
