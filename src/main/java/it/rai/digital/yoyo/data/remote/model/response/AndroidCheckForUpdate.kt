/*
 * Holds an update-check result; every field is nullable, so callers must handle absent values.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class AndroidCheckForUpdate(
    val active: Boolean?,
    val force_update: Boolean?,
    val message: String?,
    val store_url: String?,
    val target_version: String?
)
