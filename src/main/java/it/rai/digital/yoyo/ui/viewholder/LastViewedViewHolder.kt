/*
 * Binds one recently watched entry to a reused row view. It registers download callbacks with the
 * base holder, fills in the title, subtitle and image, and shows a progress bar from the stored
 * playback position. An entry counts as completed or in progress depending on how close
 * currentTime is to totalTime, and each branch sets its own badge, card foreground and progress
 * visibility. Tapping the row sends the path id and resume position to the listener's goToPlayer.
 */
package it.rai.digital.yoyo.ui.viewholder

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.domainmodel.LastViewedEntity
import it.rai.digital.yoyo.download.RaiDownloadTracker
import it.rai.digital.yoyo.ui.adapter.LastViewedAdapter
import it.rai.digital.yoyo.utils.loadImageCenterCrop

class LastViewedViewHolder (private val v: View, private val listener: LastViewedAdapter.OnLastViewedClickListener)
    : DownloadViewHolder(v) {

    fun setData(item: LastViewedEntity) {
        // Hands id, pathId and isDownloadable to the base holder together with a callback object.
        // Every callback in that object only forwards to the adapter's listener, so download
        // actions and errors are handled outside the row.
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

        // Clearing the image first keeps a reused row from showing the previous entry's picture
        // until the new one has loaded.
        v.findViewById<AppCompatImageView>(R.id.imgLastViewedItem).setImageResource(0)
        // The entry is stored as the view's tag, replacing whatever an earlier binding left there.
        v.tag = item

        v.findViewById<AppCompatTextView>(R.id.textViewLastViewedItemTitle).text = item.title
        v.findViewById<AppCompatTextView>(R.id.textViewLastViewedItemSubtitle).text = item.subTitle

        v.findViewById<AppCompatImageView>(R.id.imgLastViewedItem).loadImageCenterCrop(v.context,
            item.imgPath, "402x-")

        // Both status labels are reset here because the view is reused, and the branches below
        // turn back on only the one that applies.
        v.findViewById<AppCompatTextView>(R.id.textViewLastViewedDateInfo).visibility = View.INVISIBLE
        v.findViewById<AppCompatTextView>(R.id.textViewLastViewedUserInfoWatch).visibility = View.GONE

        // Both times are narrowed from Long to Int to fit ProgressBar's max and progress. For
        // example, totalTime 600000 and currentTime 150000 give a bar one quarter full.
        val totTime = item.totalTime.toInt()
        val howFar = item.currentTime.toInt()
        v.findViewById<ProgressBar>(R.id.lastViewedItemProgress).max = totTime
        v.findViewById<ProgressBar>(R.id.lastViewedItemProgress).progress = howFar

        // watched within the last 5 seconds counts as completed
        if (totTime > 0 && howFar >= totTime-5000) {
            // With totTime 600000, any howFar of 595000 or more lands here. A totTime of 0 never
            // does, so entries without a duration always show as in progress.
            v.findViewById<CardView>(R.id.cardViewLastViewedItem).foreground = null
            v.findViewById<ProgressBar>(R.id.lastViewedItemProgress).visibility = View.INVISIBLE
            // An expiry count takes priority over the label. "0" gets the last-day text, and any
            // other value is formatted into the remaining-days string; both use a red background.
            if (!TextUtils.isEmpty(item.daysToExpiration)) {
                if (item.daysToExpiration == "0") {
                    v.findViewById<AppCompatTextView>(R.id.textViewLastViewedDateInfo).text = v.context.getString(R.string.label_watch_last_day)
                } else {
                    v.findViewById<AppCompatTextView>(R.id.textViewLastViewedDateInfo).text = v.context.getString(R.string.label_watch_remaining_days, item.daysToExpiration)
                }
                v.findViewById<AppCompatTextView>(R.id.textViewLastViewedDateInfo).background = ContextCompat.getDrawable(v.context, R.drawable.bkg_label_red)
                v.findViewById<AppCompatTextView>(R.id.textViewLastViewedDateInfo).visibility = View.VISIBLE
            } else if (!TextUtils.isEmpty(item.label)) {
                // Without an expiry count, a non-empty label is shown on a green background. With
                // neither, the date label stays invisible from the reset above.
                v.findViewById<AppCompatTextView>(R.id.textViewLastViewedDateInfo).text = item.label
                v.findViewById<AppCompatTextView>(R.id.textViewLastViewedDateInfo).background = ContextCompat.getDrawable(v.context, R.drawable.bkg_label_green)
                v.findViewById<AppCompatTextView>(R.id.textViewLastViewedDateInfo).visibility = View.VISIBLE
            }
        } else {
            // not fully watched
            v.findViewById<AppCompatTextView>(R.id.textViewLastViewedUserInfoWatch).visibility = View.VISIBLE
            // In-progress rows get the highlighted foreground, the watch hint and a visible bar,
            // undoing what an earlier completed binding of this view may have cleared.
            v.findViewById<CardView>(R.id.cardViewLastViewedItem).foreground = ContextCompat.getDrawable(v.context, R.drawable.last_viewed_item_selected)
            v.findViewById<ProgressBar>(R.id.lastViewedItemProgress).visibility = View.VISIBLE
        }

        v.setOnClickListener {
            val bundle = Bundle()
            // The player receives the path id and the saved position in currentTime, with
            // onlyItaly passed alongside for the listener to use.
            bundle.putString("key_watch_path_id", item.pathId)
            bundle.putLong("key_resume_play", item.currentTime)
            listener.goToPlayer(it, bundle, item.onlyItaly)
        }
    }

}
