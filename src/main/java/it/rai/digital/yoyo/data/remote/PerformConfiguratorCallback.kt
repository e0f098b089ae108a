/*
 * Parses the raw configurator body with Gson, delivers it to operationResult and then passes it to
 * restServiceImpl.initConfigParams. A reply that came from the network also has its raw JSON saved
 * in restServiceImpl's shared preferences under "last_configurator". When the reply is not a 200
 * with a body, or the call fails outright, that saved JSON is used instead.
 * restServiceImpl.offlineConfig caches it and is parsed again only when it lacks a geoservice.
 * Fallback failures are coded -1, while a parse error on a live reply carries its HTTP code.
 */
package it.rai.digital.yoyo.data.remote

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.model.response.ConfiguratorResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for the configurator call
 * @param operationResult the callback to be called when the operation is finished
 * */
class PerformConfiguratorCallback(
    private val operationResult: OperationResult<ConfiguratorResponse>,
    private val restServiceImpl: RestServiceImpl
) : Callback<ResponseBody> {

    /**
     * Obtained when the callback is built; it is used only to record errors raised while reading
     * the saved configurator.
     */
    val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful && response.code() == 200 && response.body() != null) {
            try {
                // string() consumes the body stream, so the JSON is kept in responseString for
                // both parsing and saving.
                val responseString = response.body()?.string()
                val configuratorResponse = Gson().fromJson(
                    responseString, ConfiguratorResponse::class.java
                )
                // Callers are notified first; initConfigParams and the save run afterwards.
                operationResult.onSuccess(configuratorResponse)

                restServiceImpl.initConfigParams(configuratorResponse)

                // OkHttp sets networkResponse to null when a reply was served only from its cache,
                // so only replies fetched from the server overwrite the saved copy.
                if (response.raw().networkResponse() != null) {
                    restServiceImpl.sharedPreferences.edit()
                        .putString("last_configurator", responseString)
                        .apply()
                }

            } catch (e: Exception) {
                // A reply that fails to parse does not fall back to the saved configurator; it
                // fails with the live HTTP code, for example 200.
                e.printStackTrace()
                operationResult.onFailure(
                    GenericErrorResponse("performConfigurator", response.code(), "")
                )
            }
        } else {
            // Fall back to the last configurator stored in the preferences
            if (restServiceImpl.sharedPreferences.contains("last_configurator")) {
                try {
                    // An offlineConfig that already has a geoservice is reused as is. If it is
                    // null or lacks a geoservice, it is rebuilt from the saved JSON.
                    if (restServiceImpl.offlineConfig?.geoservice == null) {
                        restServiceImpl.offlineConfig = Gson().fromJson(
                            restServiceImpl.sharedPreferences.getString("last_configurator", ""),
                            ConfiguratorResponse::class.java
                        )

                    }
                    // Gson returns null for an empty string, so an empty saved value ends up in
                    // the failure branch instead of a crash.
                    if (restServiceImpl.offlineConfig != null) {
                        operationResult.onSuccess(restServiceImpl.offlineConfig!!)
                        restServiceImpl.initConfigParams(restServiceImpl.offlineConfig!!)
                    } else operationResult.onFailure(GenericErrorResponse("performConfigurator", -1, ""))
                } catch (e: Exception) {
                    operationResult.onFailure(GenericErrorResponse("performConfigurator", -1, ""))
                    try {
                        // The Crashlytics report sits in its own try so that an error inside it
                        // cannot escape the callback; operationResult has already been told of the
                        // failure.
                        crashlytics.recordException(e)
                    } catch (e: Exception) {
                    }
                }
            } else operationResult.onFailure(GenericErrorResponse("performConfigurator", -1, ""))
        }

    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // This is the same offline fallback as for non-200 replies, used here when the request
        // produced no HTTP reply at all.
        if (restServiceImpl.sharedPreferences.contains("last_configurator")) {
            try {
                if (restServiceImpl.offlineConfig?.geoservice == null) {
                    restServiceImpl.offlineConfig = Gson().fromJson(
                        restServiceImpl.sharedPreferences.getString("last_configurator", ""),
                        ConfiguratorResponse::class.java
                    )

                }
                if (restServiceImpl.offlineConfig != null) {
                    operationResult.onSuccess(restServiceImpl.offlineConfig!!)
                    restServiceImpl.initConfigParams(restServiceImpl.offlineConfig!!)
                } else operationResult.onFailure(GenericErrorResponse("performConfigurator", -1, ""))
            } catch (e: Exception) {
                operationResult.onFailure(GenericErrorResponse("performConfigurator", -1, ""))
                try {
                    crashlytics.recordException(e)
                } catch (e: Exception) {
                }
            }
            // Returning here keeps the caller from getting a second failure after the fallback has
            // already reported.
            return
        }
        // Only when nothing was saved does the caller receive the throwable's message.
        operationResult.onFailure(GenericErrorResponse("performConfigurator", -1, t.message))
    }
}
