/*
 * Shows the profiles with their avatars and gives every holder the current editProfile flag.
 * refreshData swaps in a new list and redraws all rows. Changing editProfile alone does not
 * redraw, so rows already shown keep the old mode until they are rebound.
 */
package it.rai.digital.yoyo.ui.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.ProfileEntity
import it.rai.digital.yoyo.ui.activity.BaseActivity
import it.rai.digital.yoyo.ui.viewholder.SwitchAvatarViewHolder
import it.rai.digital.yoyo.utils.inflate

class SwitchAvatarAdapter(
    private var profilesList: ArrayList<ProfileEntity>,
    private val baseActivity: BaseActivity
) :
    RecyclerView.Adapter<SwitchAvatarViewHolder>() {

    /**
     * Read at bind time for each row.
     */
    var editProfile: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwitchAvatarViewHolder {
        val view = parent.inflate(R.layout.item_switch_avatar)
        return SwitchAvatarViewHolder(view, baseActivity)
    }

    override fun getItemCount(): Int {
        return profilesList.size
    }

    override fun onBindViewHolder(holder: SwitchAvatarViewHolder, position: Int) {
        holder.setData(profilesList[position], editProfile)
    }

    fun refreshData(profilesList: ArrayList<ProfileEntity>) {
        // The caller's list is kept by reference, not copied.
        this.profilesList = profilesList
        this.notifyDataSetChanged()
    }
}
