/*
 * Maps a program-details response into an InfoProgEntity through one lazily created shared
 * instance that keeps no state between calls. transformInfoProg reads the nested programInfo
 * fields with null-safe defaults and picks one image. It also derives the downloadable and
 * Italy-only flags and turns the sets of the first block into SeasonEntity objects through
 * transformInfoProgSet.
 */
package it.rai.digital.yoyo.domainmodel.mapper

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.RaiYoyoApplication
import it.rai.digital.yoyo.data.remote.model.response.CharactersDetailsResponse
import it.rai.digital.yoyo.data.remote.model.response.Set
import it.rai.digital.yoyo.domainmodel.InfoProgEntity
import it.rai.digital.yoyo.domainmodel.SeasonEntity
import it.rai.digital.yoyo.utils.isDownloadable

class InfoProgramMapper private constructor(){


    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first accesses still create a
         * single mapper; Java callers reach it through instanceOf.
         */
        private val mInstance = lazy { InfoProgramMapper() }
        val instance: InfoProgramMapper
            get() = mInstance.value
        @JvmName("instanceOf") fun getInstance() = instance
    }

    fun transformInfoProg(responseBE: CharactersDetailsResponse): InfoProgEntity {
        // Image preference is landscape, then portrait, then square, skipping null or blank
        // values; with no images object the path is an empty string.
        val urlImg : String = responseBE.programInfo?.images?.let {
            when{
                it.landscape.isNullOrBlank().not() -> it.landscape
                it.portrait.isNullOrBlank().not() -> it.portrait
                it.square.isNullOrBlank().not() -> it.square
                else -> ""
            }
        } ?: ""


        // isDownloadable receives the rights and the isSmartphone resource flag; the result is
        // false when programInfo or its rights are missing.
        val downloadable = responseBE.programInfo?.rightsManagement?.let { isDownloadable(it, RaiYoyoApplication.instance.resources.getBoolean(R.bool.isSmartphone)) } ?: false
        val chan = responseBE.programInfo?.channel
        val chann = if (chan.isNullOrEmpty()){""}else{chan}
        val genr = responseBE.programInfo?.genres?.firstOrNull()?.nome ?: ""
        val subgenre = responseBE.programInfo?.subgenres?.firstOrNull()?.name ?: ""
        val geoProtection = responseBE.programInfo?.rightsManagement?.rights?.geoProtection?.italy ?: false


        val blocks = responseBE.blocks
        val block = blocks?.firstOrNull()
        // Seasons are null when there are no blocks; otherwise only the first block is read, null
        // sets are skipped, and a first block without sets yields an empty list.
        val seasons = if(!(blocks.isNullOrEmpty()) && block != null) {
            arrayListOf<SeasonEntity>().apply {
                block.sets?.forEach {
                    it?.also {
                        this.add(transformInfoProgSet(it))
                    }
                }
            }
        } else {
            null
        }
        // Missing text fields become empty strings while description and year stay nullable;
        // isFavourite always starts false here.
        val infoProg = InfoProgEntity(uname = responseBE.programInfo?.id ?: "",
            dlPath = responseBE.programInfo?.pathId ?: "",
            name = responseBE.name ?: "",
            imgPath = urlImg,
            description = responseBE.programInfo?.description,
            seasons = seasons,
            genere = genr,
            onlyItaly = geoProtection,
            anno = responseBE.programInfo?.year,
            channel= chann,
            isFavourite = false,
            isDownloadable = downloadable,
            sottogenere = subgenre
        )

        return infoProg
    }

    private fun transformInfoProgSet(set: Set): SeasonEntity {
        return SeasonEntity(name = set.name ?: "", id = set.id ?: "", pathId = set.pathId ?: "")
    }
}
