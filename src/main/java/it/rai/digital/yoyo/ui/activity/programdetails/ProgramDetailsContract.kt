/*
 * Defines the presenter and view for program details. The presenter fetches program info, a single
 * season's episodes or all seasons' episodes, and changes the favourite state. The view receives
 * each result through its own callback, along with loading state, empty results, HTTP failures,
 * the favourite flag and toast messages.
 */
package it.rai.digital.yoyo.ui.activity.programdetails

import android.util.SparseArray
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.domainmodel.EpisodeEntity
import it.rai.digital.yoyo.domainmodel.InfoProgEntity
import it.rai.digital.yoyo.ui.BasePresenter
import it.rai.digital.yoyo.ui.BaseView

interface ProgramDetailsContract {

    interface Presenter : BasePresenter<View> {

        fun retrieveInfoProg(restServiceImpl: RestServiceImpl, pathId: String, isNetworkAvailable: Boolean)

        fun retrieveEpisodeBySeason(
            restServiceImpl: RestServiceImpl,
            seasonPathId: String?,
            infoProgIsDownloadable: Boolean
        )

        /**
         * The episodes are keyed by an int in a SparseArray, and the existing map may be null;
         * onlySpinnerSet and index default to false and 0 when left out.
         */
        fun retrieveAllEpisodeBySeason(
            restServiceImpl: RestServiceImpl,
            infoProg: InfoProgEntity,
            allSeasonEpisode: SparseArray<List<EpisodeEntity>>?,
            infoProgIsDownloadable: Boolean,
            onlySpinnerSet: Boolean = false,
            index: Int = 0
        )

        fun addFavourite(infoProg: InfoProgEntity)
        fun removeFavourite(infoProg: InfoProgEntity)

    }

    interface View : BaseView {

        /**
         * onlySpinnerSet defaults to false, as in the presenter's retrieveAllEpisodeBySeason.
         */
        fun setProgressLoading(isLoading: Boolean, onlySpinnerSet: Boolean = false)

        fun charactersDetailsResult(infoProgEntity: InfoProgEntity)
        fun seasonEpisodesResult(episodeEntityList: List<EpisodeEntity>)
        /**
         * Receives the same SparseArray shape that the presenter's all-season call takes as input.
         */
        fun allSeasonEpisodesResult(allSeasonEpisode: SparseArray<List<EpisodeEntity>>)
        fun noResultElements()
        fun httpFailure()
        fun resultFavourite(isFavourite : Boolean)
        fun showToast(res : Int)
    }

}
