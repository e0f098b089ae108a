/*
 * Loads profiles from the User singleton and forwards the outcome to the attached view: success
 * passes the list, and failure passes null. attachView sets the view reference and detachView
 * clears it, so results that arrive after detaching are dropped.
 */
package it.rai.digital.yoyo.ui.fragment.settinglist

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.core.ProfileEntity
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse

class SettingListPresenterImpl : SettingListContract.Presenter {

    var view: SettingListContract.View? = null

    /**
     * One callback object serves every getProfiles call. It reads view when the result is
     * delivered, not when the request is made.
     */
    private val getProfileResult = object : OperationResult<ArrayList<ProfileEntity>> {

        override fun onSuccess(objects: ArrayList<ProfileEntity>, otherParam: Any?) {
            view?.profilesResult(profileList = objects)
        }

        override fun onFailure(objects: GenericErrorResponse) {
            view?.profilesResult(null)
        }
    }

    override fun attachView(view: SettingListContract.View) {
        this.view = view
    }

    /**
     * Clears the reference whichever view is passed in.
     */
    override fun detachView(view: SettingListContract.View) {
        this.view = null
    }

    override fun getProfiles() {
        User.getInstance().getProfiles(getProfileResult)
    }
}
