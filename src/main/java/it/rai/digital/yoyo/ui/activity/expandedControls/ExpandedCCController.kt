/*
 * Cast expanded controller that, when destroyed, saves the remote playback position into the
 * current item's start time.
 */
package it.rai.digital.yoyo.ui.activity.expandedControls

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity

import it.rai.digital.yoyo.observable.PlayerStatus
import it.rai.digital.yoyo.observable.RaiYoyoMetaData

class ExpandedCCController: ExpandedControllerActivity() {

    var playerStatus: PlayerStatus = PlayerStatus.getInstance()

    override fun onDestroy() {
        // Skipped when there is no cast session or remote client; it runs before super.onDestroy.
        playerStatus.castSession?.remoteMediaClient?.let {
            RaiYoyoMetaData.getInstance().currentItem.startTime = it.approximateStreamPosition
        }
        super.onDestroy()
    }
}
