/*
 * Declares a callback invoked when an operation finishes, carrying no result.
 */
package it.rai.digital.yoyo.common

interface OperationComplete<T> {
    fun onComplete()
}
