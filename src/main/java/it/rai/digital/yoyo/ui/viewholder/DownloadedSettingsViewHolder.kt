/*
 * Binds one finished download to a swipeable settings row: title, subtitle, size, a thumbnail
 * loaded from a local file and an availability label. From checkAvailability's result the row is
 * either enabled, opening the offline player with the item, or greyed out and disabled when
 * expired. The swipe action is then set up as a red delete button. The view and button helpers it
 * uses come from SwipeViewHolder.
 */
package it.rai.digital.yoyo.ui.viewholder

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.download.model.RaiDownloadItem
import it.rai.digital.yoyo.download.utils.checkAvailability
import it.rai.digital.yoyo.utils.loadImageFromFile

/**
 * goToPlayerOffline receives the row view, a bundle holding the item and the item's italyOnly
 * flag.
 */
class DownloadedSettingsViewHolder(v: View, private val goToPlayerOffline: (View, Bundle, italyOnly: Boolean) -> (Unit))
  : SwipeViewHolder(v) {

  fun setData(item: RaiDownloadItem) {
    // The item is wrapped in a one-element ArrayList under key_watch_offline; the bundle is built
    // on each bind and captured by the click listener.
    val watchOfflineBundle = Bundle().apply {
      putSerializable("key_watch_offline", arrayListOf(item))
    }

    // Clears the thumbnail left by a previous binding of this recycled row before the new image is
    // loaded.
    view.findViewById<AppCompatImageView>(R.id.imgDownloadedItem).setImageResource(0)
    view.tag = item

    view.findViewById<AppCompatTextView>(R.id.textViewDownloadedItemTitle).text = item.title
    view.findViewById<AppCompatTextView>(R.id.textViewDownloadedItemSubTitle).text = item.subtitle
    val downloadSizeMb: Long = item.downloadSizeMb
    // A size of 0 hides the size label.
    if (downloadSizeMb == 0L) {
      view.findViewById<AppCompatTextView>(R.id.textViewDownloadedItemData).visibility = View.GONE
    } else {
      view.findViewById<AppCompatTextView>(R.id.textViewDownloadedItemData).visibility = View.VISIBLE
      view.findViewById<AppCompatTextView>(R.id.textViewDownloadedItemData).text = view.resources.getString(R.string.label_downloaded_size, downloadSizeMb)
    }

    val image = view.findViewById<AppCompatImageView>(R.id.imgDownloadedItem)
    image.loadImageFromFile(item.image)

    if (item.availability.isNullOrBlank()) {
      view.findViewById<AppCompatTextView>(R.id.textViewDownloadedItemDays).visibility = View.GONE
      enableItem(watchOfflineBundle, item.italyOnly)
    } else {

      // checkAvailability's result picks the case: "expired" disables the row, blank shows no
      // label, and any other value is shown as remaining days. "0" and "1" have dedicated strings,
      // and e.g. "5" is formatted into label_downloaded_expiration_date.
      val time = item.checkAvailability()
      when {
        time == "expired" -> {
          view.findViewById<AppCompatTextView>(R.id.textViewDownloadedItemDays).visibility = View.VISIBLE
          view.findViewById<AppCompatTextView>(R.id.textViewDownloadedItemDays).text = view.resources.getString(R.string.label_downloaded_expired)
          disableItem()
        }
        time.isBlank() -> {
          view.findViewById<AppCompatTextView>(R.id.textViewDownloadedItemDays).visibility = View.GONE
          enableItem(watchOfflineBundle, item.italyOnly)
        }
        else -> {
          view.findViewById<AppCompatTextView>(R.id.textViewDownloadedItemDays).visibility = View.VISIBLE
          view.findViewById<AppCompatTextView>(R.id.textViewDownloadedItemDays).text = when (time) {
            "0" -> view.context.getString(R.string.label_watch_last_day)
            "1" -> view.context.getString(R.string.label_downloaded_expiration_date_one_day)
            else -> view.context.getString(R.string.label_downloaded_expiration_date, time)
          }
          enableItem(watchOfflineBundle, item.italyOnly)
        }
      }
    }
    setButtonColor(ContextCompat.getColor(view.context, R.color.red))
    setTextColor(ContextCompat.getColor(view.context, R.color.white))
    setButtonText(view.resources.getString(R.string.label_delete))
  }

  private fun enableItem(watchOfflineBundle: Bundle, italyOnly: Boolean) {
    view.findViewById<ConstraintLayout>(R.id.itemDownloadedRoot).isEnabled = true
    view.findViewById<AppCompatTextView>(R.id.textViewDownloadedItemTitle).setTextColor(ContextCompat.getColor(view.context, R.color.yellow))
    // Removes any grayscale filter that disableItem set on an earlier binding of this row.
    view.findViewById<AppCompatImageView>(R.id.imgDownloadedItem).colorFilter = null
    view.findViewById<ConstraintLayout>(R.id.itemDownloadedRoot).setOnClickListener {
      goToPlayerOffline(view, watchOfflineBundle, italyOnly)
    }
  }

  private fun disableItem() {
    view.findViewById<ConstraintLayout>(R.id.itemDownloadedRoot).isEnabled = false
    view.findViewById<AppCompatTextView>(R.id.textViewDownloadedItemTitle).setTextColor(ContextCompat.getColor(view.context, R.color.grey))
    val matrix = ColorMatrix()
    // Zero saturation renders the thumbnail in grayscale.
    matrix.setSaturation(0f)
    val filter = ColorMatrixColorFilter(matrix)
    view.findViewById<AppCompatImageView>(R.id.imgDownloadedItem).colorFilter = filter
    view.findViewById<AppCompatTextView>(R.id.textViewDownloadedItemDays).text = view.resources.getString(R.string.label_downloaded_expired)
  }
}
