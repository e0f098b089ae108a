/*
 * Converts either already-mapped episode entities or a raw watch-related response into lists of
 * RelatedEntity. Each public method builds a fresh ArrayList and hands every element to a private
 * per-item converter. The response path skips null items and hidden items, and unescapes HTML in
 * titles and subtitles. One lazily created instance is shared through the companion object.
 */
package it.rai.digital.yoyo.domainmodel.mapper

import it.rai.digital.yoyo.data.remote.model.response.WatchRelatedItem
import it.rai.digital.yoyo.data.remote.model.response.WatchRelatedResponse
import it.rai.digital.yoyo.domainmodel.EpisodeEntity
import it.rai.digital.yoyo.domainmodel.RelatedEntity
import it.rai.digital.yoyo.utils.unescapeHtmlAndDecodeUTF8

import java.util.Locale

class RelatedMapper private constructor() {
    /**
     * Keeps input order and maps id, image path, pathId, name and subtitle field by field, with no
     * filtering.
     */
    fun transformEpisodeToRelatedList(episodeList: List<EpisodeEntity>) =
        arrayListOf<RelatedEntity>().apply {
            episodeList.forEach {
                this@apply.add(transformEpisode(it))
            }
        }

    private fun transformEpisode(item: EpisodeEntity) =
        RelatedEntity(
            item.id,
            item.imgPath,
            item.pathId,
            item.name,
            item.subtitle
        )

    fun transformWatchRelated(responseBE: WatchRelatedResponse) =
        arrayListOf<RelatedEntity>().apply {
            // A null list gives an empty result, and null elements are skipped. The visible check
            // ignores case, so "HIDE" is also dropped, while a null visible value keeps the item.
            responseBE.list?.forEach { it ->
                it?.let { item ->
                    if ( item.visible?.lowercase(Locale.getDefault()) != "hide")
                        this.add(transformWatchRelatedItem(item))
                }
            }
        }

    private fun transformWatchRelatedItem(item: WatchRelatedItem?): RelatedEntity {
        // A blank or missing landscape image becomes an empty string, with no fallback to other
        // image formats.
        val landscapeImg = if(!item?.images?.landscape.isNullOrBlank()) item?.images?.landscape ?: "" else ""
        val prefixProgram = if (!item?.isPartOf?.name.isNullOrBlank()) "${item?.isPartOf?.name} •" else ""
        // With isPartOf name "Show", stagione "2" and episodio "5", this gives "Show • St 2 Ep 5".
        // With no program name the prefix is empty, giving " St 2 Ep 5".
        val subtitle = if (!item?.stagione.isNullOrBlank() && !item?.episodio.isNullOrBlank()) "$prefixProgram St ${item?.stagione} Ep ${item?.episodio}"
        else if(!item?.episodio.isNullOrBlank()) "$prefixProgram Ep ${item?.episodio}"
        else item?.subtitle ?: ""

        return RelatedEntity(
            item?.id ?: "",
            landscapeImg,
            item?.pathId ?: "",
            unescapeHtmlAndDecodeUTF8((if (item?.titoloEpisodio.isNullOrBlank()) item?.name
            else item?.titoloEpisodio) ?: ""),
            unescapeHtmlAndDecodeUTF8(subtitle)
        )
    }

    companion object {
        val instance: RelatedMapper by lazy {
            RelatedMapper()
        }
        /**
         * The JvmName makes this getter visible to Java callers as instanceOf().
         */
        @JvmName("instanceOf") fun getInstance() = instance
    }
}
