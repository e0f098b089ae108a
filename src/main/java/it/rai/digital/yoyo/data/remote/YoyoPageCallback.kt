/*
 * Parses the home-page response by hand. The raw body is read as a string and converted by Gson
 * into YoyoPageResponse. The result then goes to onSuccess with a map holding the configuration's
 * daysLeftLabel and targetMap. Parse errors, non-200 statuses and transport errors become failures
 * tagged performYoyoPage.
 */
package it.rai.digital.yoyo.data.remote

import com.google.gson.Gson
import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.model.response.ConfiguratorResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.YoyoPageResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class YoyoPageCallback(private val objects: ConfiguratorResponse, private val operationResult: OperationResult<YoyoPageResponse>) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
        if (response.isSuccessful && response.code() == 200 && response.body() != null) {
            try {
                val source = response.body()
                // string() consumes the body, so it can be read only once. A read or parse error
                // lands in the catch below, reporting the HTTP code, which is 200 on that path.
                val json = source?.string()
                val yoyoResponse = Gson().fromJson<YoyoPageResponse>(json, YoyoPageResponse::class.java)
                // These extras travel as otherParam under the keys daysLeftLabel and targetMap,
                // and either value may be null.
                val flatMap: HashMap<String, Any?> = HashMap()
                flatMap["daysLeftLabel"] = objects.daysLeftLabel
                flatMap["targetMap"] = objects.targetMap
                val result = operationResult
                result.onSuccess(yoyoResponse, flatMap)
            } catch (e: Exception) {
                e.printStackTrace()
                operationResult.onFailure(GenericErrorResponse("performYoyoPage", response.code(), ""))
            }
        } else {
            operationResult.onFailure(GenericErrorResponse("performYoyoPage", response.code(), ""))
        }
    }

    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
        operationResult.onFailure(GenericErrorResponse("performYoyoPage", -1, t.message))
    }
}
