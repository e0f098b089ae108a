// Stand-in for the outside Caldalin tracking SDK (caldalin.android.sdk), which no package registry
// here serves. The parameters of a media event, as mapToMediaEventItem and CaldalinManager set
// them. Kotlin, since the callers use named arguments.
package caldalin.android.sdk.events.eventParams

import java.util.Locale

class MediaParameters(
    mediaName: String,
    mediaAction: String,
    positionSeconds: Int,
    mediaDurationSeconds: Int
) {

    enum class Action {
        INIT,
        PLAY,
        PAUSE,
        SEEK,
        EOF,
        STOP;

        /**
         * The action as sent, for example "init" for [INIT].
         */
        fun code() = name.lowercase(Locale.ROOT)
    }

    val name = mediaName
    var action = mediaAction
    val position = positionSeconds
    val duration = mediaDurationSeconds

    // Read through getters only: a var would generate setters clashing with the set functions.
    private var muted = false
    private var volume: Int? = null
    private var categories: Map<Int, String> = emptyMap()

    val soundIsMuted get() = muted
    val soundVolume get() = volume
    val customCategories get() = categories

    fun setSoundIsMuted(muted: Boolean) {
        this.muted = muted
    }

    fun setSoundVolume(volume: Int?) {
        this.volume = volume
    }

    fun setCustomCategories(categories: Map<Int, String>) {
        this.categories = categories
    }
}
