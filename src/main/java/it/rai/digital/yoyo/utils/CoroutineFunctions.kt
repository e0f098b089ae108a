/*
 * Runs a suspend block on the IO dispatcher and passes its result to a callback on the main
 * thread, in a new scope created for each call. If the block throws, the callback is not run.
 */
package it.rai.digital.yoyo.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun <T> execute(backgroundWork: suspend () -> T, foregroundWork: (T) -> Unit) {
    CoroutineScope(Dispatchers.Main).launch {
        val backgroundResult = withContext(Dispatchers.IO) {
            backgroundWork()
        }
        foregroundWork(backgroundResult)
    }
}
