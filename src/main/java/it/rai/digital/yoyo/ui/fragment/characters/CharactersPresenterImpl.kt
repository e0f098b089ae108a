/*
 * Loads the character list for a profile through the User singleton, maps it to CharacterEntity,
 * marks favourites and reports the outcome to an attached view. The view lives in a nullable field
 * set by attachView and cleared by detachView, and every call reaches it through view?., so
 * results that arrive after detach are dropped. retrieveCharacters hands its result to
 * getFavourites, and both paths of getFavourites end in returnElementWithEmptyCheck. addFavourite
 * and deleteFavourite check the first program's fields, call User, and report through the view
 * with esito true or false.
 */
package it.rai.digital.yoyo.ui.fragment.characters

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.core.addFavourite
import it.rai.digital.yoyo.core.deleteFavourite
import it.rai.digital.yoyo.core.getCharacterByProfile
import it.rai.digital.yoyo.core.getFavourites
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.data.remote.model.response.CharactersItem
import it.rai.digital.yoyo.data.remote.model.response.FavouriteResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericResponse
import it.rai.digital.yoyo.domainmodel.CharacterEntity
import it.rai.digital.yoyo.domainmodel.CharacterProgram
import it.rai.digital.yoyo.domainmodel.mapper.CharactersMapper

class CharactersPresenterImpl : CharactersContract.Presenter {

    private var view: CharactersContract.View? = null

    override fun attachView(view: CharactersContract.View) {
        this.view = view
    }

    override fun detachView(view: CharactersContract.View) {
        this.view = null
    }

    override fun retrieveCharacters(selectedProfileUid: Int, restServiceImpl: RestServiceImpl, isNetworkAvailable: Boolean, cacheControl: Boolean) {
        view?.setProgressLoading(true)
        // cacheControl is passed on to getCharacterByProfile. On success the items are mapped and
        // passed to getFavourites, so the view gets no list until favourites are resolved or
        // skipped.
        User.getInstance().getCharacterByProfile(object : OperationResult<List<CharactersItem>> {
            override fun onSuccess(objects: List<CharactersItem>, otherParam: Any?) {
                val characters: List<CharacterEntity> = CharactersMapper.getInstance().transformList(charactersItems = objects)
                getFavourites(selectedProfileUid, characters, isNetworkAvailable)
            }

            // When characters fail to load, the view shows the HTTP failure state and a generic
            // error toast, and getFavourites is never reached.
            override fun onFailure(objects: GenericErrorResponse) {
                view?.httpFailure()
                view?.showToast(res = R.string.msg_error_generic)
            }
        }, cacheControl)
    }

    override fun addFavourite(characterEntity: CharacterEntity) {
        val programList: List<CharacterProgram?>? = characterEntity.programList
        var uname: String? = null
        // Only the first program's uname and pathId are read; a null or empty programList leaves
        // both null.
        if (!programList.isNullOrEmpty()) {
            uname = if (programList[0]?.uname != null) programList[0]?.uname else null
        }
        var pathId: String? = null
        if (!programList.isNullOrEmpty()) {
            pathId = if (programList[0]?.pathId != null) programList[0]?.pathId else null
        }
        // Both values are required; otherwise the view is told the add failed and User is never
        // called.
        if (uname != null && pathId != null) {
            User.getInstance().addFavourite(characterEntity, object : OperationResult<GenericResponse> {
                override fun onSuccess(objects: GenericResponse, otherParam: Any?) {
                    view?.addFavouriteResult(characterEntity = characterEntity, esito = true)
                }

                override fun onFailure(objects: GenericErrorResponse) {
                    view?.addFavouriteResult(characterEntity = characterEntity, esito = false)
                }
            })
        } else {
            view?.addFavouriteResult(characterEntity = characterEntity, esito = false)
        }
    }

    override fun deleteFavourite(characterEntity: CharacterEntity) {
        val programList: List<CharacterProgram?>? = characterEntity.programList
        var uname: String? = null
        if (!programList.isNullOrEmpty()) {
            uname = if (programList[0]?.uname != null) programList[0]?.uname else null
        }
        // Deletion needs only the uname; pathId is not checked here.
        if (uname != null) {
            User.getInstance().deleteFavourite(characterEntity, object : OperationResult<GenericResponse> {
                override fun onSuccess(objects: GenericResponse, otherParam: Any?) {
                    view?.deleteFavouriteResult(characterEntity = characterEntity, esito = true)
                }

                override fun onFailure(objects: GenericErrorResponse) {
                    view?.deleteFavouriteResult(characterEntity = characterEntity, esito = false)
                }
            })
        } else {
            view?.deleteFavouriteResult(characterEntity = characterEntity, esito = false)
        }
    }

    private fun getFavourites(selectedProfileUid: Int, characters: List<CharacterEntity>, isNetworkAvailable: Boolean) {
        // -1 skips the favourites request, so the characters reach the view with isFavorite as the
        // mapper set it.
        if (selectedProfileUid == -1) {
            returnElementWithEmptyCheck(characters)
        } else {
            User.getInstance().getFavourites(object : OperationResult<List<FavouriteResponse>> {
                override fun onSuccess(objects: List<FavouriteResponse>, otherParam: Any?) {
                    // Each character is compared with the favourites in turn; a match sets
                    // isFavorite, and break@loop ends the inner loop for that character.
                    // Characters with no match are not reset to false. Example: a character with
                    // program unames a and b, against favourites [b], is marked through the
                    // program match.
                    for (characterEntity: CharacterEntity in characters) {
                        loop@ for (favouriteResponse: FavouriteResponse in objects) {
                            val programList: List<CharacterProgram?>? = characterEntity.programList
                            // A character with a null or empty programList is never marked, even
                            // when its id equals a favourite's uname.
                            if (!programList.isNullOrEmpty()) {
                                // A character is a favourite when its id or one of its programs' uname matches
                                if (characterEntity.id == favouriteResponse.uname || programList.any { it?.uname == favouriteResponse.uname }) {
                                    characterEntity.isFavorite = true
                                    break@loop
                                }
                            }
                        }
                    }
                    returnElementWithEmptyCheck(characters)
                }

                // The list is still delivered, without favourite marks, before the error toast.
                override fun onFailure(objects: GenericErrorResponse) {
                    returnElementWithEmptyCheck(characters)
                    view?.showToast(res = R.string.msg_error_favourite)
                }
            })
        }
    }

    /**
     * Both favourite paths end here: an empty list goes to noElementsResult instead of
     * charactersResult.
     */
    private fun returnElementWithEmptyCheck(characters: List<CharacterEntity>) {
        if (characters.isEmpty()) {
            view?.noElementsResult()
        } else {
            view?.charactersResult(characters)
        }
    }

}
