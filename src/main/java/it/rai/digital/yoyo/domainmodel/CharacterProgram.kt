package it.rai.digital.yoyo.domainmodel

/**
 * uname is the program id; imgPath may be empty.
 */
data class CharacterProgram(
    val uname: String,
    val name: String,
    val imgPath: String,
    val pathId: String
)
