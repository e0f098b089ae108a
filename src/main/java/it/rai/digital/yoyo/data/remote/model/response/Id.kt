/*
 * Groups four required Int values: machineIdentifier, processIdentifier, counter and timestamp.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class Id(
    val machineIdentifier: Int,
    val processIdentifier: Int,
    val counter: Int,
    val timestamp: Int
)
