/*
 * Reads the raw episodes-by-season body, rewrites one literal text in it, parses it with Gson and
 * reports the result to operationResult under the tag "performEpisodeBySeason".
 */
package it.rai.digital.yoyo.data.remote

import com.google.gson.Gson
import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.model.response.EpisodeBySeasonResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PerformEpisodeBySeasonResponseCallback(
    private val operationResult: OperationResult<EpisodeBySeasonResponse>
) : Callback<ResponseBody> {
    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        if (response.isSuccessful && response.code() == 200 && response.body() != null) {
            try {
                val resultString = response.body()?.string()
                // Every occurrence of "Fuori dall'Italia" in the raw JSON, whether in a key or a
                // value, becomes "italy" before parsing, so the parsed object never contains the
                // original text.
                val result = Gson().fromJson(
                    resultString?.replace("Fuori dall'Italia", "italy"),
                    EpisodeBySeasonResponse::class.java
                )
                // Gson returns null for an empty body string, and that null is passed to onSuccess
                // as it is.
                operationResult.onSuccess(result)
            } catch (e: Exception) {
                // Malformed JSON ends up here and fails with the code of the otherwise successful
                // reply, for example 200.
                e.printStackTrace()
                operationResult.onFailure(
                    GenericErrorResponse("performEpisodeBySeason", response.code(), "")
                )
            }
        } else {
            operationResult.onFailure(
                GenericErrorResponse("performEpisodeBySeason", response.code(), "")
            )
        }
    }

    /**
     * Code -1 marks a failure with no HTTP reply, and the throwable's message is passed along.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        operationResult.onFailure(
            GenericErrorResponse("performEpisodeBySeason", -1, t.message)
        )
    }
}
