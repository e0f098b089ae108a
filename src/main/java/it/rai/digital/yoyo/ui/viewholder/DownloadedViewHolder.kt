/*
 * Binds a group of downloaded items to one row drawn as a stack of up to three cards. The first
 * item supplies the title, subtitle and front image, and the next two items fill the back cards.
 * Tapping the row passes the whole group and the first item's italyOnly flag to the
 * goToPlayerOffline callback that the holder was built with.
 */
package it.rai.digital.yoyo.ui.viewholder

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.download.model.RaiDownloadItem
import it.rai.digital.yoyo.utils.loadImageFromFile

class DownloadedViewHolder(
    private val v: View,
    private val goToPlayerOffline: ((
        view: View,
        bundle: Bundle,
        italyOnly: Boolean
    ) -> Unit)
) : RecyclerView.ViewHolder(v) {
    /**
     * The list must hold at least one item, because index 0 is read without a check. Each image is
     * cleared with resource 0 before loading, so a recycled row does not keep the previous group's
     * picture.
     */
    fun setData(itemList: ArrayList<RaiDownloadItem>) {
        v.findViewById<AppCompatImageView>(R.id.imgDownloadedItem).setImageResource(0)
        v.findViewById<AppCompatTextView>(R.id.textViewDownloadedItemTitle).text =
            itemList[0].title
        v.findViewById<AppCompatTextView>(R.id.textViewDownloadedItemSubtitle).text =
            itemList[0].subtitle

        v.findViewById<AppCompatImageView>(R.id.imgDownloadedItem).loadImageFromFile(itemList[0].image)

        // The list size chooses how many back cards show: with 3 or more items both are visible
        // and show items 1 and 2, with 2 items only the first back card shows item 1, and with 1
        // item both stay INVISIBLE. INVISIBLE keeps their layout space.
        if (itemList.size > 2) {
            v.findViewById<CardView>(R.id.cardViewDownloadedItemBack).visibility = View.VISIBLE
            v.findViewById<CardView>(R.id.cardViewDownloadedItemBackBack).visibility = View.VISIBLE
            v.findViewById<AppCompatImageView>(R.id.imgDownloadedItemBack).loadImageFromFile(itemList[1].image)
            v.findViewById<AppCompatImageView>(R.id.imgDownloadedItemBackBack).loadImageFromFile(itemList[2].image)
        } else if (itemList.size > 1) {
            v.findViewById<CardView>(R.id.cardViewDownloadedItemBack).visibility = View.VISIBLE
            v.findViewById<CardView>(R.id.cardViewDownloadedItemBackBack).visibility =
                View.INVISIBLE
            v.findViewById<AppCompatImageView>(R.id.imgDownloadedItemBack).loadImageFromFile(itemList[1].image)
        } else {
            v.findViewById<CardView>(R.id.cardViewDownloadedItemBack).visibility =
                View.INVISIBLE
            v.findViewById<CardView>(R.id.cardViewDownloadedItemBackBack).visibility =
                View.INVISIBLE
        }

        // The listener is replaced on every bind, so it always uses the latest list. The group
        // travels under "key_watch_offline", and italyOnly falls back to false when the list is
        // empty.
        v.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("key_watch_offline", itemList)
            goToPlayerOffline.invoke(
                v,
                bundle,
                itemList.firstOrNull()?.italyOnly ?: false
            )
        }
    }
}
