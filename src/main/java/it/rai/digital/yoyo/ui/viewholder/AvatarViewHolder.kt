/*
 * Binds one avatar cell: a non-null entity puts its id in the imgAvatar tag and its drawable on
 * screen, while null clears both.
 */
package it.rai.digital.yoyo.ui.viewholder

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.ui.adapter.AvatarEntity

class AvatarViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    private var view: View = v

    fun setData(avatarEntity: AvatarEntity?) {

        if (avatarEntity != null) {
            view.findViewById<AppCompatImageView>(R.id.imgAvatar).tag = avatarEntity.id
            view.findViewById<AppCompatImageView>(R.id.imgAvatar).setImageDrawable(
                avatarEntity.drawable
            )
        } else {
            // Clearing the tag and image stops a recycled holder from showing or reporting the
            // previous avatar.
            view.findViewById<AppCompatImageView>(R.id.imgAvatar).tag = null
            view.findViewById<AppCompatImageView>(R.id.imgAvatar).setImageResource(
                0
            )
        }
    }

}
