/*
 * Holds one key and value pair for a user; every field is nullable.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class Attribute(
    val idUserDomain: Int?,

    val value: String?,

    val key: String?,

    val idUserAttribute: Int?
)
