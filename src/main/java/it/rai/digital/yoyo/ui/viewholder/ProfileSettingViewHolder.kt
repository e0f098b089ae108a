/*
 * Shows one profile in the settings list with its name and avatar, and marks with a tinted circle
 * the profile whose uid matches the user's selectedProfileId. setData stores the entity so that a
 * tap on the row root can pass its uid and name to the fragment's loadProfile, which means setData
 * has to run before any click is handled.
 */
package it.rai.digital.yoyo.ui.viewholder

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.ProfileEntity
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.ui.activity.BaseActivity
import it.rai.digital.yoyo.ui.fragment.settinglist.SettingListFragment
import it.rai.digital.yoyo.utils.GraphicUtils

class ProfileSettingViewHolder (v: View, val baseActivity: BaseActivity, val settingListFragment: SettingListFragment)
    : RecyclerView.ViewHolder(v), View.OnClickListener {

    private val view = v
    /**
     * Assigned in setData and read by onClick.
     */
    private lateinit var profile : ProfileEntity

    init {
        v.findViewById<View>(R.id.itemProfileRoot).setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.itemProfileRoot -> {
                settingListFragment.loadProfile(profile.uid, profile.name)
            }
        }
    }

    fun setData(item: ProfileEntity) {
        profile = item

        view.findViewById<AppCompatTextView>(R.id.name).text = item.name
        view.findViewById<AppCompatImageView>(R.id.imgAvatar).setImageDrawable(GraphicUtils.getAvatarRes(view.context, profile.avatarId))

        val selectedProfileId = User.getInstance().userEntity.selectedProfileId

        // The circle is tinted with the avatar colour of the user's currently selected profile.
        // API 29 and above use BlendModeColorFilter, and older versions use the PorterDuff
        // SRC_ATOP call.
        when(selectedProfileId == profile.uid) {
            true -> {
                view.findViewById<AppCompatImageView>(R.id.circle).visibility = View.VISIBLE
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    view.findViewById<AppCompatImageView>(R.id.circle).drawable.colorFilter =
                        BlendModeColorFilter(
                            GraphicUtils.getColorAvatar(view.context, User.getInstance().selectedProfile?.avatarId),
                            BlendMode.SRC_ATOP
                        )
                else
                    view.findViewById<AppCompatImageView>(R.id.circle).drawable.setColorFilter(
                        GraphicUtils.getColorAvatar(view.context, User.getInstance().selectedProfile?.avatarId),
                        PorterDuff.Mode.SRC_ATOP)
            }
            false -> {
                // The filter is cleared on rows that are not selected, so a reused view does not
                // keep the tint from an earlier selected binding.
                view.findViewById<AppCompatImageView>(R.id.circle).drawable.clearColorFilter()
                view.findViewById<AppCompatImageView>(R.id.circle).visibility = View.INVISIBLE
            }
        }
    }

}
