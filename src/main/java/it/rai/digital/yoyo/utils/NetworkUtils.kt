package it.rai.digital.yoyo.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * True when the active network is connected. It does not check that the internet is reachable.
 */
@JvmName("isContextNetworkAvailable")
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return connectivityManager.activeNetworkInfo?.isConnected == true
}

fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable()

/**
 * True when the active network is mobile data, false on Wi-Fi, other networks or none.
 */
fun connectionTypeIsMobile(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_MOBILE
}
