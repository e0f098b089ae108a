/*
 * Defines the contract between the blocked-list screen and its presenter: the presenter loads and
 * changes a profile's blocked entries, and reports each outcome back through the view callbacks.
 */
package it.rai.digital.yoyo.ui.fragment.blocked

import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.domainmodel.BlockedEntity
import it.rai.digital.yoyo.ui.BasePresenter
import it.rai.digital.yoyo.ui.BaseView

interface BlockedContract {

    interface Presenter : BasePresenter<View> {

        fun retrieveBlocked(
            profileUid: Int,
            restServiceImpl: RestServiceImpl,
            isNetworkAvailable: Boolean,
            landscape: Boolean = false
        )

        fun removeBlocked(profileUid: Int, blockedEntity: BlockedEntity)

        fun addBlocked(profileUid: Int, blockedEntity: BlockedEntity)

        fun removeAllBlocked(profileUid: Int)
    }

    interface View : BaseView {

        fun blockedResult(blockedEntityList: List<BlockedEntity>)

        /**
         * Receives the entity together with its resulting blocked state, so the view learns
         * whether the entity ended up blocked or unblocked after a change.
         */
        fun changedBlockedStatus(blockedEntity: BlockedEntity, isBlocked: Boolean)

        fun allBlockedRemoved()

        fun setProgressLoading(isLoading: Boolean)

        fun showToast(res: Int)
    }
}
