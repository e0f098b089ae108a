/*
 * Pairs an API key with a provider UID, and either one may be null.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class MappedProviderUID(
    val apiKey: String?,
    val providerUID: String?
)
