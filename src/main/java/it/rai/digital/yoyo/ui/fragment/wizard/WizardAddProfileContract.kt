/*
 * Defines the view and presenter pair for saving a profile: the presenter adds or updates a
 * profile, and the view receives success results plus loading-state changes.
 */
package it.rai.digital.yoyo.ui.fragment.wizard

import it.rai.digital.yoyo.core.ProfileEntity
import it.rai.digital.yoyo.ui.BasePresenter
import it.rai.digital.yoyo.ui.BaseView

interface WizardAddProfileContract {
    interface View : BaseView {
        fun resultAddProfile(success: Boolean, profileEntity: ProfileEntity?)
        fun resultUpdateProfile(success: Boolean)
        fun setLoadingProgress(isLoading: Boolean)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * Age is passed as a String.
         */
        fun addProfile(name: String, age: String, avatarId: String)

        /**
         * The id is nullable, unlike the other parameters.
         */
        fun updateProfile(id: Int?, name: String, age: String, avatarId: String)
    }
}
