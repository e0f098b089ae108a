/*
 * Lists single downloaded items and, when there is at least one, a trailing footer whose
 * delete-all button fires onButtonClickAction. getItemCount adds the footer only for a non-empty
 * list, and getItemViewType marks the position after the last item as the footer. onBindViewHolder
 * also toggles each row's divider, and item holders get goToPlayerOffline for playback.
 */
package it.rai.digital.yoyo.ui.adapter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.download.model.RaiDownloadItem
import it.rai.digital.yoyo.ui.viewholder.DownloadedSettingsViewHolder
import it.rai.digital.yoyo.ui.viewholder.FooterDeleteAllViewHolder
import it.rai.digital.yoyo.utils.inflate

class DownloadedSettingsAdapter(
    private val onButtonClickAction: () -> Unit,
    private val goToPlayerOffline: (View, Bundle, Boolean) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val downloadedList = ArrayList<RaiDownloadItem>()
    private var viewTypeItem = 0
    private val viewTypeFooter = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var vh: RecyclerView.ViewHolder? = null
        when (viewType) {
            viewTypeFooter -> {
                val view = parent.inflate(R.layout.item_footer_delete_all)
                vh = FooterDeleteAllViewHolder(view, onButtonClickAction)
            }
            else -> {
                val view = parent.inflate(R.layout.item_downloaded_settings)
                vh = DownloadedSettingsViewHolder(view, goToPlayerOffline)

            }
        }
        return vh
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is DownloadedSettingsViewHolder) {
            holder.setData(downloadedList[position])
        } else if (holder is FooterDeleteAllViewHolder) {
            holder.setButtonVisibility(downloadedList.isNotEmpty())
        }

        // the divider is shown on every item but the last one
        val divider = holder.itemView.findViewById<AppCompatImageView>(R.id.divider_downloaded_settings)
        // findViewById returns null when the inflated layout has no such view, so holders without
        // a divider are left alone; with 3 items, positions 0 and 1 show it, 2 hides it, and a
        // divider at footer position 3 is hidden too.
        if(divider != null) {
            if(position < downloadedList.size - 1) {
                divider.visibility = View.VISIBLE
            } else {
                divider.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        // An empty list yields 0 rows, so no footer appears; e.g. 4 items give 5 rows with the
        // footer at position 4.
        return when(downloadedList.size) {
            0 -> downloadedList.size
            else -> downloadedList.size + 1 // +1 for the footer
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position >= downloadedList.size -> viewTypeFooter
            else -> viewTypeItem
        }
    }

    fun setData(downloadedList: List<RaiDownloadItem>) {
        this.downloadedList.clear()
        this.downloadedList.addAll(downloadedList)
        notifyDataSetChanged()
    }

    /**
     * position must be below the item count; the footer position has no item and throws.
     */
    fun getItem(position: Int) = downloadedList[position]
}
