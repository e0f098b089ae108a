/*
 * Converts a video item response into the app's VideoEntity or into a RaiDownloadItem, and picks
 * the Widevine licence URL from a DRM licence list. Both conversions turn null or blank fields
 * into empty strings and build a subtitle from program name, season and episode. Both also resolve
 * the Italy-only flag from the item first and then from its program. The mapper holds no state,
 * and callers reach one shared instance through the companion object.
 */
package it.rai.digital.yoyo.domainmodel.mapper

import it.rai.digital.yoyo.data.remote.model.response.mediapolis.DrmLicenseUrlResponse
import it.rai.digital.yoyo.data.remote.model.response.VideoItemResponse
import it.rai.digital.yoyo.domainmodel.VideoEntity
import it.rai.digital.yoyo.domainmodel.VideoIsPartOf
import it.rai.digital.yoyo.download.model.RaiDownloadItem
import it.rai.digital.yoyo.utils.unescapeHtmlAndDecodeUTF8

class VideoItemMapper private constructor() {

    /**
     * Builds a VideoEntity in which the title, subtitle, genre, subgenre and complete name pass
     * through unescapeHtmlAndDecodeUTF8, while the other strings are copied as they are.
     */
    fun transformVideoItem(responseBE: VideoItemResponse): VideoEntity {
        /**
         * When the "related" property of the response is blank, it is read from the "programInfo".
         */

        val related = responseBE.related.takeIf { it.isNullOrBlank().not() } ?: if(responseBE.programInfo?.related.isNullOrBlank().not()) responseBE.programInfo?.related.orEmpty() else ""
        // Picks the first non-blank image in the order portrait, portrait43, landscape,
        // landscape43. For example, a blank portrait and a set portrait43 yield portrait43, and no
        // images at all yield "".
        val image = responseBE.images.let { if(it?.portrait.isNullOrBlank().not()) it?.portrait else if (it?.portrait43.isNullOrBlank().not()) it?.portrait43 else if (it?.landscape.isNullOrBlank().not()) it?.landscape else if (it?.landscape43.isNullOrBlank().not()) it?.landscape43 else "" }.orEmpty()

        val genre = responseBE.genres?.firstOrNull()?.name.orEmpty()

        val subgenre = responseBE.subgenres?.firstOrNull()?.name.orEmpty()

        val isPartOf = responseBE.programInfo?.let {
            val typology = it.typologies?.firstOrNull()?.name.orEmpty()
            val name = it.name.orEmpty()
            // A program reference is kept only when both id and pathId are non-blank; otherwise
            // isPartOf is null even if programInfo exists.
            if(responseBE.programInfo?.id.isNullOrBlank().not() && responseBE.programInfo?.pathId.isNullOrBlank().not()) VideoIsPartOf(it.id, it.pathId, typology, name) else null
        }

        // A whitespace-only value becomes "", not the original spaces.
        val episodeTitle = responseBE.episodeTitle.takeIf { it.isNullOrBlank().not() } ?: ""

        val datePublished = responseBE.datePublished.takeIf { it.isNullOrBlank().not() } ?: ""

        val timePublished = responseBE.timePublished.takeIf { it.isNullOrBlank().not() } ?: ""

        val form = responseBE.form.takeIf { it.isNullOrBlank().not() } ?: ""

        // A program name "Peppa" becomes "Peppa •", so the description below can append season and
        // episode after the separator.
        val programsName = responseBE.programInfo?.name
            .takeIf {
                it.isNullOrBlank().not()
            }?.plus(" •") ?: ""
        // With season "2" and episode "5" this gives "Peppa • St 2 Ep 5"; with only the episode it
        // gives "Peppa • Ep 5"; with no episode it gives "".
        val replayDescription = responseBE.season.takeIf {
            it.isNullOrBlank().not() && responseBE.episode.isNullOrBlank().not()
        }?.let {
            "${programsName} St $it Ep ${responseBE.episode}"
        } ?: responseBE.episode.takeIf {
            it.isNullOrBlank().not()
        }?.let {
            "${programsName} Ep ${responseBE.episode}"
        } ?: ""

        // The item's own flag counts only when it is true. An item flag of false with a program
        // flag of true gives true, and missing flags on both give false.
        val rightsManagement =
            responseBE.rightsManagement.takeIf { it?.rights?.geoProtection?.italy == true }?.rights?.geoProtection?.italy ?: responseBE.programInfo?.rightsManagement?.rights?.geoProtection?.italy ?: false


        return VideoEntity(
            id = responseBE.id.orEmpty(),
            auditelChannelId = responseBE.auditelChannelId.orEmpty(),
            pathId = responseBE.pathId.orEmpty(),
            url = responseBE.video?.contentUrl.orEmpty(),
            related = related,
            title = unescapeHtmlAndDecodeUTF8(episodeTitle),
            subTitle = unescapeHtmlAndDecodeUTF8(replayDescription),
            durationMillisec = getMillis(responseBE.video?.duration ?: "00:00:00", responseBE),

            timePublished = timePublished,
            dataPublished = datePublished,
            episodio = responseBE.episode.orEmpty(),
            stagione =  responseBE.season.orEmpty(),
            genere =  unescapeHtmlAndDecodeUTF8(genre),
            sottogenere = unescapeHtmlAndDecodeUTF8(subgenre),
            imgPreview = image,
            isPartOf = isPartOf,
            onlyItaly = rightsManagement,
            completeName = unescapeHtmlAndDecodeUTF8(responseBE.name.orEmpty()),
            forma = form,
            trackInfo = responseBE.track_info
        )
    }

    /**
     * Builds the download record from the same response, but without HTML unescaping and with a
     * different image order.
     */
    fun toRaiDownloadItem(responseBE: VideoItemResponse): RaiDownloadItem {
        val image = responseBE.images.let {
            // The image order here is landscape, then portrait, then square, with "" when none is
            // set.
            it?.landscape.takeIf { it.isNullOrBlank().not() } ?:
            it?.portrait.takeIf { it.isNullOrBlank().not() } ?:
            it?.square.takeIf { it.isNullOrBlank().not() } ?: ""
        }

        val programsName = responseBE.programInfo?.name
            .takeIf {
                it.isNullOrBlank().not()
            }?.plus(" •") ?: ""

        val replayDescription = responseBE.season.takeIf {
            it.isNullOrBlank().not() && responseBE.episode.isNullOrBlank().not()
        }?.let {
            "${programsName} St $it Ep ${responseBE.episode}"
        } ?: responseBE.episode.takeIf {
            // Unlike the season branch, this check only needs the episode to be non-empty, so a
            // whitespace-only episode still produces the "Ep" form.
            it.isNullOrEmpty().not()
        }?.let {
            "${programsName} Ep ${responseBE.episode}"
        } ?: ""

        val rightsManagement =
            responseBE.rightsManagement.takeIf { it?.rights?.geoProtection?.italy == true }?.rights?.geoProtection?.italy ?: responseBE.programInfo?.rightsManagement?.rights?.geoProtection?.italy ?: false

        return RaiDownloadItem(
            contentItemId = responseBE.id.orEmpty(),
            programId = responseBE.programInfo?.id.orEmpty(),
            auditelChannelId = responseBE.auditelChannelId ?: "Rai Yoyo",
            contentUrl = responseBE.video?.contentUrl.orEmpty(),
            title = responseBE.episodeTitle.orEmpty(),
            subtitle = replayDescription,
            availability = responseBE.availabilities?.expirationDate,
            associatedProfilesId = emptyList(),
            episode =  responseBE.episode.orEmpty(),
            season = responseBE.season.orEmpty(),
            genres =  responseBE.genres?.firstOrNull()?.name.orEmpty(),
            subGenres = responseBE.subgenres?.firstOrNull()?.name.orEmpty(),
            image = if(image.startsWith("http")) image else "https://www.raiplay.it" + image,
            italyOnly = rightsManagement,
            typology = responseBE.programInfo?.typologies?.firstOrNull()?.name.orEmpty(),
            infoProgName = responseBE.programInfo?.name.orEmpty(),
            completeName = responseBE.name.orEmpty()
        )
    }


    /**
     * The match on "WIDEVINE" is exact and case-sensitive. The result is "" when the list is null,
     * has no such entry, or that entry has no URL.
     */
    fun getWidevineDRMLicense(drmLicenseList: List<DrmLicenseUrlResponse>?): String = drmLicenseList?.firstOrNull { it.drm == "WIDEVINE" }?.licenceUrl.orEmpty()

    companion object {
        // The instance is created on first access and is then reused.
        val instance: VideoItemMapper by lazy {
            VideoItemMapper()
        }
        // The property getter already compiles to getInstance on the JVM, so this function is
        // renamed to instanceOf to avoid a clash.
        @JvmName("instanceOf") fun getInstance() = instance
    }
}
