/*
 * Screen states: loading, an error with its cause, or a loaded value.
 */
package it.rai.digital.yoyo.core

sealed class ViewState<out T> {
    object OnLoading : ViewState<Nothing>()
    class OnError(val error: Throwable) : ViewState<Nothing>()
    class OnSuccess<out T>(val value: T) : ViewState<T>()
}
