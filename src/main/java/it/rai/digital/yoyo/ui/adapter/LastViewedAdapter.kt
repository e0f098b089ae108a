/*
 * Shows last-viewed entries, one holder per entry and with no footer. Every user action that a
 * holder raises, such as playback, downloads and error notices, goes through the
 * OnLastViewedClickListener that the adapter was built with.
 */
package it.rai.digital.yoyo.ui.adapter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.domainmodel.LastViewedEntity
import it.rai.digital.yoyo.download.RaiDownloadTracker
import it.rai.digital.yoyo.ui.activity.BaseActivity
import it.rai.digital.yoyo.ui.viewholder.LastViewedViewHolder
import it.rai.digital.yoyo.utils.inflate

/**
 * baseActivity is stored but not used by any method shown here; holders receive only the listener.
 */
class LastViewedAdapter(
    private val baseActivity: BaseActivity,
    private val listener: OnLastViewedClickListener
) :
    RecyclerView.Adapter<LastViewedViewHolder>() {
    private val lastViewedEntityList: ArrayList<LastViewedEntity> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LastViewedViewHolder {
        return LastViewedViewHolder(
            parent.inflate(R.layout.item_last_viewed),
            listener
        )
    }

    override fun onBindViewHolder(holder: LastViewedViewHolder, position: Int) {
        holder.setData(lastViewedEntityList[position])
    }

    override fun getItemCount(): Int {
        return lastViewedEntityList.size
    }


    /**
     * Clears the list and copies the given entries in, then redraws every row.
     */
    fun setData(characterEntityList: List<LastViewedEntity>) {
        this.lastViewedEntityList.clear()
        this.lastViewedEntityList.addAll(characterEntityList)
        notifyDataSetChanged()
    }

    /**
     * Each holder uses this to start playback with a bundle and a region flag, to start, pause or
     * resume a download by id, and to report a missing profile or disabled downloads. It also
     * exposes the download tracker and a lifecycle owner for the holder to use.
     */
    interface OnLastViewedClickListener {
        fun goToPlayer(view: View, bundle: Bundle, italyOnly: Boolean)
        fun notifyProfileNeededError()
        fun startDownload(pathId: String)
        fun pauseDownload(contentItemId: String)
        fun resumeDownload(contentItemId: String)
        fun notifyDownloadDisabled()
        fun getRaiDownloadTracker(): RaiDownloadTracker
        fun getLifeCycleOwner(): LifecycleOwner
    }
}
