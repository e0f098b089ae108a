// Stand-in for the outside Nielsen App SDK (com.nielsen.app.sdk), which no package registry here
// serves. With no network it measures nothing: it only keeps the state NielsenManager's calls put
// it in (opt-out, metadata, channel, playhead, playing), readable for tests.
package com.nielsen.app.sdk

import android.content.Context
import org.json.JSONObject

class AppSdk(context: Context, appInfo: JSONObject, notifier: IAppNotifier) {

    /**
     * The last opt-out url passed to [userOptOut], for example "nielsenappsdk://1".
     */
    var optOutUrl: String? = null
        private set

    /**
     * The metadata of the page or content being measured, cleared by [end].
     */
    var metadata: JSONObject? = null
        private set

    /**
     * The channel passed to [play], cleared by [end].
     */
    var channel: JSONObject? = null
        private set

    /**
     * The last playhead position in seconds, or -1 when none since [end].
     */
    var playhead = -1L
        private set

    var playing = false
        private set

    fun userOptOut(url: String) {
        optOutUrl = url
    }

    fun loadMetadata(metadata: JSONObject) {
        this.metadata = metadata
    }

    fun play(channel: JSONObject) {
        this.channel = channel
        playing = true
    }

    fun setPlayheadPosition(position: Long) {
        playhead = position
        playing = true
    }

    fun stop() {
        playing = false
    }

    fun end() {
        metadata = null
        channel = null
        playhead = -1
        playing = false
    }
}
