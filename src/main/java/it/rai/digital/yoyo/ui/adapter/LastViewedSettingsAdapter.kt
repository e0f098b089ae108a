/*
 * Shows last-viewed entries followed by exactly one footer row with a delete-all button. setData
 * and removeLastViewed change the backing list and then call notifyDataSetChanged, so the count,
 * the footer position and the dividers are recomputed. Item holders pass user actions to
 * OnLastViewedSettingsClickListener, and the footer calls onButtonClickAction.
 */
package it.rai.digital.yoyo.ui.adapter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.domainmodel.LastViewedEntity
import it.rai.digital.yoyo.download.RaiDownloadTracker
import it.rai.digital.yoyo.ui.viewholder.FooterDeleteAllViewHolder
import it.rai.digital.yoyo.ui.viewholder.LastViewedSettingsViewHolder
import it.rai.digital.yoyo.utils.inflate

class LastViewedSettingsAdapter(
    private val onButtonClickAction: () -> Unit,
    private val listener: OnLastViewedSettingsClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for the item rows; getItem and onBindViewHolder index into it directly.
     */
    private val lastViewedEntityList: ArrayList<LastViewedEntity> = arrayListOf()
    private var viewTypeItem: Int = 0
    private val viewTypeFooter: Int = 1


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeFooter) {
            FooterDeleteAllViewHolder(
                parent.inflate(R.layout.item_footer_delete_all),
                onButtonClickAction
            )
        } else {
            LastViewedSettingsViewHolder(
                parent.inflate(R.layout.item_lastviewed_settings),
                listener
            )
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LastViewedSettingsViewHolder) {
            holder.setData(lastViewedEntityList[position])
        } else if (holder is FooterDeleteAllViewHolder) {
            // The footer is always present, and its button is visible only while the list has
            // entries.
            holder.setButtonVisibility(lastViewedEntityList.isNotEmpty())
        }

        // A row whose layout has no divider is skipped. With 2 entries, position 0 shows its
        // divider and position 1, the last entry, hides it.
        if (holder.itemView.findViewById<AppCompatImageView>(R.id.divider_lastviewed_settings) != null) {
            if (position < lastViewedEntityList.size - 1) {
                holder.itemView.findViewById<AppCompatImageView>(R.id.divider_lastviewed_settings).visibility =
                    View.VISIBLE
            } else {
                holder.itemView.findViewById<AppCompatImageView>(R.id.divider_lastviewed_settings).visibility =
                    View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        // One slot more than the entry count for the footer, so an empty list gives 1.
        return lastViewedEntityList.size + 1
    }


    /**
     * Positions from the list size upward map to the footer; since the count is size + 1, only one
     * such position exists.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position >= lastViewedEntityList.size) {
            viewTypeFooter
        } else {
            viewTypeItem
        }
    }

    /**
     * Only valid for item positions: passing the footer position, which equals the list size, is
     * out of range.
     */
    fun getItem(position: Int): LastViewedEntity {
        return lastViewedEntityList[position]
    }

    fun setData(characterEntityList: List<LastViewedEntity>) {
        this.lastViewedEntityList.clear()
        this.lastViewedEntityList.addAll(characterEntityList)
        notifyDataSetChanged()
    }

    fun removeLastViewed(lastViewedEntity: LastViewedEntity) {
        // The match uses LastViewedEntity's equality. If nothing matches, the list is unchanged
        // but every row is still redrawn.
        lastViewedEntityList.remove(lastViewedEntity)
        notifyDataSetChanged()
    }

    /**
     * Same callbacks as the plain last-viewed listener, except that the tracker and lifecycle
     * owner are exposed as properties instead of functions.
     */
    interface OnLastViewedSettingsClickListener {
        fun goToPlayer(view: View, bundle: Bundle, onlyItaly: Boolean)
        fun notifyProfileNeededError()
        fun startDownload(pathId: String)
        fun pauseDownload(contentItemId: String)
        fun resumeDownload(contentItemId: String)
        fun notifyDownloadDisabled()
        val raiDownloadTracker: RaiDownloadTracker
        val lifeCycleOwner: LifecycleOwner
    }
}
