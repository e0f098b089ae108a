/*
 * Binds a seek bar to the music stream volume. Setting volumeSeekBar sizes the bar to the stream's
 * maximum, shows the current level and sends user drags to AudioManager. The same setter creates a
 * content observer on the main looper that copies outside volume changes back into the bar.
 * onResume registers that observer and onPause unregisters it, and both do nothing until a seek
 * bar has been set.
 */
package it.rai.digital.yoyo.utils

import android.content.Context
import android.content.res.ColorStateList
import android.database.ContentObserver
import android.graphics.Color
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import it.rai.digital.yoyo.R

class AudioUtils {

    private var audioManager: AudioManager? = null
    private val stream: Int = AudioManager.STREAM_MUSIC
    private var mContentObserver: SettingsContentObserver? = null

    /**
     * Re-reads the stream volume on every system settings change, not only on volume changes,
     * because the observed URI covers all system settings. Changes flagged as self-caused are
     * skipped.
     */
    private inner class SettingsContentObserver(handler: Handler) : ContentObserver(handler) {
        override fun deliverSelfNotifications(): Boolean {
            return false
        }

        override fun onChange(selfChange: Boolean) {
            if (!selfChange) {
                audioManager?.let {
                    val currentVolume: Int = it.getStreamVolume(stream)
                    volumeSeekBar?.let { seekBar ->
                        seekBar.progress = currentVolume
                    }
                }
            }
        }
    }

    fun onPause(context: Context) {
        mContentObserver?.let {
            val contentResolver = context.contentResolver
            contentResolver.unregisterContentObserver(it)
        }
    }

    fun onResume(context: Context) {
        mContentObserver?.let {
            val contentResolver = context.contentResolver
            // Passing true as the second argument also delivers changes to any URI below the
            // system settings URI.
            contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, it)
        }
    }

    /**
     * Assigning null only clears the field. The earlier observer, audio manager and listener are
     * left as they were.
     */
    var volumeSeekBar: AppCompatSeekBar? = null
    set(value) {
        field = value
        field?.let { seekBar ->
            mContentObserver = SettingsContentObserver(Handler(Looper.getMainLooper()))
            audioManager = seekBar.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            seekBar.progressTintList = ColorStateList.valueOf(Color.RED)
            seekBar.progressBackgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    seekBar.context,
                    R.color.white
                )
            )
            // The maximum comes from the stream itself, so progress maps one to one onto volume
            // steps; for example, a stream with maximum 15 at level 7 shows 7 of 15.
            audioManager?.let { am ->
                seekBar.max = am.getStreamMaxVolume(stream)
                seekBar.progress = am.getStreamVolume(stream)
            }
            seekBar.contentDescription = seekBar.context.resources.getString(R.string.volume_setting)
            val listener = object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                    // Runs only for user changes, because programmatic updates leave the fromUser
                    // flag unset.
                    if (b) audioManager?.setStreamVolume(stream, i, AudioManager.FLAG_PLAY_SOUND)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                }

            }

            seekBar.setOnSeekBarChangeListener(listener)
        }
    }

}
