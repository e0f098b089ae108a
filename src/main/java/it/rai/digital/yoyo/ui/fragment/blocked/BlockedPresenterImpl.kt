/*
 * Implements the blocked-list presenter by forwarding each request to the shared User singleton
 * with an OperationResult callback and turning the outcome into view calls. The view is held in a
 * nullable field that attachView sets and detachView clears. Every callback goes through a safe
 * call, so results that arrive after detach are dropped without error. Each failure path ends with
 * the generic error toast.
 */
package it.rai.digital.yoyo.ui.fragment.blocked

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.core.addBlocked
import it.rai.digital.yoyo.core.deleteAllBlocked
import it.rai.digital.yoyo.core.deleteBlocked
import it.rai.digital.yoyo.core.getCharacterByProfile
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.data.remote.model.response.CharactersItem
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericResponse
import it.rai.digital.yoyo.domainmodel.BlockedEntity
import it.rai.digital.yoyo.domainmodel.mapper.BlockedMapper

class BlockedPresenterImpl: BlockedContract.Presenter {

    /**
     * Null until attachView runs and again after detachView; each callback reads it at the moment
     * the result arrives.
     */
    private var view: BlockedContract.View? = null

    override fun attachView(view: BlockedContract.View) {
        this.view = view
    }

    override fun detachView(view: BlockedContract.View) {
        // The reference is cleared whatever view is passed in.
        this.view = null
    }

    override fun retrieveBlocked(
        profileUid: Int,
        restServiceImpl: RestServiceImpl,
        isNetworkAvailable: Boolean,
        landscape: Boolean
    ) {

        // Only the failure branch below switches the indicator off; the success branch delivers
        // the list alone.
        view?.setProgressLoading(true)

        User.getInstance().getCharacterByProfile(
            object: OperationResult<List<CharactersItem>>{
                override fun onSuccess(objects: List<CharactersItem>, otherParam: Any?) {
                    // Maps the characters to blocked entities, passing the landscape flag on to
                    // the mapper.
                    val list = BlockedMapper.getInstance().transformList(objects, landscape)
                    view?.blockedResult(list)
                }

                override fun onFailure(objects: GenericErrorResponse) {
                    view?.setProgressLoading(false)
                    view?.showToast(R.string.msg_error_generic)
                }

            },
            true,
            profileUid,
            true
        )
    }

    override fun removeBlocked(profileUid: Int, blockedEntity: BlockedEntity) {
        User.getInstance().deleteBlocked(
            blockedEntity,
            object: OperationResult<GenericResponse>{
                override fun onSuccess(objects: GenericResponse, otherParam: Any?) {
                    view?.changedBlockedStatus(blockedEntity, false)
                }

                override fun onFailure(objects: GenericErrorResponse) {
                    // The removal failed, so the view is told the entity is still blocked.
                    view?.changedBlockedStatus(blockedEntity, true)
                    view?.showToast(R.string.msg_error_generic)
                }

            },
            profileUid
        )
    }

    /**
     * Mirrors removeBlocked: success reports the entity as blocked, and failure reports it as not
     * blocked plus the toast.
     */
    override fun addBlocked(profileUid: Int, blockedEntity: BlockedEntity) {
        User.getInstance().addBlocked(
            blockedEntity,
            object: OperationResult<GenericResponse>{
                override fun onSuccess(objects: GenericResponse, otherParam: Any?) {
                    view?.changedBlockedStatus(blockedEntity, true)
                }

                override fun onFailure(objects: GenericErrorResponse) {
                    view?.changedBlockedStatus(blockedEntity, false)
                    view?.showToast(R.string.msg_error_generic)
                }

            },
            profileUid
        )
    }

    override fun removeAllBlocked(profileUid: Int) {

        User.getInstance().deleteAllBlocked(
            object: OperationResult<GenericResponse>{
                override fun onSuccess(objects: GenericResponse, otherParam: Any?) {
                    view?.allBlockedRemoved()
                }

                // Unlike the single-item methods, failure sends no status callback, only the
                // toast.
                override fun onFailure(objects: GenericErrorResponse) {
                    view?.showToast(R.string.msg_error_generic)
                }

            },
            profileUid
        )
    }

}
