/*
 * Callback through which a fragment asks its host to show a custom toast.
 */
package it.rai.digital.yoyo.core.message

interface FragmentMessageListener {

    fun showCustomToast(message: String)
}
