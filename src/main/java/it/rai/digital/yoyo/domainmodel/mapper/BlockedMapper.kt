/*
 * Converts CharactersItem responses into BlockedEntity values through one lazily created shared
 * mapper. transformList runs each item through the private transformItemCharacters, then drops the
 * items that give null. transformItemCharacters picks an image by orientation, sets the blocked
 * flag from uiType and joins the set ids.
 */
package it.rai.digital.yoyo.domainmodel.mapper

import it.rai.digital.yoyo.data.remote.model.response.CharactersItem
import it.rai.digital.yoyo.data.remote.model.response.UIType
import it.rai.digital.yoyo.domainmodel.BlockedEntity
import it.rai.digital.yoyo.utils.stringValue

class BlockedMapper private constructor(){

    companion object {
        /**
         * Built on first access, and the private constructor means it is the only instance; Java
         * callers see getInstance as instanceOf.
         */
        val instance: BlockedMapper by lazy { BlockedMapper() }
        @JvmName("instanceOf") fun getInstance() = instance
    }


    private fun transformItemCharacters(charactersItem: CharactersItem?, landscape: Boolean = false) : BlockedEntity? {
        // With landscape it tries landscape, then pianoamericano, then primopiano; without it,
        // pianoamericano then primopiano. For example, landscape true with an empty landscape and
        // a set pianoamericano picks pianoamericano.
        val setImage = when(landscape) {
            true -> {
                if (charactersItem?.images?.landscape.isNullOrEmpty()) {
                    if (charactersItem?.images?.pianoamericano.isNullOrEmpty())
                        charactersItem?.images?.primopiano
                    else charactersItem?.images?.pianoamericano
                } else charactersItem?.images?.landscape
            }
            false -> {
                if (charactersItem?.images?.pianoamericano.isNullOrEmpty())
                    charactersItem?.images?.primopiano
                else charactersItem?.images?.pianoamericano
            }
        }
        // A null item or null id yields null. A missing image becomes "", and sets with null or
        // empty ids are left out of programIds.
        return charactersItem?.id?.let {
            BlockedEntity(
                    uname = it,
                    name = charactersItem.name,
                    seasonNumber = -1,
                    imgPath = setImage ?: "",
                    isBlocked = charactersItem.uiType == UIType.BLOCKED,
                    programIds = charactersItem.sets?.filter { item -> !item?.id.isNullOrEmpty() }?.stringValue { it?.id.toString() } ?: ""
            )
        }
    }

    /**
     * Keeps input order and skips null items and items with a null id, so an empty input gives an
     * empty list.
     */
    fun transformList(responseBE: List<CharactersItem?>, landscape: Boolean = false): List<BlockedEntity> {
        val blockedEntityList = mutableListOf<BlockedEntity>()
        responseBE.map { transformItemCharacters(it, landscape) }.forEach {
            it?.let { entity ->
                blockedEntityList.add(entity)
            }
        }
        return blockedEntityList
    }

}
