// Stand-in for com.comscore.streaming.StreamingAnalytics of the served Comscore 6.5.0 AAR, whose
// constructor cannot run off a device: it builds its configuration in the SDK's native library,
// which ships for Android only, and unlike the SDK's other native calls it lets the
// UnsatisfiedLinkError through, so ComscoreManager could not even be created under Robolectric.
// This source takes the class's place at compile and run time; the rest of Comscore (Analytics,
// PublisherConfiguration, ContentMetadata) is the served AAR. With no network it measures
// nothing: it keeps the session state ComscoreManager's calls put it in, readable for tests.
package com.comscore.streaming

class StreamingAnalytics {

    enum class State {
        IDLE,
        PLAYING,
        PAUSED,
        SEEKING,
        BUFFERING,
        ENDED
    }

    private var contentMetadata: ContentMetadata? = null

    /**
     * The metadata of the content in this playback session.
     */
    val metadata get() = contentMetadata

    /**
     * The position in milliseconds the next play starts from.
     */
    var position = 0L
        private set

    var state = State.IDLE
        private set

    fun createPlaybackSession() {
        contentMetadata = null
        position = 0
        state = State.IDLE
    }

    fun setMetadata(metadata: ContentMetadata) {
        contentMetadata = metadata
    }

    fun startFromPosition(position: Long) {
        this.position = position
    }

    fun notifyPlay() {
        state = State.PLAYING
    }

    fun notifyPause() {
        state = State.PAUSED
    }

    fun notifySeekStart() {
        state = State.SEEKING
    }

    fun notifyBufferStart() {
        state = State.BUFFERING
    }

    fun notifyBufferStop() {
        state = State.PLAYING
    }

    fun notifyEnd() {
        state = State.ENDED
    }
}
