/*
 * Binds one row of blocked content, showing its name, season number and image, and styles it by
 * isBlocked. Blocked rows get the blocked icon, a grey title, a red unblock button and a greyscale
 * image. The other rows get an orange look and a block button. The button setters and view come
 * from SwipeViewHolder.
 */
package it.rai.digital.yoyo.ui.viewholder

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.domainmodel.BlockedEntity
import it.rai.digital.yoyo.ui.activity.BaseActivity
import it.rai.digital.yoyo.utils.loadImageCenterCrop

class BlockedViewHolder(v: View, val baseActivity: BaseActivity) : SwipeViewHolder(v) {

    /**
     * Built once per holder in init and reused on every bind; a saturation of 0 makes the filter
     * render images in greyscale.
     */
    private val matrix = ColorMatrix()
    private val filter: ColorMatrixColorFilter

    init {
        matrix.setSaturation(0f)
        filter = ColorMatrixColorFilter(matrix)
    }

    fun setData(item: BlockedEntity) {
        // Clears the previous item's picture first, so a recycled row does not show it while the
        // new image loads.
        view.findViewById<AppCompatImageView>(R.id.imgBlockedItem).setImageResource(0)
        view.findViewById<AppCompatTextView>(R.id.textBlockedTitle).text = item.name
        view.findViewById<AppCompatTextView>(R.id.textBlockedSeason).text = item.seasonNumber.toString()

        // Both branches set the same properties: status icon, title colour, button colour, text
        // colour, button text and image filter. A recycled row therefore never keeps state from
        // its previous item.
        if (item.isBlocked) {
            view.findViewById<AppCompatImageView>(R.id.imgBlockedItemStatus).setImageResource(R.drawable.ic_rai_settings_blocked)
            view.findViewById<AppCompatTextView>(R.id.textBlockedTitle).setTextColor(ContextCompat.getColor(baseActivity, R.color.grey30))

            setButtonColor(ContextCompat.getColor(baseActivity.applicationContext, R.color.red))
            setTextColor(ContextCompat.getColor(baseActivity.applicationContext, R.color.white))
            setButtonText(baseActivity.getString(R.string.label_unblock))

            view.findViewById<AppCompatImageView>(R.id.imgBlockedItem).colorFilter = (filter)
        } else {
            view.findViewById<AppCompatImageView>(R.id.imgBlockedItemStatus).setImageResource(R.drawable.ic_rai_settings_download_completed_orange_2)
            view.findViewById<AppCompatTextView>(R.id.textBlockedTitle).setTextColor(ContextCompat.getColor(baseActivity, R.color.orange))

            setButtonColor(ContextCompat.getColor(baseActivity.applicationContext, R.color.orange))
            setTextColor(ContextCompat.getColor(baseActivity.applicationContext, R.color.white))
            setButtonText(baseActivity.getString(R.string.label_block))

            // The filter must be reset here, since a recycled holder may still carry the grey
            // filter from a blocked item.
            view.findViewById<AppCompatImageView>(R.id.imgBlockedItem).colorFilter = (null)
        }

        view.findViewById<AppCompatImageView>(R.id.imgBlockedItem).loadImageCenterCrop(baseActivity.applicationContext, item.imgPath, "252x-")
    }

}
