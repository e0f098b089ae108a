/*
 * Has the same fields as UserDomain in a different order, with Long ids instead of Int.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class UserDomainRegistration(val id: Long?, val activationToken: String?, val idUser: Long?, val active: Boolean?, val refreshToken: String?, val apiKey: String?)
