/*
 * Defines the MVP contract for the favourites screen: the presenter loads and deletes a profile's
 * favourite characters and reports back through the View callbacks.
 */
package it.rai.digital.yoyo.ui.fragment.favourite

import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.domainmodel.CharacterEntity
import it.rai.digital.yoyo.ui.BasePresenter
import it.rai.digital.yoyo.ui.BaseView

/**
 * Interfaces for the Favourite fragment (MVP)
 */

interface FavouritesContract {

    interface View : BaseView {
        fun favouriteResult(characterEntityList: List<CharacterEntity>)
        fun setProgressLoading(isLoading: Boolean)
        /**
         * esito is true when the deletion succeeded.
         */
        fun deleteFavouriteResult(characterEntity: CharacterEntity, esito: Boolean)
        fun showToast(res: Int)
        fun httpFailure()
        fun noElementsResult()
    }

    interface Presenter : BasePresenter<View> {
        /**
         * cacheControl defaults to true when omitted.
         */
        fun retrieveFavourite(selectedProfileUid: Int, restServiceImpl: RestServiceImpl, isNetworkAvailable: Boolean, cacheControl: Boolean = true)
        fun deleteFavourite(characterEntity: CharacterEntity)
    }

}
