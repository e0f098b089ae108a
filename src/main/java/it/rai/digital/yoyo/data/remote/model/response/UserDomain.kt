/*
 * Holds a user's domain entry with tokens and key; every field is nullable.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class UserDomain(val id: Int?, val activationToken: String?, val active: Boolean?, val idUser: Int?, val refreshToken: String?, val apiKey: String?)
