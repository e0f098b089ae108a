/*
 * Gives each local data source a shared log method that writes one Log.i line under TAG.
 */
package it.rai.digital.yoyo.data.local.datasource

import android.util.Log

interface CommonDataSource {
    companion object {
        const val TAG = "LOCAL DATABASE"
    }

    fun log(result: Int?, item: Any?, action: String) {
        Log.i(TAG, "action : $action with result $result , item : $item ")
    }
}
