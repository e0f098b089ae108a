/*
 * Mirrors the Cast session lifecycle into the shared PlayerStatus singleton: it stores the current
 * session and the casting flag, and starts or stops the CCServiceHelper service. When a session
 * ends or is suspended, the receiver's approximate stream position is written as the start time of
 * RaiYoyoMetaData's current item. A single instance is created lazily through Holder, and its
 * dependencies are injected from the application component when it is constructed.
 */
package it.rai.digital.yoyo.ui.fragment.player

import android.content.Context
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import it.rai.digital.yoyo.core.RaiYoyoApplication
import it.rai.digital.yoyo.observable.PlayerStatus
import it.rai.digital.yoyo.observable.RaiYoyoMetaData
import it.rai.digital.yoyo.services.cc.CCServiceHelper
import javax.inject.Inject

class ChromeCastEventLogger private constructor() : SessionManagerListener<CastSession> {

    //injections

    @Inject
    lateinit var context: Context

    //variables

    var mediaDataHasChanged: Boolean = false
    var streamType = 0
    var castURL = ""
    var videoType = "videos/m3u8"

    //Observables

    var playerStatus = PlayerStatus.instance

    init {
        // Injection runs in the constructor, so context is set before any callback can use it.
        RaiYoyoApplication.instance.appComponent.inject(this)
    }

    override fun onSessionEnding(session: CastSession) {

        //casting ending, save current position

        playerStatus.castSession = session

        // Reads the position from the session stored on the line above.
        saveCurrentPlayPosition()

    }

    override fun onSessionStarted(session: CastSession, sessionId: String) {

        //casting started, update status and start the helper service

        playerStatus.castSession = session
        playerStatus.isCasting = true

        // A new session marks the player as playing and resets sendInitFromChromecast.
        playerStatus.sendInitFromChromecast = false
        playerStatus.isPlaying = true

        CCServiceHelper.instance.start()
    }

    override fun onSessionStarting(session: CastSession) {}

    override fun onSessionEnded(session: CastSession, error: Int) {
        playerStatus.castSession = null
        playerStatus.isCasting = false
        try {
            // Exceptions from stopping the service are swallowed, so the ended state written above
            // stands either way.
            CCServiceHelper.instance.stop()
        }catch(e:Exception){}
    }

    override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {

        playerStatus.castSession = session
        playerStatus.isCasting = true
        // The service is started only when it is not already running.
        if (CCServiceHelper.instance.mService == null)
            CCServiceHelper.instance.start()

    }

    override fun onSessionResumeFailed(session: CastSession, error: Int) {

        // Failed starts and resumes keep the session reference but clear the casting flag.
        playerStatus.castSession = session
        playerStatus.isCasting = false

    }

    override fun onSessionResuming(session: CastSession, sessionId: String) {}

    override fun onSessionStartFailed(session: CastSession, error: Int) {

        playerStatus.castSession = session
        playerStatus.isCasting = false

    }

    override fun onSessionSuspended(session: CastSession, reason: Int) {

        //casting suspended, save current position

        playerStatus.castSession = session
        playerStatus.isCasting = false

        saveCurrentPlayPosition()

    }

    private fun saveCurrentPlayPosition() {

        // castSession is always set by the caller just before this. When no remote media client
        // exists, the start time is left unchanged; the position is in milliseconds.
        if (playerStatus.castSession!!.remoteMediaClient != null)
            RaiYoyoMetaData.instance.currentItem.startTime = playerStatus.castSession!!.remoteMediaClient!!.approximateStreamPosition

    }

    companion object {

        val instance: ChromeCastEventLogger by lazy { Holder.INSTANCE }

        /**
         * Exposes the lazy instance to Java callers as instanceOf().
         */
        @JvmName("instanceOf") fun getInstance() = instance

    }

    private object Holder {

        val INSTANCE = ChromeCastEventLogger()

    }
}
