/*
 * Pairs the settings-list screen with its presenter. The view asks for data through getProfiles,
 * and the presenter answers through profilesResult, passing null when no list is available.
 */
package it.rai.digital.yoyo.ui.fragment.settinglist

import it.rai.digital.yoyo.core.ProfileEntity
import it.rai.digital.yoyo.ui.BasePresenter
import it.rai.digital.yoyo.ui.BaseView

interface SettingListContract {

    interface View : BaseView {
        fun profilesResult(profileList: ArrayList<ProfileEntity>?)
    }

    interface Presenter : BasePresenter<View> {
        fun getProfiles()
    }
}
