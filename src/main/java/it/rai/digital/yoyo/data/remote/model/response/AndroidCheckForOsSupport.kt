/*
 * Holds an OS-support check: an active flag, a message, a minimum version and a blocking flag,
 * each nullable.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class AndroidCheckForOsSupport(
    val active: Boolean?,
    val message: String?,
    val minVersion: String?,
    val blocking: Boolean?
)
