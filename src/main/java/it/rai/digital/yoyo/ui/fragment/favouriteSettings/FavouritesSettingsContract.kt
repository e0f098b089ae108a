/*
 * Declares the view and presenter sides of the favourite-settings screen: the presenter receives
 * load and delete requests and reports back only through the View callbacks.
 */
package it.rai.digital.yoyo.ui.fragment.favouriteSettings

import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.domainmodel.CharacterEntity
import it.rai.digital.yoyo.ui.BasePresenter
import it.rai.digital.yoyo.ui.BaseView

interface FavouritesSettingsContract {

    interface View : BaseView {
        fun noElementsResult()
        fun favouriteResult(characterEntityList: List<CharacterEntity>)
        fun setProgressLoading(isLoading: Boolean)
        /**
         * esito is true when the delete succeeded and false otherwise.
         */
        fun deleteFavouriteResult(characterEntity: CharacterEntity, esito: Boolean)
        fun httpFailure()
        fun showToast(res: Int)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * landscape defaults to false when callers omit it.
         */
        fun retrieveFavourite(selectedProfileUid: Int, restServiceImpl: RestServiceImpl, isNetworkAvailable: Boolean, landscape: Boolean = false)
        fun deleteFavourite(characterEntity: CharacterEntity)
        fun deleteAllFavourite(restServiceImpl: RestServiceImpl, id: Int)
    }
}
