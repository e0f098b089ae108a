/*
 * Listens for connectivity-change broadcasts and, when a context is present and the network is
 * reachable, asks the geo service where the device is. It then stores "IT" or "other" as the
 * user's location. Callers register and unregister the same instance with a context. Dependencies
 * are injected during construction.
 */
package it.rai.digital.yoyo.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.google.firebase.crashlytics.FirebaseCrashlytics

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.core.RaiYoyoApplication
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.utils.isNetworkAvailable

import javax.inject.Inject

import okhttp3.ResponseBody

class NetworkChangeReceiver : BroadcastReceiver() {

    @Inject
    lateinit var restServiceImpl: RestServiceImpl

    init {
        // Injection runs while the instance is built, so restServiceImpl is set before register
        // can deliver any broadcast to onReceive.
        RaiYoyoApplication.instance.appComponent.inject(this)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null && context.isNetworkAvailable()) {
            restServiceImpl.performGeoService(object :
                OperationResult<ResponseBody> {
                override fun onSuccess(objects: ResponseBody, otherParam: Any?) {
                    // The body is read as a string, and only an exact "IT" counts as Italy. "IT\n"
                    // or "it" would be stored as "other".
                    if (objects.string() == "IT") {
                        User.instance.setLocation("IT")
                    } else {
                        User.instance.setLocation("other")
                    }

                }

                // A failed lookup is treated like a non-Italian answer, so the location is still
                // updated.
                override fun onFailure(objects: GenericErrorResponse) {
                    User.instance.setLocation("other")
                }

            })
        }
    }

    fun register(context: Context?) {
        // The filter matches only this action, so the receiver hears nothing else.
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        context?.registerReceiver(this, intentFilter)
    }

    fun unregister(context: Context?) {
        context?.let {
            try {
                // unregisterReceiver throws if this instance is not currently registered with the
                // context. Here that exception is only reported, never rethrown.
                context.unregisterReceiver(this)
            } catch (e: java.lang.Exception) {
                // Reporting is guarded as well, so unregister never propagates an exception.
                try {
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (ex: Exception) {
                    // do nothing
                }

            }
        }
    }
}
