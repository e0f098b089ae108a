/*
 * Turns one season's episode response into a list of EpisodeEntity. Each item carries the season's
 * name and id, a chosen image, overlay text, a download flag and a geo-protection flag. Hidden and
 * null items are dropped. The download flag combines a program-level flag from the caller with
 * per-item rights checked against the device type. It reads application resources, so the
 * application instance must already exist. A single lazy instance is shared.
 */
package it.rai.digital.yoyo.domainmodel.mapper

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.RaiYoyoApplication
import it.rai.digital.yoyo.data.remote.model.response.EpisodeBySeasonResponse
import it.rai.digital.yoyo.data.remote.model.response.EpisodeItem
import it.rai.digital.yoyo.domainmodel.EpisodeEntity
import it.rai.digital.yoyo.utils.isDownloadable
import it.rai.digital.yoyo.utils.unescapeHtmlAndDecodeUTF8

import java.util.Locale

class SeasonEpisodeMapper private constructor() {

    fun transformEpisodeList(
        responseBE: EpisodeBySeasonResponse,
        infoProgIsDownloadable: Boolean
    ): List<EpisodeEntity> =
        arrayListOf<EpisodeEntity>().apply {
            // A null items list yields an empty list. Items whose visible value equals "hide" in
            // any case are skipped, and a null visible value keeps the item.
            responseBE.items?.forEach { it ->
                it?.let { item ->
                    if( item.visible?.lowercase(Locale.getDefault()) != "hide")
                        this.add(
                            transformEpisode(
                                item,
                                responseBE.name ?: "",
                                responseBE.id ?: "",
                                infoProgIsDownloadable
                            )
                        )
                }
            }
        }

    private fun transformEpisode(
        item: EpisodeItem,
        seasonName: String,
        seasonId: String,
        infoProgIsDownloadable: Boolean
    ): EpisodeEntity {
        // Image fallback order is landscape, then portrait, then square, then empty. Blank strings
        // count as missing.
        val landscapeImg =
            if(!item.images?.landscape.isNullOrBlank()) item.images?.landscape ?: ""
            else if(!item.images?.portrait.isNullOrBlank()) item.images?.portrait ?: ""
            else if(!item.images?.square.isNullOrBlank()) item.images?.square ?: ""
            else ""

        // With programName "P", season "1" and episode "3", the text is "P St 1 Ep 3". With only
        // episode "3" it is "P Ep 3". Without an episode it is empty.
        val overlayText = if (!item.season.isNullOrBlank() && !item.episode.isNullOrBlank()) "${item.programName.orEmpty()} St ${item.season} Ep ${item.episode}"
        else if(!item.episode.isNullOrBlank()) "${item.programName.orEmpty()} Ep ${item.episode}"
        else ""

        // A missing rights chain counts as not protected for Italy.
        val isHighlightsAbroad = item.rightsManagement?.rights?.geoProtection?.italy ?: false

        // Both the caller's program flag and the item rights must allow download. Missing
        // rightsManagement gives false. The isSmartphone resource boolean tells isDownloadable
        // which device type to check.
        val isDownloadable: Boolean = infoProgIsDownloadable && (item.rightsManagement?.let {
            isDownloadable(it,
                RaiYoyoApplication.instance.resources.getBoolean(R.bool.isSmartphone)
            )
        } ?: false)

        val id = item.id ?: ""
        val episodeTitle = item.episodeTitle?.let {
            unescapeHtmlAndDecodeUTF8(it)
        } ?: ""
        val overlayText_ = unescapeHtmlAndDecodeUTF8(overlayText)
        val pathID = item.pathId ?: ""
        // The season name is unescaped, but seasonId is passed through unchanged.
        val seasonName_ = unescapeHtmlAndDecodeUTF8(seasonName)
        return EpisodeEntity(
            id, episodeTitle,
            overlayText_,
            pathID,
            landscapeImg,
            seasonName_,
            seasonId,
            isDownloadable,
            isHighlightsAbroad
        )
    }

    companion object {
        val instance: SeasonEpisodeMapper by lazy {
            SeasonEpisodeMapper()
        }
        @JvmName("instanceOf") fun getInstance() = instance
    }
}
