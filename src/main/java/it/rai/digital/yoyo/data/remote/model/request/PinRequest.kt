/*
 * Wraps a single pin value, held as an Int.
 */
package it.rai.digital.yoyo.data.remote.model.request

data class PinRequest(val pin: Int)
