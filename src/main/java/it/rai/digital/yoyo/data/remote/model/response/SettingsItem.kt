/*
 * Pairs a non-null label with a non-null list of Item entries.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class SettingsItem(
    val label: String,
    val items: List<Item>
)
