/*
 * Builds the last-viewed list by pairing each video item response with its saved playback position
 * from the seek responses. transformSeekListItem maps every item through transformSeekItem, then
 * drops entries whose daysToExpiration is the marker "empty". transformSeekItem resolves the
 * related path, image, subtitle, total duration, downloadability and Italy-only protection. It
 * takes daysToExpiration from the availabilities check when availabilities are present. The mapper
 * is a lazily created shared instance, and apart from its arguments its only varying input is the
 * current time.
 */
package it.rai.digital.yoyo.domainmodel.mapper

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.RaiYoyoApplication
import it.rai.digital.yoyo.data.remote.model.response.GetSeekResponse
import it.rai.digital.yoyo.data.remote.model.response.VideoItemResponse
import it.rai.digital.yoyo.domainmodel.LastViewedEntity
import it.rai.digital.yoyo.utils.isDownloadable
import it.rai.digital.yoyo.utils.unescapeHtmlAndDecodeUTF8

import java.util.Calendar

class LastViewedMapper private constructor() {

    companion object {
        private val mInstance = lazy { LastViewedMapper() }
        val instance: LastViewedMapper
            get() = mInstance.value
        @JvmName("instanceOf") fun getInstance() = instance
    }

    /**
     * Read on every access, so each mapping compares availability against the current instant.
     */
    private val currentDate get() = Calendar.getInstance().time

    fun transformSeekListItem(responseVideoItems: List<VideoItemResponse>, responseSeeks: List<GetSeekResponse>): List<LastViewedEntity> {
        val lastViewedtItems = mutableListOf<LastViewedEntity>()
        responseVideoItems.forEach {
            lastViewedtItems.add(transformSeekItem(it,responseSeeks))
        }

        val lastViewedFiltered = mutableListOf<LastViewedEntity>()
        lastViewedtItems.forEach{
            // Entries without availabilities carry an empty string and are kept. Only the exact
            // string "empty" coming from checkAvailability removes an item, and the rest keep
            // their input order.
            if (it.daysToExpiration != "empty"){
                lastViewedFiltered.add(it)
            }
        }

        return lastViewedFiltered
    }



    private fun transformSeekItem(responseVideoItem: VideoItemResponse, responseSeeks: List<GetSeekResponse>): LastViewedEntity{
            // The item's own related value wins, the program's related value is the fallback, and
            // the result is an empty string when both are null or empty.
            val releated = if (responseVideoItem.related.isNullOrEmpty().not()){ responseVideoItem.related!!}else{if (responseVideoItem.programInfo?.related.isNullOrEmpty().not()){responseVideoItem.programInfo?.related ?: ""}else{""}}
            var seek = 0L
            var totalSeek = 0L

            // Seeks match when their uname equals the item id. If several seeks match, the last
            // one in the list sets both values; with no match the position stays 0.
            responseSeeks.forEach {
                if(it.uname == responseVideoItem.id){
                    seek = it.currentTime ?: 0L
                    totalSeek = it.totalTime?: 0L
                }
            }

            // Image preference is portrait, portrait43, landscape, then landscape43, skipping null
            // or empty values.
            val images = responseVideoItem.images?.let {
                when {
                    it.portrait.isNullOrEmpty().not() -> it.portrait
                    it.portrait43.isNullOrEmpty().not() -> it.portrait43
                    it.landscape.isNullOrEmpty().not() -> it.landscape
                    it.landscape43.isNullOrEmpty().not() -> it.landscape43
                    else -> ""
                }
            } ?: ""

            // When no seek supplies a nonzero total time, the total comes from getMillis on the
            // video duration, with "00" passed when the duration is missing.
            if(totalSeek == 0L) {
                totalSeek =
                    getMillis(responseVideoItem.video?.duration ?: "00", responseVideoItem)
            }

            val episodeTitle = responseVideoItem.episodeTitle.let { if (!it.isNullOrBlank()) { it } else { "" } }

            val programName = if(responseVideoItem.programInfo?.name.isNullOrBlank().not()){ (responseVideoItem.programInfo?.name + " •" ) } else{ "" }
            // Example: program name Foo, season 2, episode 5 gives "Foo • St 2 Ep 5". Episode 5
            // alone gives "Foo • Ep 5", and a season without an episode gives an empty subtitle.
            val overlayText = if(responseVideoItem.season.isNullOrBlank().not() && responseVideoItem.episode.isNullOrBlank().not() ){ programName + " St " + responseVideoItem.season + " Ep " + responseVideoItem.episode } else {  if(responseVideoItem.episode.isNullOrBlank().not()){ programName  + " Ep " + responseVideoItem.episode }else{""} }

            // When the program has no rights object, the labelled return yields false without
            // calling isDownloadable.
            val programDownloadable = responseVideoItem.programInfo?.let{
                isDownloadable(it.rightsManagement ?: return@let false,RaiYoyoApplication.instance.resources.getBoolean(R.bool.isSmartphone))
            } ?: false

            val episodeDownloadable = responseVideoItem.rightsManagement?.let {
                isDownloadable(it,RaiYoyoApplication.instance.resources.getBoolean(R.bool.isSmartphone))
            } ?: false

            // A video counts as downloadable only when both the program rights and the episode
            // rights allow it.
            val downloadable = programDownloadable && episodeDownloadable

            // The program's geo-protection is used unless the video itself is protected
            val geoProtection = if (responseVideoItem.rightsManagement?.rights?.geoProtection?.italy == true) true else responseVideoItem.programInfo?.rightsManagement?.rights?.geoProtection?.italy ?: false

            // Both branches build the same entity and differ only in daysToExpiration: an empty
            // string without availabilities, otherwise checkAvailability with 5 and the current
            // instant.
            if(responseVideoItem?.availabilities == null){
                val lastViewedtItem = LastViewedEntity(
                    id = responseVideoItem.id ?: "",
                    pathId = responseVideoItem.pathId ?: "",
                    url = responseVideoItem.video?.contentUrl ?: "",
                    related = releated,
                    title = unescapeHtmlAndDecodeUTF8(episodeTitle),
                    subTitle = unescapeHtmlAndDecodeUTF8(overlayText),
                    currentTime = seek,
                    totalTime = totalSeek,
                    imgPath = images,
                    daysToExpiration = "",
                    label = null,
                    isDownloadable = downloadable,
                    onlyItaly = geoProtection
                )
                return lastViewedtItem
            }else{
                var availabilities = responseVideoItem?.availabilities
                val lastViewedtItem = LastViewedEntity(
                    id = responseVideoItem.id ?: "",
                    pathId = responseVideoItem.pathId ?: "",
                    url = responseVideoItem.video?.contentUrl ?: "",
                    related = releated,
                    title = unescapeHtmlAndDecodeUTF8(episodeTitle),
                    subTitle = unescapeHtmlAndDecodeUTF8(overlayText),
                    currentTime = seek,
                    totalTime = totalSeek,
                    imgPath = images,
                    daysToExpiration = availabilities.checkAvailability(5,currentDate),
                    label = null,

                    isDownloadable = downloadable,
                    onlyItaly = geoProtection
                )

                return lastViewedtItem
            }
        }
    }
