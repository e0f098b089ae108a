/*
 * Turns a live-schedule response into one flat OraInOndaEntity that describes what is airing now
 * and what airs next. One method handles the TV payload and one handles the radio payload. Both
 * pick one live entry, choose an image from the first non-blank of four formats, take the first
 * genre, subgenre and type names, build a season and episode label, convert the current duration
 * to milliseconds, and pass 27 positional values to the entity constructor. Text values pass
 * through unescapeHtmlAndDecodeUTF8, while images and IDs are copied as they are. When no entry is
 * usable, both methods return an entity whose strings are all empty and whose duration is 0.
 */
package it.rai.digital.yoyo.domainmodel.mapper

import it.rai.digital.yoyo.data.remote.model.response.OraInOndaRadioResponse
import it.rai.digital.yoyo.data.remote.model.response.OraInOndaResponse
import it.rai.digital.yoyo.domainmodel.OraInOndaEntity
import it.rai.digital.yoyo.utils.durationInMillis
import it.rai.digital.yoyo.utils.unescapeHtmlAndDecodeUTF8

/**
 * Holds no fields, and the private constructor leaves the lazily built companion instance as the
 * way callers reach it.
 */
class OraInOndaMapper private constructor() {

    /**
     * Scans the live entries in order and maps the first entry whose channel equals exactly "Rai
     * Yoyo". A null dirette list, null entries, or no matching channel all fall through to the
     * empty entity at the end.
     */
    fun transformDirettaItem(responseBE: OraInOndaResponse): OraInOndaEntity {
        responseBE.dirette?.forEach {
            if (it?.channel == "Rai Yoyo") {

                // Images are tried as landscape, landscape43, portrait, then portrait43. For
                // example, a blank landscape with a set landscape43 yields landscape43. If there
                // is no usable image, or nextItem or its images is null, the result is empty,
                // because the next item has no series fallback.
                val nextImage = it?.nextItem?.images?.run {
                    listOf(landscape, landscape43, portrait, portrait43).find { !it.isNullOrBlank() }
                } ?: ""

                // Falls back to the series images only when the item has images but none is usable
                val currentImage = it?.currentItem?.images?.run {
                    listOf(landscape, landscape43, portrait, portrait43).find { !it.isNullOrBlank() }
                        ?: it?.currentItem?.isPartOf?.images?.run { listOf(landscape, landscape43, portrait, portrait43).find { !it.isNullOrBlank() } }
                } ?: ""

                // Genre and Subgenre properties mapping
                val currentGenre = it?.currentItem?.isPartOf?.generi?.firstOrNull()?.nome ?: ""
                // Genre names are read from nome while subgenre names are read from name. Only the
                // first element of each list is used, and a null or empty list gives an empty
                // string.
                val currentSubgenre = it?.currentItem?.isPartOf?.sottogenere?.firstOrNull()?.name ?: ""
                val nextGenre = it?.nextItem?.isPartOf?.generi?.firstOrNull()?.nome ?: ""
                val nextSubgenre = it?.nextItem?.isPartOf?.sottogenere?.firstOrNull()?.name ?: ""

                // Define currentLabel with season and episode info
                val currentLabel = run {
                    val seriesName = it?.currentItem?.isPartOf?.name
                    // A non-blank series name becomes "Name •", and any other name gives an empty
                    // prefix. So with no series name, season 2 and episode 5, the label is " St 2
                    // Ep 5".
                    val seriesPart = seriesName?.takeIf { name -> name.isNotBlank() }?.let { name -> "$name •" } ?: ""

                    when {
                        // Season is shown only together with an episode, so a season without an
                        // episode falls to the empty label. For example, series "X" with season 2
                        // and episode 5 gives "X • St 2 Ep 5".
                        it?.currentItem?.stagione?.isNotBlank() == true && it?.currentItem?.episodio?.isNotBlank() == true -> {
                            "$seriesPart St ${it?.currentItem?.stagione} Ep ${it?.currentItem?.episodio}"
                        }

                        // With an episode and no season, series "X" and episode 5 give "X • Ep 5".
                        it?.currentItem?.episodio?.isNotBlank() == true -> {
                            "$seriesPart Ep ${it?.currentItem?.episodio}"
                        }

                        else -> ""
                    }
                }

                // Define nextLabel with season and episode info
                val nextLabel = run {
                    // Built the same way as currentLabel, using nextItem's series name, season and
                    // episode.
                    val seriesName = it?.nextItem?.isPartOf?.name
                    val seriesPart = seriesName?.takeIf { name -> name.isNotBlank() }?.let { name -> "$name •" } ?: ""

                    when {
                        it?.nextItem?.stagione?.isNotBlank() == true && it?.nextItem?.episodio?.isNotBlank() == true -> {
                            "$seriesPart St ${it?.nextItem?.stagione} Ep ${it?.nextItem?.episodio}"
                        }

                        it?.nextItem?.episodio?.isNotBlank() == true -> {
                            "$seriesPart Ep ${it?.nextItem?.episodio}"
                        }

                        else -> ""
                    }
                }

                // Only the current item's duration is converted, and the entity has no slot for
                // the next item's duration.
                val durationMillis = durationInMillis(it?.currentItem?.duration)

                // Map properties for the entity
                val currentEpisode = OraInOndaEntity(
                    "",
                    it?.currentItem?.ID ?: "",
                    it?.currentItem?.pathID ?: "",
                    it?.currentItem?.titoloEpisodio?.unescapeHtmlAndDecodeUTF8() ?: "",
                    currentLabel.unescapeHtmlAndDecodeUTF8(),
                    currentImage,
                    it?.currentItem?.timePublished.takeUnless { it.isNullOrBlank() } ?: "",
                    it?.currentItem?.datePublished.takeUnless { it.isNullOrBlank() } ?: "",
                    durationMillis,
                    it?.nextItem?.ID ?: "",
                    it?.nextItem?.pathID ?: "",
                    it?.nextItem?.isPartOf?.name?.unescapeHtmlAndDecodeUTF8() ?: "",
                    nextLabel.unescapeHtmlAndDecodeUTF8(),
                    it?.nextItem?.timePublished ?: "",
                    nextImage,

                    currentGenre.unescapeHtmlAndDecodeUTF8(),
                    currentSubgenre.unescapeHtmlAndDecodeUTF8(),
                    nextGenre.unescapeHtmlAndDecodeUTF8(),
                    nextSubgenre.unescapeHtmlAndDecodeUTF8(),
                    it?.currentItem?.isPartOf?.tipologia?.firstOrNull()?.name?.unescapeHtmlAndDecodeUTF8() ?: "",
                    it?.nextItem?.isPartOf?.tipologia?.firstOrNull()?.name?.unescapeHtmlAndDecodeUTF8() ?: "",

                    it?.currentItem?.isPartOf?.name?.unescapeHtmlAndDecodeUTF8() ?: "",
                    it?.nextItem?.isPartOf?.name?.unescapeHtmlAndDecodeUTF8() ?: "",
                    it?.currentItem?.name?.unescapeHtmlAndDecodeUTF8() ?: "",
                    it?.nextItem?.name?.unescapeHtmlAndDecodeUTF8() ?: "",
                    it?.currentItem?.isPartOf?.ID ?: "",
                    it?.nextItem?.isPartOf?.ID ?: ""
                )

                // Returning from inside the forEach lambda exits the whole method, so later "Rai
                // Yoyo" entries are never read.
                return currentEpisode
            }
        }

        // In this fallback the ninth argument, the duration, is 0L, and the other 26 slots are
        // empty strings, in the same order as the mapped entity.
        return OraInOndaEntity("", "", "", "", "", "", "", "", 0L, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "")
    }


    /**
     * Maps only the first live entry, without a channel filter, and returns the empty entity when
     * dirette is null or empty. Compared with the TV mapper, the title slots hold song titles, and
     * the path IDs and the current time and date slots stay empty.
     */
    fun transformDirettaRadioItem(responseBE: OraInOndaRadioResponse): OraInOndaEntity {
        val diretteItem = responseBE.dirette?.firstOrNull()
            ?: return OraInOndaEntity("", "", "", "", "", "", "", "", 0L, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "")

        // Image selection: try landscape, landscape43, portrait, portrait43 in order
        val nextImage = diretteItem.nextItem?.images?.run {
            listOf(landscape, landscape43, portrait, portrait43).find { !it.isNullOrBlank() }
        } ?: ""
        // Series images are tried only when currentItem.images exists but holds no non-blank URL.
        // A null images object gives an empty string straight away.
        val currentImage = diretteItem.currentItem?.images?.run {
            listOf(landscape, landscape43, portrait, portrait43).find { !it.isNullOrBlank() }
                ?: diretteItem.currentItem?.isPartOf?.images?.run {
                    listOf(landscape, landscape43, portrait, portrait43).find { !it.isNullOrBlank() }
                }
        } ?: ""

        // Genre and Subgenre
        val currentGenre = diretteItem.currentItem?.isPartOf?.generi?.firstOrNull()?.nome ?: ""
        val currentSubgenre = diretteItem.currentItem?.isPartOf?.sottogenere?.firstOrNull()?.name ?: ""
        val nextGenre = diretteItem.nextItem?.isPartOf?.generi?.firstOrNull()?.nome ?: ""
        val nextSubgenre = diretteItem.nextItem?.isPartOf?.sottogenere?.firstOrNull()?.name ?: ""

        // Song title and author info
        val currentSongTitle = diretteItem.currentSong?.title.takeUnless { it.isNullOrBlank() } ?: ""
        // Here the song author replaces the series name as the label prefix, and a null or blank
        // author gives an empty prefix.
        val currentSongAuthor = diretteItem.currentSong?.author.let { author ->
            if (author.isNullOrBlank()) "" else "$author •"
        }
        // The label depends on the program's season and episode, not on the song. For example,
        // author "A" with episode 3 and no season yields "A • Ep 3", and with no episode the label
        // is empty even when an author exists.
        val currentLabel = when {
            diretteItem.currentItem?.stagione?.isNotBlank() == true && diretteItem.currentItem?.episodio?.isNotBlank() == true -> {
                "$currentSongAuthor St ${diretteItem.currentItem?.stagione} Ep ${diretteItem.currentItem?.episodio}"
            }

            diretteItem.currentItem?.episodio?.isNotBlank() == true -> {
                "$currentSongAuthor Ep ${diretteItem.currentItem?.episodio}"
            }

            else -> ""
        }

        val nextSongItem = diretteItem.nextSong
        val nextSongTitle = nextSongItem?.title.takeUnless { it.isNullOrBlank() } ?: ""

        val nextSongAuthor = diretteItem.nextSong?.author.let { author ->
            if (author.isNullOrBlank()) "" else "$author •"
        }

        val nextLabel = when {
            diretteItem.nextItem?.stagione?.isNotBlank() == true && diretteItem.nextItem?.episodio?.isNotBlank() == true -> {
                "$nextSongAuthor St ${diretteItem.nextItem?.stagione} Ep ${diretteItem.nextItem?.episodio}"
            }

            diretteItem.nextItem?.episodio?.isNotBlank() == true -> {
                "$nextSongAuthor Ep ${diretteItem.nextItem?.episodio}"
            }

            else -> ""
        }

        // The duration comes from the program item, not from the current song.
        val durationMillis = durationInMillis(diretteItem.currentItem?.duration)

        // Mapping to entity
        val resultEntity = OraInOndaEntity(
            "",
            diretteItem.currentItem?.ID ?: "",
            "",
            currentSongTitle.unescapeHtmlAndDecodeUTF8(),
            currentLabel.unescapeHtmlAndDecodeUTF8(),
            currentImage,
            "",
            "",
            durationMillis,
            diretteItem.nextItem?.ID ?: "",
            "",
            nextSongTitle.unescapeHtmlAndDecodeUTF8(),
            nextLabel.unescapeHtmlAndDecodeUTF8(),
            diretteItem.nextItem?.timePublished ?: "",
            nextImage,

            currentGenre.unescapeHtmlAndDecodeUTF8(),
            currentSubgenre.unescapeHtmlAndDecodeUTF8(),
            nextGenre.unescapeHtmlAndDecodeUTF8(),
            nextSubgenre.unescapeHtmlAndDecodeUTF8(),
            diretteItem.currentItem?.isPartOf?.tipologia?.firstOrNull()?.name?.unescapeHtmlAndDecodeUTF8() ?: "",
            diretteItem.nextItem?.isPartOf?.tipologia?.firstOrNull()?.name?.unescapeHtmlAndDecodeUTF8() ?: "",
            diretteItem.currentItem?.isPartOf?.name?.unescapeHtmlAndDecodeUTF8() ?: "",
            diretteItem.nextItem?.isPartOf?.name?.unescapeHtmlAndDecodeUTF8() ?: "",

            diretteItem.currentItem?.name?.unescapeHtmlAndDecodeUTF8() ?: "",
            diretteItem.nextItem?.name?.unescapeHtmlAndDecodeUTF8() ?: "",

            diretteItem.currentItem?.isPartOf?.ID ?: "",
            diretteItem.nextItem?.isPartOf?.ID ?: ""
        )

        return resultEntity
    }

    companion object {

        /**
         * Built on first access. Kotlin's default lazy mode is synchronized, so concurrent first
         * calls still get a single instance.
         */
        val instance: OraInOndaMapper by lazy { OraInOndaMapper() }
        /**
         * Lets Java callers reach the same instance as instanceOf, avoiding a clash with the
         * getInstance getter that the instance property already generates.
         */
        @JvmName("instanceOf") fun getInstance() = instance
    }
}
