/*
 * Shows WatchEntity items in a RecyclerView, each bound through a WatchViewHolder inflated from
 * item_watch. The adapter keeps its own list, which setData replaces wholesale before a full
 * refresh, and hands the same click listener to every holder it creates.
 */
package it.rai.digital.yoyo.ui.adapter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.domainmodel.WatchEntity
import it.rai.digital.yoyo.download.RaiDownloadTracker
import it.rai.digital.yoyo.ui.viewholder.WatchViewHolder
import it.rai.digital.yoyo.utils.inflate

class WatchAdapter(private val listener: OnWatchItemClickListener) : RecyclerView.Adapter<WatchViewHolder>() {

    /**
     * Owned copy of the items that onBindViewHolder indexes by position, so it should change only
     * through setData.
     */
    private val watchEntityList = ArrayList<WatchEntity>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WatchViewHolder {
        val v = parent.inflate(R.layout.item_watch)
        return WatchViewHolder(v, listener)
    }

    override fun onBindViewHolder(holder: WatchViewHolder, position: Int) {
        val watchEntity = watchEntityList[position]

        holder.setData(watchEntity)

    }

    override fun getItemCount() = watchEntityList.size

    /**
     * Copies the given list, so later changes to the caller's list appear only after another call;
     * an empty list leaves the view with no items.
     */
    fun setData(watchEntityList: List<WatchEntity>) {
        this.watchEntityList.clear()
        this.watchEntityList.addAll(watchEntityList)
        notifyDataSetChanged()
    }

    /**
     * Callbacks given to every holder in onCreateViewHolder; the adapter itself calls none of
     * them.
     */
    interface OnWatchItemClickListener {
        fun goToPlayer(view: View, bundle: Bundle, italyOnly: Boolean)
        fun getRaiDownloadTracker(): RaiDownloadTracker
        fun getLifeCycleOwner(): LifecycleOwner
        fun startDownload(pathId: String)
        fun pauseDownload(contentItemId: String)
        fun resumeDownload(contentItemId: String)
        fun notifyDownloadDisabled()
        fun notifyProfileNeededError()
    }


}
