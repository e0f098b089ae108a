/*
 * Pairs a wheel screen view with a presenter that loads the wheel's characters and picks a random
 * episode for one character, reporting results, loading state and error messages back through the
 * view callbacks.
 */
package it.rai.digital.yoyo.ui.fragment.wheel

import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.domainmodel.CharacterEntityWheel
import it.rai.digital.yoyo.ui.BasePresenter
import it.rai.digital.yoyo.ui.BaseView

interface CharactersWheelContract {
    interface View: BaseView {
        fun wheelCharactrersResult(charactersList: List<CharacterEntityWheel>)
        fun randomEpisodeResult(episodePathId: String)
        fun setProgressLoading(isLoading: Boolean)
        /**
         * msgRes is a string resource id, such as R.string.msg_error_generic.
         */
        fun showToast(msgRes: Int)
    }

    interface Presenter: BasePresenter<View> {
        fun retriveWheelCharacters(restServiceImpl: RestServiceImpl, isNetworkAvailable : Boolean, cacheControl : Boolean = true)
        fun retriveRandomEpisode(restServiceImpl: RestServiceImpl, characterId: String, isNetworkAvailable: Boolean)
    }
}
