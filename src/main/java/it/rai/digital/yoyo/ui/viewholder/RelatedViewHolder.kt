/*
 * Binds a related-content entry to a card. The click listener is given once in the constructor,
 * and the tag set here holds the bound entity, or an empty string for a null slot. setData picks
 * the image size from widthItem, shows titles only on smartphone layouts, and highlights the card
 * whose id matches the current item in RaiYoyoMetaData. A null entry hides the card but keeps its
 * space.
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
import it.rai.digital.yoyo.domainmodel.RelatedEntity
import it.rai.digital.yoyo.observable.RaiYoyoMetaData
import it.rai.digital.yoyo.utils.loadImageCenterCrop

class RelatedViewHolder(v: View, val onClickListener: View.OnClickListener) : RecyclerView.ViewHolder(v) {

    private val view = v
    /**
     * Holds the entity from the last non-null setData; a null item leaves it unchanged.
     */
    private lateinit var relatedEntity : RelatedEntity

    init {
        // The listener is attached once, when the holder is created, so rebinding the holder never
        // replaces it.
        v.findViewById<CardView>(R.id.itemRelatedRoot).setOnClickListener(onClickListener)
    }

    fun setData(item: RelatedEntity?, widthItem: Int) {
        view.findViewById<AppCompatImageView>(R.id.imgRelatedItem).setImageResource(0)
        if (item != null) {
            view.findViewById<CardView>(R.id.itemRelatedRoot).visibility = View.VISIBLE

            relatedEntity = item
            view.findViewById<CardView>(R.id.itemRelatedRoot).tag = relatedEntity

            // A nonzero width becomes the size string, so 300 gives "300x-". A width of 0 falls
            // back to the fixed "402x-".
            val size = if (widthItem != 0)
                widthItem.toString() + "x-"
            else
                "402x-"

            if (RaiYoyoApplication.getInstance().resources?.getBoolean(R.bool.isSmartphone)!!) {
                view.findViewById<AppCompatTextView>(R.id.textViewRelatedItemTitle).text = relatedEntity.title
                view.findViewById<AppCompatTextView>(R.id.textViewRelatedItemSubtitle).text = relatedEntity.subtitle
            } else {
                view.findViewById<AppCompatTextView>(R.id.textViewRelatedItemTitle).text = ""
                view.findViewById<AppCompatTextView>(R.id.textViewRelatedItemSubtitle).text = ""
            }

            // The image loads with the application context rather than the view's context.
            view.findViewById<AppCompatImageView>(R.id.imgRelatedItem).loadImageCenterCrop(RaiYoyoApplication.getInstance().applicationContext,
                item.imgPath, size)

            // The arrow and the selected foreground appear only when this entity's id equals the
            // current item's id. Otherwise both are cleared so a reused card loses an earlier
            // highlight.
            if (relatedEntity.id == RaiYoyoMetaData.getInstance().currentItem.id) {
                view.findViewById<AppCompatImageView>(R.id.character_arrow_white).visibility = View.VISIBLE
                view.findViewById<CardView>(R.id.itemRelatedRoot).foreground = ContextCompat.getDrawable(view.context, R.drawable.related_item_selected)
            } else {
                view.findViewById<CardView>(R.id.itemRelatedRoot).foreground = null
                view.findViewById<AppCompatImageView>(R.id.character_arrow_white).visibility = View.INVISIBLE
            }
        } else {
            view.findViewById<CardView>(R.id.itemRelatedRoot).tag = ""
            view.findViewById<AppCompatImageView>(R.id.character_arrow_white).visibility = View.INVISIBLE
            view.findViewById<CardView>(R.id.itemRelatedRoot).visibility = View.INVISIBLE
        }
    }
}
