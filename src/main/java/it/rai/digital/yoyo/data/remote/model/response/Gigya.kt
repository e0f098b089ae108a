/*
 * Holds an API key and a data server value, both non-nullable strings.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class Gigya(
    val apiKey: String,
    val dataServer: String,
)
