/*
 * Shows one row per group of downloaded items. Each DownloadedViewHolder receives a whole group
 * together with the goToPlayerOffline callback, and setData replaces the groups and redraws the
 * list.
 */
package it.rai.digital.yoyo.ui.adapter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.download.model.RaiDownloadItem
import it.rai.digital.yoyo.ui.viewholder.DownloadedViewHolder
import it.rai.digital.yoyo.utils.inflate

class DownloadedAdapter(
    private val goToPlayerOffline: (View, Bundle, Boolean) -> Unit,
) : RecyclerView.Adapter<DownloadedViewHolder>() {

    private val downloadedList = ArrayList<ArrayList<RaiDownloadItem>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadedViewHolder {
        val view = parent.inflate(R.layout.item_downloaded)

        return DownloadedViewHolder(view, goToPlayerOffline)
    }

    override fun onBindViewHolder(holder: DownloadedViewHolder, position: Int) {
        holder.setData(downloadedList[position])
    }

    override fun getItemCount(): Int {
        return downloadedList.size
    }

    /**
     * Only the outer list is copied; the inner lists stay the caller's own objects.
     */
    fun setData(downloadedList: List<ArrayList<RaiDownloadItem>>) {
        this.downloadedList.clear()
        this.downloadedList.addAll(downloadedList)

        notifyDataSetChanged()
    }

}
