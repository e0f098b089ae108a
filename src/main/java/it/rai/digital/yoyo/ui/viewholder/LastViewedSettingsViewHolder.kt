/*
 * Binds a LastViewedEntity to a swipeable row that shows its title, image, watch progress and an
 * expiry or label line. setData first registers the item with the inherited download setup, and
 * every DownloadInterface call goes to the adapter's OnLastViewedSettingsClickListener. Next it
 * sets the swipe action button to red with white "delete" text. Tapping the row opens the player
 * at the saved position through listener.goToPlayer.
 */
package it.rai.digital.yoyo.ui.viewholder

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.domainmodel.LastViewedEntity
import it.rai.digital.yoyo.download.RaiDownloadTracker
import it.rai.digital.yoyo.ui.adapter.LastViewedSettingsAdapter
import it.rai.digital.yoyo.utils.loadImageCenterCrop

class LastViewedSettingsViewHolder(
    v: View,
    private val listener: LastViewedSettingsAdapter.OnLastViewedSettingsClickListener
) : SwipeViewHolder(v) {

    fun setData(item: LastViewedEntity) {
        // On every bind the id, pathId and isDownloadable flag are passed on together with a
        // trailing false. Tracker and lifecycle owner are read from the listener's properties each
        // time they are requested.
        initDownloadViewHolder(
            item.id,
            item.pathId,
            item.isDownloadable,
            object : DownloadInterface {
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
                    return listener.raiDownloadTracker
                }

                override fun getLifeCycleOwner(): LifecycleOwner {
                    return listener.lifeCycleOwner
                }

                override fun notifyDownloadDisabled() {
                    listener.notifyDownloadDisabled()
                }

                override fun notifyProfileNeededError() {
                    listener.notifyProfileNeededError()
                }
            },
            false
        )
        view.findViewById<AppCompatImageView>(R.id.imgLastViewedItem).setImageResource(0)
        view.findViewById<ConstraintLayout>(R.id.itemLastViewedRoot).tag = item
        view.findViewById<AppCompatTextView>(R.id.textViewLastViewedItemTitle).text = item.title
        view.findViewById<AppCompatTextView>(R.id.textViewLastViewedItemSubTitle).text = item.subTitle
        view.findViewById<AppCompatImageView>(R.id.imgLastViewedItem).loadImageCenterCrop(
            view.context,
            item.imgPath,
            "402x-"
        )

        // max is set before progress so the bar measures progress against this item's total. For
        // example, totalTime 3600 and currentTime 900 fill a quarter of the bar. Both Long values
        // are converted to Int.
        view.findViewById<ProgressBar>(R.id.lastViewedItemProgress).max = item.totalTime.toInt()
        view.findViewById<ProgressBar>(R.id.lastViewedItemProgress).progress = item.currentTime.toInt()

        // daysToExpiration takes priority over label when it is not blank. "0" shows the last-day
        // text, "1" shows the one-day text, and any other value such as "5" is inserted into the
        // expiration format. A label is shown only when there is no expiry value.
        if (item.daysToExpiration.isNotBlank()) {
            view.findViewById<AppCompatTextView>(R.id.textViewLastViewedItemDays).apply {
                text = when (item.daysToExpiration) {
                    "0" -> view.context.getString(R.string.label_watch_last_day)
                    "1" -> view.context.getString(R.string.label_downloaded_expiration_date_one_day)
                    else -> view.context.getString(R.string.label_downloaded_expiration_date, item.daysToExpiration)
                }
                visibility = View.VISIBLE
            }
        } else if (!item.label.isNullOrBlank()) {
            view.findViewById<AppCompatTextView>(R.id.textViewLastViewedItemDays).apply {
                text = item.label
                visibility = View.VISIBLE
            }
        } else {
            // The text is cleared as well as hidden, so a recycled row cannot show the previous
            // item's expiry or label.
            view.findViewById<AppCompatTextView>(R.id.textViewLastViewedItemDays).apply {
                text = ""
                visibility = View.GONE
            }
        }

        // The swipe button's colours and text are reapplied on every bind rather than once.
        setButtonColor(ContextCompat.getColor(view.context, R.color.red))
        setTextColor(ContextCompat.getColor(view.context, R.color.white))
        setButtonText(view.context.getString(R.string.label_delete))

        // The bundle carries the pathId and the resume position currentTime, and onlyItaly is
        // passed as a separate argument with the clicked view.
        view.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("key_watch_path_id", item.pathId)
            bundle.putLong("key_resume_play", item.currentTime)
            listener.goToPlayer(it, bundle, item.onlyItaly)
        }
    }
}
