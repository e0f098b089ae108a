/*
 * Turns a page response into UI lists: watch entries from "Fascia" contents, characters from
 * "Personaggi" contents grouped under one target key, and the wheel list from the first "Ruota"
 * content. transformWatchList picks the launches whose subContent targets match, and
 * transformLanci builds each WatchEntity from images, program name, season and episode, rights and
 * availabilities. The map from transformCharacters is meant for transformCharacterItem, which puts
 * the chosen target's characters first, removes duplicate ids and drops blacklisted sets.
 * transformCharacterItem removes a key from the map it is given, so the caller's map changes.
 */
package it.rai.digital.yoyo.domainmodel.mapper

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.RaiYoyoApplication
import it.rai.digital.yoyo.data.remote.model.response.CharactersItem
import it.rai.digital.yoyo.data.remote.model.response.GetBlackListResponse
import it.rai.digital.yoyo.data.remote.model.response.YoyoLanci
import it.rai.digital.yoyo.data.remote.model.response.YoyoPageResponse
import it.rai.digital.yoyo.domainmodel.IsPartOfEntity
import it.rai.digital.yoyo.domainmodel.WatchEntity
import it.rai.digital.yoyo.utils.isDownloadable
import it.rai.digital.yoyo.utils.unescapeHtmlAndDecodeUTF8
import java.util.Calendar

class YoyoPageMapper {

    /**
     * Read at each access, so every expiry check uses the time of the call.
     */
    private val currentDate get() = Calendar.getInstance().time

    fun transformWatchList(
        responseBE: YoyoPageResponse,
        target: String,
        daysLeftLabel: Int
    ): List<WatchEntity> {
        val resultList = mutableListOf<WatchEntity>()
        val filteredSubFasceItems = mutableListOf<YoyoLanci>()

        // filtro i contents per type == Fascia
        val fasceContent =
            responseBE.contents?.filter { content -> content.type == "Fascia" }
                ?: return resultList

        // riempio la lista con tutti i lanci rispetto al target di tutte le fascie
        fasceContent.forEach { content ->
            content.subContents.forEach { subContent ->
                val targetSubContents = subContent.targets
                // The "-1" check ignores case and matches only subContents whose targets list
                // exists and is empty; a null targets list never matches in either branch.
                if (target.equals ("-1", true)) {
                    if (targetSubContents?.isEmpty() == true) {
                        filteredSubFasceItems.addAll(subContent.yoyoLanci)
                    }
                } else {
                    // A specific target matches only when it appears in a non-empty targets list,
                    // so untargeted subContents are left out here.
                    if (targetSubContents?.isNotEmpty() == true && targetSubContents.contains(target)) {
                        filteredSubFasceItems.addAll(subContent.yoyoLanci)
                    }
                }
            }
        }

        if (filteredSubFasceItems.isEmpty())
            return resultList
        else {
            filteredSubFasceItems.forEach {
                val watchedEntity = transformLanci(it, daysLeftLabel)
                // Check on the expirationDate
                if (watchedEntity.daysToExpiration != "empty") {
                    resultList.add(watchedEntity)
                }
            }
            return resultList
        }
    }

    private fun transformLanci(
        lanci: YoyoLanci?,
        daysLeftLabel: Int
    ): WatchEntity {
        // thumbnail management
        val thumb = lanci?.images?.let { images ->
            when {
                // Fallback order is portrait, portrait43, landscape, landscape43; missing images
                // or all-blank URLs yield "".
                !images.portrait.isNullOrBlank() -> images.portrait
                !images.portrait43.isNullOrBlank() -> images.portrait43
                !images.landscape.isNullOrBlank() -> images.landscape
                !images.landscape43.isNullOrBlank() -> images.landscape43
                else -> ""
            }
        }.orEmpty()

        val programName =
            lanci?.programName?.takeIf { it.isNotBlank() }?.let { name ->
                val words = name.split(" ")
                // show first 3 words
                if (words.size >= 4) {
                    // Names are split on single spaces, so "Le avventure di Yoyo" (4 words)
                    // becomes "Le avventure di... •" while "Yoyo e amici" becomes "Yoyo e amici
                    // •"; doubled spaces produce empty words that still count.
                    words.subList(0, 3).joinToString(" ") + "... •"
                } else
                    "$name •"
            } ?: ""

        val season = lanci?.season
        val episode = lanci?.episode

        // With season 2 and episode 5 this yields "Name • St 2 Ep 5"; a season without an episode
        // gives "", which drops the program name as well.
        val episodeLabel = if (season.isNullOrBlank().not() && episode.isNullOrBlank().not()) {
            "$programName St $season Ep $episode"
        } else if (episode.isNullOrBlank().not()) {
            "$programName Ep $episode"
        } else {
            ""
        }

        val episodeTitle = lanci?.titoloEpisodio.takeIf { it.isNullOrBlank().not() } ?: ""

        val mediaParent =
            IsPartOfEntity(lanci?.isPartOf?.ID.orEmpty())

        // rightManagement
        val isDownloadable =
            lanci?.rightsManagement?.let {
                // The smartphone flag is read from the application resources, so
                // RaiYoyoApplication.instance must be initialised before mapping.
                it.isDownloadable(
                    RaiYoyoApplication.instance.resources.getBoolean(R.bool.isSmartphone)
                )
            } ?: false

        //zona geografica
        val isZonaGeografica =
            lanci?.rightsManagement?.rights?.zonaGeografica?.italy == true || lanci?.isPartOf?.rightsManagement?.rights?.zonaGeografica?.italy == true

        // In this branch pathId and label are coerced to "" and daysToExpiration is "", whereas
        // the other branch passes pathId and label through unchanged.
        return if (lanci?.availabilities == null) {
            WatchEntity(
                id = lanci?.id.orEmpty(),
                title = episodeTitle.unescapeHtmlAndDecodeUTF8(),
                subTitle = episodeLabel.unescapeHtmlAndDecodeUTF8(),
                imgPath = thumb,
                pathId = lanci?.pathId.orEmpty(),
                label = lanci?.label?.unescapeHtmlAndDecodeUTF8().orEmpty(),
                daysToExpiration = "",
                originalType = lanci?.originalType.orEmpty(),
                subType = lanci?.subType.orEmpty(),
                isPartOf = mediaParent,
                isDownloadable = isDownloadable,
                onlyItaly = isZonaGeografica
            )
        } else {
            // availabilities is smart-cast non-null here, and the expiry label is computed from
            // daysLeftLabel and the time of this call.
            WatchEntity(
                id = lanci.id.orEmpty(),
                title = episodeTitle.unescapeHtmlAndDecodeUTF8(),
                subTitle = episodeLabel.unescapeHtmlAndDecodeUTF8(),
                imgPath = thumb,
                pathId = lanci.pathId,
                label = lanci.label?.unescapeHtmlAndDecodeUTF8(),
                daysToExpiration = lanci.availabilities.checkAvailabilityOLD(
                    daysLeftLabel,

                    currentDate
                ),
                originalType = lanci.originalType.orEmpty(),
                subType = lanci.subType.orEmpty(),
                isPartOf = mediaParent,
                isDownloadable = isDownloadable,
                onlyItaly = isZonaGeografica
            )
        }
    }

    /**
     * Uses the same target rules as transformWatchList, except that "-1" is compared
     * case-sensitively here.
     */
    fun transformCharacters(responseBE: YoyoPageResponse, target: String = "-1"): LinkedHashMap<String, ArrayList<CharactersItem>> {
        val resultList = LinkedHashMap<String, ArrayList<CharactersItem>>()
        val filteredSubFasceItems = mutableListOf<YoyoLanci>()

        val charactersContent =
            responseBE.contents?.filter { content -> content.type == "Personaggi" }
                ?: return resultList

        charactersContent.forEach { content ->
            content.subContents.forEach { subContent ->
                val targetSubContents = subContent.targets
                if (target == "-1") {
                    if (targetSubContents?.isEmpty() == true)
                        filteredSubFasceItems.addAll(subContent.yoyoLanci)
                } else {
                    if (targetSubContents?.isNotEmpty() == true && targetSubContents.contains(target)) {
                        filteredSubFasceItems.addAll(subContent.yoyoLanci)
                    }
                }
            }
        }
        if (filteredSubFasceItems.isEmpty()) {
            return resultList
        } else {
            // All matching launches go under the single key target, so the result holds at most
            // one entry, e.g. key "-1" when no target is given.
            resultList[target] = ArrayList()
            filteredSubFasceItems.forEach {
                resultList[target]?.add(
                    CharactersItem(
                        id = it.id,
                        type = it.type,
                        targets = it.targets,
                        images = it.images,
                        name = it.name,
                        sets = it.programs
                    )
                )
            }
            return resultList
        }
    }

    /**
     * Empty contents give an empty list, but no "Ruota" content, or one with no launches, gives
     * null, so callers must handle both outcomes.
     */
    fun getWheelCharacterList(responseBE: YoyoPageResponse): ArrayList<YoyoLanci>? {
        val list = arrayListOf<YoyoLanci>()
        val contents = responseBE.contents
        if (contents.isNullOrEmpty()) {
            return list
        } else {
            val tempList = arrayListOf<YoyoLanci>()
            // solo il primo content di tipo Ruota
            val content = contents.firstOrNull { c -> c.type == "Ruota" }
            if (content != null) {
                for (subC in content.subContents) {
                    subC.yoyoLanci.forEach { lanci ->
                        tempList.add(lanci)
                    }
                }
            }
            return if (tempList.isEmpty()) null else tempList
        }
    }

    fun transformCharacterItem (
        responseBEList: LinkedHashMap<String, ArrayList<CharactersItem>>,
        target: String,
        blackList: List<GetBlackListResponse>?
    ): List<CharactersItem> {
        val charactersList = mutableListOf<CharactersItem> ()
        val listMap = LinkedHashMap<String?, CharactersItem>()
        if (responseBEList.isEmpty()) return charactersList

        // con target -1 vengono mostrati per primi i personaggi del primo target
        val _target = if (target == "-1") responseBEList.keys.toList()[0] else target
        val list = responseBEList[_target]
        if (list != null) {
            list.forEach {
                listMap[it.id] = it
            }
        }

        // Removing the key mutates the caller's map, so calling this twice with the same map gives
        // a different result the second time.
        responseBEList.remove(_target)

        // Later groups only add ids not already present, so the first occurrence of an id wins;
        // every item with a null id shares the single null key.
        responseBEList.values.forEach {
            it.forEach {
                if (!listMap.containsKey(it.id)) {
                    listMap[it.id] = it
                }
            }
        }

        if (blackList.isNullOrEmpty()) {
            return listMap.values.toList()
        } else {
            val listWithSets = LinkedHashMap<String?, CharactersItem> ()
            // Keying by the first set id means items without sets are dropped once a blacklist is
            // present, and items sharing a first set id keep only the last one.
            listMap.values.map { item ->
                if (item.sets?.firstOrNull() != null) {
                    listWithSets[item.sets.firstOrNull()!!.id] = item
                }
            }

            // Each blacklist entry's uname is matched against set ids, so a character is hidden
            // when its first set is blacklisted.
            blackList.forEach {
                // blackList è un lista di set ID
                if (listWithSets.containsKey(it.uname)) {
                    listWithSets.remove(it.uname)
                }
            }

            return listWithSets.values.toMutableList()
        }
    }

    companion object {
        /**
         * lazy is synchronized by default, so all threads share one mapper.
         */
        val instance by lazy {
            YoyoPageMapper()
        }
        /**
         * The property getter already compiles to getInstance(), so the JvmName avoids a JVM
         * signature clash and exposes this as instanceOf() to Java.
         */
        @JvmName("instanceOf") fun getInstance() = instance
    }

}
