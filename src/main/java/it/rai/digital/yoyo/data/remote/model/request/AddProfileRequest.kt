/*
 * Holds a first name, avatar and birth date, all as strings.
 */
package it.rai.digital.yoyo.data.remote.model.request

data class AddProfileRequest(val firstName: String, val avatar: String, val birthDate: String)
