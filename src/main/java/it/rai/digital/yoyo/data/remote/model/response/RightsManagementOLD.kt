/*
 * Wraps one nullable DirittiOLD value under the property name rights.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class RightsManagementOLD(
    val rights: DirittiOLD?
)
