package it.rai.digital.yoyo.domainmodel

/**
 * isFavorite and numeroStagioni are set after mapping, from the favourites, and both feed equals
 * and hashCode.
 */
data class CharacterEntity(
    val id: String,
    val name: String,
    val imgPath: String,
    val programList: List<CharacterProgram?>?,
    var isFavorite: Boolean = false,
    var numeroStagioni: String = ""
)
