/*
 * Binds a downloaded item to a related-content card and loads its image from a local file. A null
 * item hides the card with INVISIBLE, so the empty slot keeps its space, and clears the card's
 * tag. For a real item, titles appear only on smartphone layouts, and the card is highlighted when
 * its contentItemId equals the id of the current item in RaiYoyoMetaData. A tap hands the item to
 * loadSelectedOfflineItem.
 */
package it.rai.digital.yoyo.ui.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.RaiYoyoApplication
import it.rai.digital.yoyo.download.model.RaiDownloadItem
import it.rai.digital.yoyo.observable.RaiYoyoMetaData
import it.rai.digital.yoyo.ui.adapter.RelatedOfflineAdapter
import it.rai.digital.yoyo.utils.loadImageFromFile

class RelatedOfflineViewHolder (private val v: View, private val listener: RelatedOfflineAdapter.ItemSelectionOfflineInterface)
    : RecyclerView.ViewHolder (v) {

    fun setData(item: RaiDownloadItem?) {
        // Cleared before either branch so a reused card never shows the previous item's picture.
        v.findViewById<AppCompatImageView>(R.id.imgRelatedItem).setImageResource(0)
        if (item != null) {
            v.findViewById<CardView>(R.id.itemRelatedRoot).visibility = View.VISIBLE
            v.findViewById<CardView>(R.id.itemRelatedRoot).tag = item
            v.findViewById<AppCompatImageView>(R.id.imgRelatedItem).loadImageFromFile(item.image)

            if (RaiYoyoApplication.getInstance().resources?.getBoolean(R.bool.isSmartphone)!!) {
                v.findViewById<AppCompatTextView>(R.id.textViewRelatedItemTitle).text = item.title
                v.findViewById<AppCompatTextView>(R.id.textViewRelatedItemSubtitle).text = item.subtitle
            } else {
                // Tablet layouts get empty strings rather than hidden views, which overwrites any
                // text left from an earlier binding.
                v.findViewById<AppCompatTextView>(R.id.textViewRelatedItemTitle).text = ""
                v.findViewById<AppCompatTextView>(R.id.textViewRelatedItemSubtitle).text = ""
            }

            // Only the card whose download matches the current item gets the arrow and the
            // selected foreground. Every other card has both cleared for reuse.
            if (item.contentItemId == RaiYoyoMetaData.getInstance().currentItem.id) {
                v.findViewById<AppCompatImageView>(R.id.character_arrow_white).visibility = View.VISIBLE
                v.findViewById<CardView>(R.id.itemRelatedRoot).foreground = ContextCompat.getDrawable(v.context, R.drawable.related_item_selected)
            } else {
                v.findViewById<CardView>(R.id.itemRelatedRoot).foreground = null
                v.findViewById<AppCompatImageView>(R.id.character_arrow_white).visibility = View.INVISIBLE
            }
            // The click captures this item, and each non-null binding replaces the listener set by
            // the previous one.
            v.setOnClickListener {
                listener.loadSelectedOfflineItem(item)
            }
        } else {
            v.findViewById<CardView>(R.id.itemRelatedRoot).tag = ""
            v.findViewById<AppCompatImageView>(R.id.character_arrow_white).visibility = View.INVISIBLE
            v.findViewById<CardView>(R.id.itemRelatedRoot).visibility = View.INVISIBLE
        }
    }
}
