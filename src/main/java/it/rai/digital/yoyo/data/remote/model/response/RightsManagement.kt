/*
 * Wraps one nullable Rights value, so callers must handle it being absent.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class RightsManagement(
    val rights: Rights?,
)
