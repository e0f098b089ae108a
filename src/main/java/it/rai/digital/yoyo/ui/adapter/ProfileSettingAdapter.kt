/*
 * Shows one row per profile in a list given at construction. Each holder receives the activity and
 * the owning settings fragment, so it can react to taps itself.
 */
package it.rai.digital.yoyo.ui.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.ProfileEntity
import it.rai.digital.yoyo.ui.activity.BaseActivity
import it.rai.digital.yoyo.ui.fragment.settinglist.SettingListFragment
import it.rai.digital.yoyo.ui.viewholder.ProfileSettingViewHolder
import it.rai.digital.yoyo.utils.inflate

/**
 * The list is held as given, and no method here replaces it or notifies RecyclerView, so changes
 * must be made by whoever owns the list.
 */
class ProfileSettingAdapter(
    private val profileEntityList: List<ProfileEntity>,
    private val baseActivity: BaseActivity,
    private val settingListFragment: SettingListFragment
) : RecyclerView.Adapter<ProfileSettingViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileSettingViewHolder {
        return ProfileSettingViewHolder(
            parent.inflate(R.layout.item_profile_settings),
            baseActivity,
            settingListFragment
        )
    }

    override fun onBindViewHolder(holder: ProfileSettingViewHolder, position: Int) {
        // Every position maps straight to the same index in profileEntityList.
        holder.setData(profileEntityList[position])
    }

    override fun getItemCount(): Int {
        return profileEntityList.size
    }
}
