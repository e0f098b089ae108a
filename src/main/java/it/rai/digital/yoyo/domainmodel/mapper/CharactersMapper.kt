/*
 * Converts character response models into domain entities: characters with their programs,
 * characters for a wheel, and favourite characters. transformList runs each item through
 * transformItemCharacters, which picks an image by orientation and converts its sets via
 * transformListProgram, then sorts by name. transformListFavourite filters that sorted list and
 * flags the matches. One lazily created instance is shared through the companion object, and the
 * mapper holds no state.
 */
package it.rai.digital.yoyo.domainmodel.mapper

import it.rai.digital.yoyo.data.remote.model.response.CharactersItem
import it.rai.digital.yoyo.data.remote.model.response.FavouriteResponse
import it.rai.digital.yoyo.data.remote.model.response.Program
import it.rai.digital.yoyo.data.remote.model.response.YoyoLanci
import it.rai.digital.yoyo.domainmodel.CharacterEntity
import it.rai.digital.yoyo.domainmodel.CharacterEntityWheel
import it.rai.digital.yoyo.domainmodel.CharacterProgram
import it.rai.digital.yoyo.utils.unescapeHtmlAndDecodeUTF8

class CharactersMapper private constructor() {

    companion object {
        val instance: CharactersMapper by lazy {
            CharactersMapper()
        }
        @JvmName("instanceOf") fun getInstance() = instance
    }

    /**
     * A missing id or name becomes an empty string. In landscape mode the image falls back from
     * landscape to pianoamericano to primopiano, skipping null or empty values; otherwise
     * pianoamericano is used when non-empty, else primopiano.
     */
    private fun transformItemCharacters(charactersItem: CharactersItem?, landscape:Boolean=false) =
        when (landscape){
            true -> CharacterEntity(
                charactersItem?.id ?:"",
                charactersItem?.name?.unescapeHtmlAndDecodeUTF8() ?:"",
                imgPath = if (!charactersItem?.images?.landscape.isNullOrEmpty()) {
                    charactersItem?.images?.landscape?:""
                }else{
                    charactersItem?.images?.pianoamericano?.takeIf { !it.isNullOrEmpty() } ?: charactersItem?.images?.primopiano
                    ?:""
                },
                programList = transformListProgram(charactersItem?.sets)
            )
            else -> CharacterEntity(
                charactersItem?.id ?:"",
                charactersItem?.name?.unescapeHtmlAndDecodeUTF8() ?:"",
                imgPath =if (!charactersItem?.images?.pianoamericano.isNullOrEmpty()) {
                    charactersItem?.images?.pianoamericano?:""
                }else{
                    charactersItem?.images?.primopiano?:""
                },
                programList = transformListProgram(charactersItem?.sets)
            )
        }

    /**
     * The input order is not kept: the result is sorted by the already decoded name, decoded again
     * for comparison. Lists of zero or one item are returned as they are.
     */
    fun transformList(charactersItems: List<CharactersItem>, landscape:Boolean=false) =
        charactersItems.map { transformItemCharacters(it,landscape) }
            .let { list ->
                if (list.size > 1){
                    list.sortedBy { it.name.unescapeHtmlAndDecodeUTF8() }
                } else list
            }


    /**
     * No image fallback here: landscape takes only the landscape image and portrait only
     * primopiano, so a missing one yields an empty path. Programs are passed through unconverted
     * and may be null.
     */
    private fun transformItemCharactersWheel(charactersItem: YoyoLanci?, landscape:Boolean=false) =
        when (landscape){
            true -> CharacterEntityWheel(
                charactersItem?.id ?:"",
                charactersItem?.name?.unescapeHtmlAndDecodeUTF8() ?:"",
                imgPath = charactersItem?.images?.landscape?:"",
                programList = charactersItem?.programs
            )
            else -> CharacterEntityWheel(
                charactersItem?.id ?:"",
                charactersItem?.name?.unescapeHtmlAndDecodeUTF8() ?:"",
                imgPath =charactersItem?.images?.primopiano?:"",
                programList = charactersItem?.programs
            )
        }
    /**
     * A null input gives an empty list; otherwise input order is kept and nothing is sorted.
     */
    fun transformListWheel(charactersItems: ArrayList<YoyoLanci>?, landscape:Boolean=false): List<CharacterEntityWheel> {
        val list = ArrayList<CharacterEntityWheel>()
        charactersItems?.run {
            for (x in charactersItems) {
                list.add(transformItemCharactersWheel(x, landscape))
            }
        }
        return list
    }

    private fun transformProgramCharacter(characterProgrammi: Program?): CharacterProgram {
        // The third argument is always an empty string; a missing id, name or path_id becomes
        // empty.
        return CharacterProgram(characterProgrammi?.id?:"", characterProgrammi?.name?.unescapeHtmlAndDecodeUTF8()?:"","",characterProgrammi?.path_id?:"")
    }

    private fun transformListProgram(characterProgrammiList: List<Program>?) : List<CharacterProgram>{
        val list = ArrayList<CharacterProgram>()
        characterProgrammiList?.run {
            for (x in characterProgrammiList){
                list.add(transformProgramCharacter(x))
            }
        }
        return list
    }

    /**
     * Returns the characters that match at least one favourite, in transformList's sorted order.
     * Matching characters are also changed in place: isFavorite is set, and numeroStagioni is
     * copied from the matching favourite, or set to empty when it has none.
     */
    fun transformListFavourite(
        charactersItems: List<CharactersItem>,
        favourites: List<FavouriteResponse>,
        landscape: Boolean = false
    ): List<CharacterEntity> {
        // Step 1: Transform characters items to CharacterEntity
        val charactersList = transformList(charactersItems, landscape)

        // Step 2: Filter by favourites and limit iterations
        val result = charactersList.filter { character ->
            favourites.any { resp ->
                val hasPrograms = !character.programList.isNullOrEmpty()

                // Characters with a null or empty programList are never kept, even when their id
                // equals a favourite's uname.
                if (hasPrograms) {
                    // A favourite matches when its uname equals the character id or any program's
                    // uname, or when its programs list contains the character id.
                    val matchesAny = character.id == resp.uname || character.programList?.any {
                        it?.uname == resp.uname
                    } == true

                    val matchProgramId = resp.programs?.contains(character.id)?:false


                    if (matchesAny || matchProgramId){
                        character.isFavorite = true
                        character.numeroStagioni = resp.dlData?.infoProg?.numeroStagioni?:""
                        // Returning true stops any at the first matching favourite, so later
                        // favourites never overwrite numeroStagioni.
                        return@any true
                    }
                    return@any false
                }

                return@any false
            }
        }

        return result
    }
}
