/*
 * Shows an EpisodeEntity in a row and connects the row's download controls to a
 * DownloadFragmentListener. On each bind, setData passes the item's id, pathId and isDownloadable
 * to initDownloadViewHolder, which comes from DownloadViewHolder. The anonymous DownloadInterface
 * sends every start, pause, resume, tracker, lifecycle and notification call on to the listener
 * unchanged. Row clicks go to a single listener that reads the bound item from the root view's
 * tag.
 */
package it.rai.digital.yoyo.ui.viewholder

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.download.DownloadFragmentListener
import it.rai.digital.yoyo.domainmodel.EpisodeEntity
import it.rai.digital.yoyo.download.RaiDownloadTracker
import it.rai.digital.yoyo.utils.loadImageCenterCrop

class EpisodeViewHolder(
    private val v: View,
    onClickListener: View.OnClickListener,
    private val listener: DownloadFragmentListener
) : DownloadViewHolder(v) {

    /**
     * The click listener is attached once for the holder's lifetime, and setData only refreshes
     * the tag. This lets one shared listener serve every recycled row.
     */
    init {
        v.findViewById<ConstraintLayout>(R.id.itemEpisodeRoot).setOnClickListener(onClickListener)
    }

    fun setData(item: EpisodeEntity) {
        // The download setup runs before the views are filled, and it runs again on every bind so
        // a recycled holder is tied to the new episode's ids.
        initDownloadViewHolder(item.id, item.pathId, item.isDownloadable, object : DownloadInterface {
            override fun startDownload(pathId: String) {
                listener.startDownload(pathId)
            }

            override fun pauseDownload(contentItemId: String) {
                listener.pauseDownload(contentItemId)
            }

            override fun resumeDownload(contentItemId: String) {
                listener.resumeDownload(contentItemId)
            }

            override fun getRaiDownloadTracker(): RaiDownloadTracker {
                return listener.getRaiDownloadTracker()
            }

            override fun getLifeCycleOwner(): LifecycleOwner {
                return listener.getLifeCycleOwner()
            }

            override fun notifyDownloadDisabled() {
                listener.notifyDownloadDisabled()
            }

            override fun notifyProfileNeededError() {
                listener.notifyProfileNeededError()
            }
        })
        v.findViewById<AppCompatImageView>(R.id.imgEpisodeItem).setImageResource(0)
        // The entity is stored as the tag here so the shared onClickListener can tell which
        // episode was tapped.
        v.findViewById<ConstraintLayout>(R.id.itemEpisodeRoot).tag = item
        v.findViewById<AppCompatTextView>(R.id.textViewEpisodeItemTitle).text = item.name
        v.findViewById<AppCompatTextView>(R.id.textViewEpisodeItemSubtitle).text = item.subtitle
        v.findViewById<AppCompatImageView>(R.id.imgEpisodeItem).loadImageCenterCrop(
            v.context,
            item.imgPath,
            "402x-"
        )
    }
}
