/*
 * Keeps one process-wide binding to ChromecastService through the application context and exposes
 * the bound service as mService. start() only requests the bind; mService stays null until the
 * system calls onServiceConnected, so callers must handle null. stop() unbinds and clears the
 * reference at once.
 */
package it.rai.digital.yoyo.services.cc

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import it.rai.digital.yoyo.core.RaiYoyoApplication

class CCServiceHelper {

    private object GetInstance {
        val instance = CCServiceHelper()
    }

    companion object {
        val instance: CCServiceHelper by lazy { GetInstance.instance }
        @JvmName("instanceOf") fun getInstance() = instance
    }

    var mService:ChromecastService? = null
        private set
    private var mBound = false

    private val mConnection = object : ServiceConnection {

        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // The cast holds only when the service returns its LocalBinder, as with a bind inside
            // the same process.
            val binder = service as ChromecastService.LocalBinder
            mService = binder.getService()
            mBound = true
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            // Android calls this when the service's process is lost, not on unbindService.
            mService = null
            mBound = false
        }
    }

    fun start() {
        val service = Intent(RaiYoyoApplication.getInstance(), ChromecastService::class.java)
        RaiYoyoApplication.getInstance().bindService(service, mConnection, Context.BIND_AUTO_CREATE)
    }

    fun stop() {
        // Android throws IllegalArgumentException for a connection that is not bound, so stop must
        // follow a start.
        RaiYoyoApplication.getInstance().unbindService(mConnection)
        mService = null
        mBound = false
    }

}
