package it.rai.digital.yoyo.download

import android.app.Notification
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.Scheduler
import org.koin.android.ext.android.inject

/**
 * Runs the tracker's DownloadManager, in the foreground while downloads are in progress. The
 * notification channel is created by the application.
 */
class RaiDownloadService : DownloadService(FOREGROUND_NOTIFICATION_ID) {

    companion object {
        private const val FOREGROUND_NOTIFICATION_ID = 1
    }

    /**
     * Taken through the tracker, so its listener is attached even when the system starts the
     * service on its own.
     */
    private val raiDownloadTracker: RaiDownloadTracker by inject()

    override fun getDownloadManager(): DownloadManager = raiDownloadTracker.downloadManager

    /**
     * No scheduler: downloads waiting for the network resume when the app or the service runs
     * again.
     */
    override fun getScheduler(): Scheduler? = null

    override fun getForegroundNotification(
        downloads: MutableList<Download>,
        notMetRequirements: Int
    ): Notification =
        raiDownloadTracker.downloadNotificationHelper.buildProgressNotification(
            this,
            R.drawable.exo_notification_small_icon,
            null,
            null,
            downloads,
            notMetRequirements
        )
}
