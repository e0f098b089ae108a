/*
 * Holds four required message strings, none of which may be null.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class MessageCatalog(
    val noWifi: String,
    val offline: String,
    val loginAggiungiPreferito: String,
    val loginPolicyPassword: String
)
