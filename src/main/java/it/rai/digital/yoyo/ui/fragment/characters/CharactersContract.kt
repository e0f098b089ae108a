/*
 * Defines the contract for the characters screen: the presenter loads a profile's characters and
 * adds or removes favourites. The view receives the list, an empty-result or HTTP-failure signal,
 * and a per-item favourite outcome.
 */
package it.rai.digital.yoyo.ui.fragment.characters

import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.domainmodel.CharacterEntity
import it.rai.digital.yoyo.ui.BasePresenter
import it.rai.digital.yoyo.ui.BaseView

interface CharactersContract {

    interface Presenter : BasePresenter<View> {

        fun retrieveCharacters(
            selectedProfileUid: Int,
            restServiceImpl: RestServiceImpl,
            isNetworkAvailable: Boolean,
            cacheControl: Boolean = true
        )

        fun addFavourite(characterEntity: CharacterEntity)

        fun deleteFavourite(characterEntity: CharacterEntity)
    }

    interface View : BaseView {

        fun charactersResult(characterEntityList: List<CharacterEntity>)

        fun noElementsResult()

        fun httpFailure()

        fun addFavouriteResult(characterEntity: CharacterEntity, esito: Boolean)

        fun deleteFavouriteResult(characterEntity: CharacterEntity, esito: Boolean)

        fun showToast(res: Int)

        fun setProgressLoading(isLoading: Boolean)

    }
}
