package it.rai.digital.yoyo.data.remote.model.response

/**
 * Remote model class representing the "Ora in onda" response.
 */
data class OraInOndaResponse(
    val dirette: List<Dirette>?
)
