/*
 * Binds one entry of a watch list. It sets up the download controls through DownloadViewHolder,
 * fills in the title, subtitle, image, progress bar and a date/label badge, and sends clicks to
 * the adapter's listener. Every DownloadInterface method forwards directly to the listener method
 * of the same name, so download actions are handled outside the holder. The entity is stored in
 * the view's tag and read back on click to get the path id for the player.
 */
package it.rai.digital.yoyo.ui.viewholder

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.domainmodel.WatchEntity
import it.rai.digital.yoyo.download.RaiDownloadTracker
import it.rai.digital.yoyo.ui.adapter.WatchAdapter
import it.rai.digital.yoyo.utils.loadImageCenterCrop

class WatchViewHolder(private val v: View, private val listener: WatchAdapter.OnWatchItemClickListener) : DownloadViewHolder(v) {

    fun setData(item: WatchEntity) {
        // A null pathId is passed on as an empty string.
        initDownloadViewHolder(item.id, item.pathId ?: "", item.isDownloadable, object :DownloadInterface{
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

        // The previous image is cleared before the new load, so a recycled row does not show the
        // old item's picture while loading.
        v.findViewById<AppCompatImageView>(R.id.imgWatchItem).setImageResource(0)
        v.tag = item
        v.findViewById<AppCompatTextView>(R.id.textViewWatchItemTitle).text = item.title
        v.findViewById<AppCompatTextView>(R.id.textViewWatchItemSubtitle).text = item
                .subTitle
        v.findViewById<AppCompatImageView>(R.id.imgWatchItem)
                .loadImageCenterCrop(v.context, item.imgPath, "402x-")

        // The badge starts hidden. Only the branches below make it visible, so it stays hidden
        // when both daysToExpiration and label are empty.
        v.findViewById<AppCompatTextView>(R.id.textViewDateInfo).visibility = View.INVISIBLE

        // The bar is hidden when either time is 0 or -1. For example, totalTime 3600 and
        // currentTime 900 set max 3600 and progress 900, filling a quarter of the bar.
        if (item.totalTime == -1L || item.totalTime == 0L || item.currentTime == 0L || item.currentTime == -1L ) {
            v.findViewById<ProgressBar>(R.id.watchItemProgress).visibility = View.INVISIBLE
        } else {
            v.findViewById<ProgressBar>(R.id.watchItemProgress).visibility = View.VISIBLE
            v.findViewById<ProgressBar>(R.id.watchItemProgress).max = item.totalTime.toInt()
            v.findViewById<ProgressBar>(R.id.watchItemProgress).progress = item.currentTime.toInt()
        }


        // Expiration takes precedence over the label and uses the red background. "0" shows the
        // last-day text, while a value such as "3" is formatted into the remaining-days string.
        if (!TextUtils.isEmpty(item.daysToExpiration)) {

            if (item.daysToExpiration == "0") {
                v.findViewById<AppCompatTextView>(R.id.textViewDateInfo).setText(v.context.getString(R.string.label_watch_last_day))
            } else {
                v.findViewById<AppCompatTextView>(R.id.textViewDateInfo).text = v.context.getString(R.string.label_watch_remaining_days, item.daysToExpiration)
            }

            v.findViewById<AppCompatTextView>(R.id.textViewDateInfo).background = ContextCompat.getDrawable(v.context, R.drawable.bkg_label_red)
            v.findViewById<AppCompatTextView>(R.id.textViewDateInfo).visibility = View.VISIBLE


        } else if (!TextUtils.isEmpty(item.label)) {
            // The label is used only when there is no expiration value, and it gets the green
            // background.
            v.findViewById<AppCompatTextView>(R.id.textViewDateInfo).text = item.label
            v.findViewById<AppCompatTextView>(R.id.textViewDateInfo).background = ContextCompat.getDrawable(v.context, R.drawable.bkg_label_green)
            v.findViewById<AppCompatTextView>(R.id.textViewDateInfo).visibility = View.VISIBLE
        }

        v.setOnClickListener {
            val bundle = Bundle()
            // The path id is read from the tag set above, while onlyItaly comes from the item
            // captured at bind time.
            bundle.putString("key_watch_path_id", (v.tag as WatchEntity).pathId)
            listener.goToPlayer(v, bundle, item.onlyItaly)
        }
    }
}
