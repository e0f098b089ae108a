/*
 * Callbacks a download screen uses to hand work to its host: opening the online or offline player,
 * starting, pausing and resuming downloads, reporting profile or disabled-download errors, and
 * exposing the tracker and lifecycle owner.
 */
package it.rai.digital.yoyo.core.download

import android.os.Bundle
import android.view.View

import androidx.lifecycle.LifecycleOwner

import it.rai.digital.yoyo.download.RaiDownloadTracker

interface DownloadFragmentListener {
    fun goToPlayer(view: View, bundle: Bundle, italyOnly: Boolean)

    fun goToPlayerOffline(view: View, bundle: Bundle, italyOnly: Boolean)

    fun startDownload(pathId: String)

    fun pauseDownload(contentItemId: String)

    fun resumeDownload(contentItemId: String)

    fun notifyProfileNeededError()

    fun notifyDownloadDisabled()

    fun getRaiDownloadTracker(): RaiDownloadTracker

    fun getLifeCycleOwner(): LifecycleOwner
}
