/*
 * Presenter for the profile switcher: getProfiles asks the User singleton for the profile list and
 * forwards the outcome to the attached view, passing null on failure.
 */
package it.rai.digital.yoyo.ui.activity.switchprofile

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.core.ProfileEntity
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse

/**
 * Holds at most one view. Results arriving after detachView are dropped by the safe calls.
 */
class SwitchProfilePresenterImpl : SwitchProfileContract.Presenter {

    var view: SwitchProfileContract.View? = null

    override fun attachView(view: SwitchProfileContract.View) {
        this.view = view
    }

    override fun detachView(view: SwitchProfileContract.View) {
        // Clears the view whichever view is passed, even one that was never attached.
        this.view = null
    }

    override fun getProfiles() {
        // A new request per call with no cancellation of earlier ones; each reply calls
        // profilesResult.
        User.instance.getProfiles(object : OperationResult<ArrayList<ProfileEntity>> {
            override fun onSuccess(objects: ArrayList<ProfileEntity>, otherParam: Any?) {
                view?.profilesResult(objects)
            }

            override fun onFailure(objects: GenericErrorResponse) {
                view?.profilesResult(null)
            }
        })
    }
}
