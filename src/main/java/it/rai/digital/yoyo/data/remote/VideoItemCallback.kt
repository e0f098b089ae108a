/*
 * Finishes the video-item request started by VideoItemResultHandler. A 200 response with a body
 * first gets its auditelChannelId set from the configuration's Auditel map and is then passed to
 * onSuccess. Any other status, or a transport error, becomes a failure tagged performVideoRelated.
 */
package it.rai.digital.yoyo.data.remote

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.model.response.ConfiguratorResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.VideoItemResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideoItemCallback(private val operationResult: OperationResult<VideoItemResponse>, private val config: ConfiguratorResponse) : Callback<VideoItemResponse> {
    override fun onResponse(call: Call<VideoItemResponse?>, response: Response<VideoItemResponse?>) {
        if (response.isSuccessful && response.code() == 200 && response.body() != null) {
            response.body()?.apply {
                val configRes = config
                val result = operationResult

                auditelChannelId = ""
                // When the configuration has no Auditel map, the item keeps this placeholder
                // value.
                val auditelResponse = "*".plus("null")
                auditelChannelId = auditelResponse

                // Map the channel name to its Auditel id, falling back to the default channel
                if (configRes.auditelChannelID != null) {
                    // An empty or null channel looks up the RaiPlay key. Otherwise the name is
                    // trimmed and spaces become underscores, so " Rai Yoyo " looks up Rai_Yoyo. A
                    // key missing from the map makes the lookup return null.
                    auditelChannelId = if (this.channel.isNullOrEmpty()) {
                        configRes.auditelChannelID!!["RaiPlay"]
                    } else {
                        configRes.auditelChannelID!![this.channel.trim().replace(" ", "_")]
                    }
                }
                result.onSuccess(this)
            } ?: run {
                operationResult.onFailure(GenericErrorResponse("performVideoRelated", response.code(), ""))
            }
            return
        }

        operationResult.onFailure(GenericErrorResponse("performVideoRelated", response.code(), ""))
    }

    override fun onFailure(call: Call<VideoItemResponse?>, t: Throwable) {
        // Unlike the refresh-token callback, transport errors here keep the throwable's message.
        operationResult.onFailure(GenericErrorResponse("performVideoRelated", -1, t.message))
    }
}
