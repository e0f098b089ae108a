/*
 * Holds a playback position and total time for a dlpath and uname.
 */
package it.rai.digital.yoyo.data.remote.model.request

import com.google.gson.annotations.SerializedName

data class AddSeekRequest(var dlpath: String,
                          val uname: String,
                          @SerializedName("seek")
                          val currentTime: Long,
                          val totalTime: Long,
                          val programId: String?)
