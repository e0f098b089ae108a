package it.rai.digital.yoyo.domainmodel

import it.rai.digital.yoyo.data.remote.model.response.Program

/**
 * Programs are kept as they came from the server, unmapped.
 */
data class CharacterEntityWheel(
    val id: String,
    val name: String,
    val imgPath: String,
    val programList: List<Program>?
)
