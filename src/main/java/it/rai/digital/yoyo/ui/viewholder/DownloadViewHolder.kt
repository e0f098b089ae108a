/*
 * Shows and drives the download button of a list row for one content item, kept in step with a
 * shared RaiDownloadTracker. A subclass calls initDownloadViewHolder on each bind. For
 * downloadable items, that call sets icons and click handlers, shows the tracker's current state,
 * then observes the tracker's map so later updates reach changeState. changeState picks which of
 * the row's icons and progress bar are visible and routes taps on the whole layout to the visible
 * icon. Clicks pass through checkUserState before calling back into the DownloadInterface, which
 * owns the actual download actions and the tracker.
 */
package it.rai.digital.yoyo.ui.viewholder

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.core.isDownloadEnabled
import it.rai.digital.yoyo.download.RaiDownloadTracker
import it.rai.digital.yoyo.download.model.RaiDownloadItem
import it.rai.digital.yoyo.download.model.RaiDownloadState

open class DownloadViewHolder(v: View) : RecyclerView.ViewHolder(v) {

  /**
   * Callbacks supplied by the host screen: start takes the path id, pause and resume take the
   * content item id, and the two notify methods are called when a click is refused.
   */
  interface DownloadInterface {
    fun startDownload(pathId: String)
    fun resumeDownload(contentItemId: String)
    fun pauseDownload(contentItemId: String)

    fun getRaiDownloadTracker(): RaiDownloadTracker
    fun getLifeCycleOwner(): LifecycleOwner
    fun notifyProfileNeededError()
    fun notifyDownloadDisabled()
  }

  companion object {
    /**
     * Compared against the enum name strings passed to changeState; a state name matching none of
     * these leaves visibility unchanged.
     */
    private const val NOT_DOWNLOADED = "NOT_DOWNLOADED"
    private const val JUST_COMPLETED = "JUST_COMPLETED"
    private const val COMPLETED = "COMPLETED"
    private const val QUEUED = "QUEUED"
    private const val STOPPED = "STOPPED"
    private const val DOWNLOADING = "DOWNLOADING"
    private const val REMOVING = "REMOVING"
    private const val REMOVED = "REMOVED"
    private const val RESTARTING = "RESTARTING"
    private const val FAILED = "FAILED"
  }

  private var view: View = v
  private var listener: DownloadInterface? = null
  private var contentItemId: String = ""
  private var pathId: String = ""
  /**
   * Empty state and -1 progress differ from any real state name, so the first changeState after a
   * bind is never skipped by its early return.
   */
  private var currentState: String = ""
  private var currentProgress: Int = -1
  private var isWhiteUI: Boolean = true

  /**
   * Holders are recycled, so every field is rewritten here; the non-downloadable branch resets
   * state and progress so a later downloadable bind redraws fully.
   */
  protected fun initDownloadViewHolder(contentItemId: String, pathId: String, isDownloadable: Boolean, listener: DownloadInterface, isWhiteUI: Boolean = true) {
    this.contentItemId = contentItemId
    this.pathId = pathId
    this.listener = listener
    this.isWhiteUI = isWhiteUI
    if (isDownloadable) {
      setUI()
      setInitialState()
      startObserving()
    } else {
      currentState = ""
      currentProgress = -1
      hideButton()
    }
  }

  private fun setUI() {
    // The white UI keeps the drawables from the layout; only the other variant swaps icons and the
    // progress drawable.
    if (!isWhiteUI) {
      view.findViewById<AppCompatImageView>(R.id.imgDownloadStart).setImageResource(R.drawable.ic_rai_download_start_grey)
      view.findViewById<AppCompatImageView>(R.id.imgDownloadCompleted).setImageResource(R.drawable.ic_rai_download_completed_orange)
      view.findViewById<AppCompatImageView>(R.id.imgDownloadStarted).setImageResource(R.drawable.ic_rai_download_pausa_orange)
      view.findViewById<AppCompatImageView>(R.id.imgDownloadStopped).setImageResource(R.drawable.ic_rai_download_play_orange)
      view.findViewById<ProgressBar>(R.id.progressDownload).progressDrawable = ResourcesCompat.getDrawable(view.resources, R.drawable.progress_download_settings, null)
    }

    // Starting uses pathId while pause and resume use contentItemId, matching the
    // DownloadInterface signatures.
    view.findViewById<AppCompatImageView>(R.id.imgDownloadStart).setOnClickListener {
      if (checkUserState()) {
        listener?.startDownload(pathId)
      }
    }
    view.findViewById<AppCompatImageView>(R.id.imgDownloadStarted).setOnClickListener {
      if (checkUserState()) {
        listener?.pauseDownload(contentItemId)
      }
    }
    view.findViewById<AppCompatImageView>(R.id.imgDownloadStopped).setOnClickListener {
      if (checkUserState()) {
        listener?.resumeDownload(contentItemId)
      }
    }
  }

  private fun setInitialState() {
    // With no listener or no tracked item, the row starts as NOT_DOWNLOADED with 0 progress.
    val initialItem = listener?.getRaiDownloadTracker()?.getDownloadItem(contentItemId)
    val currState = initialItem?.state?.name ?: RaiDownloadState.NOT_DOWNLOADED.name
    val currProg = initialItem?.downloadProgress?.toInt() ?: 0
    changeState(currState, currProg)
  }

  private fun startObserving() {
    // The lambda reads the contentItemId property at callback time, so after a rebind it matches
    // the new item; list entries may be null, and updates without a matching item change nothing.
    listener?.let { inter ->
      inter.getRaiDownloadTracker().addDownloadMapObserver(inter.getLifeCycleOwner()) { newList ->
        val currItem = newList.find {
          it?.contentItemId == contentItemId
        }
        currItem?.let {
          changeState(currItem.state.name, currItem.downloadProgress.toInt())
        }
      }
    }
  }

  private fun changeState(state: String, progress: Int) {
    // Skips redundant work when the tracker repeats the same state and progress, e.g. DOWNLOADING
    // at 40 twice.
    if (state == currentState && progress == currentProgress) return
    currentState = state
    currentProgress = progress
    view.findViewById<ProgressBar>(R.id.progressDownload).progress = progress

    // Buttons stay visible and clickable when profiles or downloads are unavailable; they are only
    // dimmed to 0.7, and a click then triggers the notify callback via checkUserState.
    if (User.instance.isProfilesCreated && User.instance.isDownloadEnabled()) {
      setButtonAlpha(1.0f)
    } else {
      setButtonAlpha(0.7f)
    }

    when (state) {
      QUEUED, RESTARTING, DOWNLOADING -> {
        view.findViewById<AppCompatImageView>(R.id.imgDownloadStart).visibility = View.INVISIBLE
        view.findViewById<AppCompatImageView>(R.id.imgDownloadCompleted).visibility = View.INVISIBLE
        view.findViewById<ProgressBar>(R.id.progressDownload).visibility = View.VISIBLE
        view.findViewById<AppCompatImageView>(R.id.imgDownloadStarted).visibility = View.VISIBLE
        view.findViewById<AppCompatImageView>(R.id.imgDownloadStopped).visibility = View.INVISIBLE

        view.findViewById<ConstraintLayout>(R.id.download_holder_layout).extendTapArea(view.findViewById(R.id.imgDownloadStarted))
      }
      NOT_DOWNLOADED -> {
        view.findViewById<AppCompatImageView>(R.id.imgDownloadStart).visibility = View.VISIBLE
        view.findViewById<AppCompatImageView>(R.id.imgDownloadCompleted).visibility = View.INVISIBLE
        view.findViewById<ProgressBar>(R.id.progressDownload).visibility = View.INVISIBLE
        view.findViewById<AppCompatImageView>(R.id.imgDownloadStarted).visibility = View.INVISIBLE
        view.findViewById<AppCompatImageView>(R.id.imgDownloadStopped).visibility = View.INVISIBLE

        view.findViewById<ConstraintLayout>(R.id.download_holder_layout).extendTapArea(view.findViewById(R.id.imgDownloadStart))
      }
      STOPPED, FAILED -> {
        view.findViewById<AppCompatImageView>(R.id.imgDownloadStart).visibility = View.INVISIBLE
        view.findViewById<AppCompatImageView>(R.id.imgDownloadCompleted).visibility = View.INVISIBLE
        view.findViewById<ProgressBar>(R.id.progressDownload).visibility = View.VISIBLE
        view.findViewById<AppCompatImageView>(R.id.imgDownloadStarted).visibility = View.INVISIBLE
        view.findViewById<AppCompatImageView>(R.id.imgDownloadStopped).visibility = View.VISIBLE

        view.findViewById<ConstraintLayout>(R.id.download_holder_layout).extendTapArea(view.findViewById(R.id.imgDownloadStopped))
      }
      JUST_COMPLETED, REMOVING, COMPLETED, REMOVED -> {
        view.findViewById<AppCompatImageView>(R.id.imgDownloadStart).visibility = View.INVISIBLE
        view.findViewById<AppCompatImageView>(R.id.imgDownloadCompleted).visibility = View.VISIBLE
        view.findViewById<ProgressBar>(R.id.progressDownload).visibility = View.INVISIBLE
        view.findViewById<AppCompatImageView>(R.id.imgDownloadStarted).visibility = View.INVISIBLE
        view.findViewById<AppCompatImageView>(R.id.imgDownloadStopped).visibility = View.INVISIBLE

        // Completed states leave no tappable icon, so the delegate is cleared; posting keeps this
        // after any extendTapArea posted earlier, because posted runnables execute in order.
        view.findViewById<ConstraintLayout>(R.id.download_holder_layout).let { layout -> layout.post { layout.touchDelegate = null } }
      }
      else -> {
      }
    }
  }

  private fun setButtonAlpha(alpha: Float) {
    view.findViewById<AppCompatImageView>(R.id.imgDownloadStart).alpha = alpha
    view.findViewById<AppCompatImageView>(R.id.imgDownloadStarted).alpha = alpha
    view.findViewById<AppCompatImageView>(R.id.imgDownloadStopped).alpha = alpha
    view.findViewById<AppCompatImageView>(R.id.imgDownloadCompleted).alpha = alpha
  }

  private fun checkUserState(): Boolean {
    // The download-enabled check comes first, so the profile error is only reported when downloads
    // are enabled.
    return if (User.instance.isDownloadEnabled()) {
      if (User.instance.isProfilesCreated) {
        true
      } else {
        listener?.notifyProfileNeededError()
        false
      }
    } else {
      listener?.notifyDownloadDisabled()
      false
    }
  }

  private fun hideButton() {
    view.findViewById<AppCompatImageView>(R.id.imgDownloadStart).visibility = View.INVISIBLE
    view.findViewById<AppCompatImageView>(R.id.imgDownloadCompleted).visibility = View.INVISIBLE
    view.findViewById<ProgressBar>(R.id.progressDownload).visibility = View.INVISIBLE
    view.findViewById<AppCompatImageView>(R.id.imgDownloadStarted).visibility = View.INVISIBLE
    view.findViewById<AppCompatImageView>(R.id.imgDownloadStopped).visibility = View.INVISIBLE
  }

  // Lets the whole parent area forward touches to the given child
  private fun View.extendTapArea(child: View) {
    // Posted so the hit rects are read after layout. The rect is in the parent's own coordinates
    // and covers it fully: a 120x48 layout gives (0, 0, 120, 48), so any touch on it goes to the
    // child.
    post {
      val parentRect = Rect()
      val childRect = Rect()
      getHitRect(parentRect)
      child.getHitRect(childRect)
      childRect.left = 0
      childRect.top = 0
      childRect.right = parentRect.width()
      childRect.bottom = parentRect.height()
      touchDelegate = TouchDelegate(childRect, child)
    }
  }
}
