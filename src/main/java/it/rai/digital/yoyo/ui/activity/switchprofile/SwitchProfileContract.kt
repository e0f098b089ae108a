package it.rai.digital.yoyo.ui.activity.switchprofile

import it.rai.digital.yoyo.core.ProfileEntity
import it.rai.digital.yoyo.ui.BasePresenter
import it.rai.digital.yoyo.ui.BaseView

/**
 * Contract between the profile switcher and its presenter. Switching, editing and deleting a
 * profile are started by the rows themselves (SwitchAvatarViewHolder).
 */
interface SwitchProfileContract {

    interface View : BaseView {
        /**
         * Null means the request failed. The view treats null and an empty list the same way.
         */
        fun profilesResult(profileList: ArrayList<ProfileEntity>?)
    }

    interface Presenter : BasePresenter<View> {
        fun getProfiles()
    }
}
