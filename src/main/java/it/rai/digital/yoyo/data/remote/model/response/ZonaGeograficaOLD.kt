/*
 * Pairs two nullable flags, europe and italy; either may be null.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class ZonaGeograficaOLD(
    val europe: Boolean?,
    val italy: Boolean?
)
