/*
 * Extension functions on User that read and write per-profile data: a character list filtered by a
 * blacklist, favourites, playback seek positions, blocked items, and a download preference. Most
 * of them turn a profileUid of -1 into the selected profile id and fail early with an empty
 * GenericErrorResponse when the user has no profiles. Local operations hand a repository call to
 * execute and report its result, received as it, to the caller's OperationResult. The remote
 * variants that take cacheControl first make sure the profile has a token, refreshing and
 * recursing with a growing attempt count, then call the REST service and send a 401 through a
 * main-token refresh and retry callback.
 */
package it.rai.digital.yoyo.core

import android.text.TextUtils
import android.util.Log

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.model.response.CharactersItem
import it.rai.digital.yoyo.data.remote.model.response.FavouriteResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericResponse
import it.rai.digital.yoyo.data.remote.model.response.GetBlackListResponse
import it.rai.digital.yoyo.data.remote.model.response.GetSeekResponse
import it.rai.digital.yoyo.data.remote.model.response.YoyoPageResponse
import it.rai.digital.yoyo.domainmodel.BlockedEntity
import it.rai.digital.yoyo.domainmodel.CharacterEntity
import it.rai.digital.yoyo.domainmodel.InfoProgEntity
import it.rai.digital.yoyo.domainmodel.mapper.YoyoPageMapper
import it.rai.digital.yoyo.observable.MetaData
import it.rai.digital.yoyo.utils.execute

import okhttp3.ResponseBody

/**
 * Fetches the page model remotely, maps it to characters for the age target of the chosen profile,
 * and then, when profiles exist, filters them against that profile's locally stored blacklist
 * before answering.
 */
fun User.getCharacterByProfile(
        operationResult: OperationResult<in List<CharactersItem>>,
        cacheControl: Boolean = true,
        profileUid: Int = -1, all: Boolean = false)
{

    // The default -1 means "use the currently selected profile"; any other value is taken as a
    // profile id as given.
    val profileId = if (profileUid == -1) userEntity.selectedProfileId else profileUid
    // "-1" stands for "no age known", both when no profile has this id and when its age is null.
    val age: String = User.getInstance().getProfileById(profileId)?.age ?: "-1"

    // Every non-digit character is stripped before parsing, so an age of "6+" gives index 6. An
    // age holding no digits leaves an empty string, which toInt rejects with a
    // NumberFormatException.
    val ageIndex = if (age != "-1") Regex("[^0-9]").replace(age, "").toInt() else -1

    restServiceImpl.performYoyoPage(object : OperationResult<YoyoPageResponse> {

        override fun onSuccess(objects: YoyoPageResponse, otherParam: Any?) {
            // Only a HashMap extra parameter is handled; with any other value neither onSuccess
            // nor onFailure of operationResult is called.
            when (otherParam) {
                is HashMap<*, *> -> {
                    // The age digits serve as a position in the "targetMap" list, so ageIndex 2
                    // picks the third entry; without a known age the target name is "-1".
                    val targetName = if (ageIndex == -1) "-1" else (otherParam["targetMap"] as ArrayList<*>)[ageIndex] as String
                    val charactersMap = YoyoPageMapper.getInstance()
                            .transformCharacters(objects, targetName)
                    val characters = YoyoPageMapper.getInstance()
                            .transformCharacterItem(charactersMap, targetName, null)

                    // With no profiles there is no blacklist to apply, so the mapped list is
                    // returned unfiltered.
                    if (userEntity.profiles.isEmpty())
                        operationResult.onSuccess(characters)
                    else {
                        // The blacklist is read from the local database for the same profile, and
                        // CharactersFilterCallback delivers the filtered list to
                        // operationResult.
                        getBlackList(CharactersFilterCallback(all, characters, operationResult), profileId)
                    }
                }
            }
        }

        override fun onFailure(objects: GenericErrorResponse) {
            // The service error is not forwarded; the caller always gets a new error tagged
            // "performYoyoPage".
            operationResult.onFailure(GenericErrorResponse("performYoyoPage"))
        }
    }, cacheControl)
}

/**
 * Saves a character as a favourite of the profile in the local database only.
 */
fun User.addFavourite(characterEntity: CharacterEntity,
                      operationResult: OperationResult<in GenericResponse>,
                      profileUid: Int = -1)
{

    // The same guard opens most functions below: without any profile the call fails at once with
    // an empty error, and no repository work is started.
    if (userEntity.profiles.isEmpty())
    {
        operationResult.onFailure(GenericErrorResponse())
        return
    }

    val profileId = if (profileUid == -1) userEntity.selectedProfileId else profileUid

    execute({
        localRepository.characterRepository().saveFavorite(profileId, characterEntity)
    }, {
        // A result above zero counts as saved; zero or less is reported as failure with code 9999.
        if (it > 0) operationResult.onSuccess(GenericResponse("", ""))
        else operationResult.onFailure(
                GenericErrorResponse("User.addFavourite",
                        9999, "failed to save favorite"))
    })

}

/**
 * Stores a batch of favourite responses for one profile, for example data loaded from the remote
 * list.
 */
fun User.addFavourites(favouriteResponses: List<FavouriteResponse>,
                      operationResult: OperationResult<in GenericResponse>,
                      profileUid: Int = -1)
{

    if (userEntity.profiles.isEmpty())
    {
        operationResult.onFailure(GenericErrorResponse())
        return
    }

    val profileId = if (profileUid == -1) userEntity.selectedProfileId else profileUid

    execute({
        localRepository.characterRepository().saveFavorites(profileId, favouriteResponses)
    }, {
        // The repository result is ignored here, so success is reported whenever the save returns.
        operationResult.onSuccess(GenericResponse("", ""))
    })

}


/**
 * Same flow as the CharacterEntity overload, for programme info instead of a character.
 */
fun User.addFavourite(infoProgEntity: InfoProgEntity,
                      operationResult: OperationResult<in GenericResponse>,
                      profileUid: Int = -1)
{

    if (userEntity.profiles.isEmpty())
    {
        operationResult.onFailure(GenericErrorResponse())
        return
    }

    val profileId = if (profileUid == -1) userEntity.selectedProfileId else profileUid

    execute({
        localRepository.characterRepository().saveFavorite(profileId, infoProgEntity)
    }, {
        if (it > 0) operationResult.onSuccess(GenericResponse("", ""))
        else operationResult.onFailure(
                GenericErrorResponse("User.addFavourite",
                        9999, "failed to save favorite"))
    })

}

/**
 * Removes one favourite character; the repository's count decides the outcome, so deleting an
 * entry that is not stored reports failure.
 */
fun User.deleteFavourite(characterEntity: CharacterEntity,
                         operationResult: OperationResult<in GenericResponse>,
                         profileUid: Int = -1)
{
    if (userEntity.profiles.isEmpty())
    {
        operationResult.onFailure(GenericErrorResponse())
        return
    }

    val profileId = if (profileUid == -1) userEntity.selectedProfileId else profileUid

    execute({
        localRepository.characterRepository().deleteFavorite(profileId, characterEntity)
    }, {
        if (it > 0) operationResult.onSuccess(GenericResponse("", ""))
        else operationResult.onFailure(
                GenericErrorResponse("User.deleteFavourite",
                9999, "failed to delete favorite"))
    })

}

/**
 * Programme counterpart of the character delete above, with the same count rule.
 */
fun User.deleteFavourite(infoProgEntity: InfoProgEntity,
                         operationResult: OperationResult<in GenericResponse>,
                         profileUid: Int = -1)
{
    if (userEntity.profiles.isEmpty())
    {
        operationResult.onFailure(GenericErrorResponse())
        return
    }

    val profileId = if (profileUid == -1) userEntity.selectedProfileId else profileUid

    execute({
        localRepository.characterRepository().deleteFavorite(profileId, infoProgEntity)
    }, {
        if (it > 0) operationResult.onSuccess(GenericResponse("", ""))
        else operationResult.onFailure(
                GenericErrorResponse("User.deleteFavourite",
                9999, "failed to delete favorite"))
    })

}

/**
 * Remote favourites load with token handling. tokenRequestAttempt starts at 1 and every recursive
 * call adds one, even after a successful refresh.
 */
@Deprecated(message = "use getFavorites(operationResult, profileId, DO NOT REMOVE USED IN MIGRATION")
fun User.getFavourites(
        operationResult: OperationResult<in List<FavouriteResponse>>,
        cacheControl: Boolean,
        profileUid: Int = -1,
        tokenRequestAttempt: Int = 1)
{

    if (userEntity.profiles.isEmpty())
    {
        operationResult.onFailure(GenericErrorResponse())
        return
    }

    val profileId = if (profileUid == -1) userEntity.selectedProfileId else profileUid

    // An empty profile token means the request cannot be signed yet, so a profile token refresh
    // comes first and the function calls itself afterwards.
    if (TextUtils.isEmpty(getProfileTokenById(profileId)))
    {
        profileRefreshToken(getProfileById(profileId), object: OperationResult<ResponseBody>
        {
            override fun onSuccess(objects: ResponseBody, otherParam: Any?)
            {
                getFavourites(operationResult, cacheControl, profileUid, tokenRequestAttempt+1)
            }

            override fun onFailure(objects: GenericErrorResponse) {
                // A null error code skips this check and falls through to the retry count below.
                objects.errorCode?.let {
                    // TOKEN_REQUEST_FAILURE ends the chain at once, without any further attempt.
                    if (objects.errorCode == User.TOKEN_REQUEST_FAILURE)
                    {
                        operationResult.onFailure(objects)
                        return
                    }
                }

                //3 tentativi
                if (tokenRequestAttempt <= 2)
                    // Attempts 1 and 2 retry and attempt 3 reports the failure, so there are at
                    // most three refresh tries.
                    getFavourites(operationResult, cacheControl, profileUid, tokenRequestAttempt+1)
                else
                    operationResult.onFailure(objects)
            }
        })
    }
    else
    {
        restServiceImpl.performGetFavourites(profileId, object : OperationResult<List<FavouriteResponse>> {
            override fun onSuccess(objects: List<FavouriteResponse>, otherParam: Any?) {
                operationResult.onSuccess(objects)
            }

            override fun onFailure(objects: GenericErrorResponse) {

                // On 401 the main token is refreshed, and FavouritesRetryCallback gets this user,
                // the caller's callback, the cache flag, the profile id and the unchanged attempt
                // count; other errors go straight to the caller.
                if (objects.errorCode == 401)
                    refreshToken(FavouritesRetryCallback(
                            this@getFavourites, operationResult, cacheControl, profileUid, tokenRequestAttempt))
                else operationResult.onFailure(objects)
            }
        }, cacheControl)
    }
}

/**
 * Local favourites read. A null result from the repository is the only failure case, so an empty
 * list still counts as success.
 */
fun User.getFavourites(
        operationResult: OperationResult<in List<FavouriteResponse>>,
        profileUid: Int = -1)
{

    if (userEntity.profiles.isEmpty())
    {
        operationResult.onFailure(GenericErrorResponse())
        return
    }

    val profileId = if (profileUid == -1) userEntity.selectedProfileId else profileUid

    execute({
        localRepository.characterRepository().getFavorites(profileId)
    }, {
        if (it != null) operationResult.onSuccess(it)
        else operationResult.onFailure(
                GenericErrorResponse("User.getFavourites",
                        9999, "failed to retrieve characters from local database"))
    })


}

/**
 * Clears all favourites of the profile. A deleted count of zero, as when the list is already
 * empty, is reported as failure.
 */
fun User.deleteAllFavourites(operationResult: OperationResult<in GenericResponse>, profileUid: Int = -1)
{

    if (userEntity.profiles.isEmpty())
    {
        operationResult.onFailure(GenericErrorResponse())
        return
    }

    val profileId = if (profileUid == -1) userEntity.selectedProfileId else profileUid


    execute({
        localRepository.characterRepository().deleteAllFavorites(profileId)
    }, {
        // On success the message field carries "true" rather than the empty string used by the
        // single deletes.
        if (it > 0) operationResult.onSuccess(GenericResponse("", "true"))
        else operationResult.onFailure(
                GenericErrorResponse("User.deleteAllFavourites",
                9999, "failed to delete from local database"))
    })

}

/**
 * Deletes the stored seek entry identified by uname and passes the number of removed rows on to
 * the caller.
 */
fun User.deleteSeek(uname: String, operationResult: OperationResult<in Int>, profileUid: Int = -1)
{
    if (userEntity.profiles.isEmpty())
    {
        operationResult.onFailure(GenericErrorResponse())
        return
    }

    val profileId = if (profileUid == -1) userEntity.selectedProfileId else profileUid

    execute({
        localRepository.contentRepository().deleteSeek(profileId, uname)
    }, {
        // This failure uses error code 0, unlike the 9999 used by the other local operations.
        if (it > 0) operationResult.onSuccess(it)
        else operationResult.onFailure(
                GenericErrorResponse("User.deleteSeek",
                0, "failed save on database"))
    })

}

/**
 * The profileUid has no default and is not resolved, so a value of -1 reaches the repository
 * unchanged.
 */
fun User.putLocalSeeks(seeks: List<GetSeekResponse>, operationResult: OperationResult<in Unit>, profileUid: Int)
{
    if (userEntity.profiles.isEmpty())
    {
        operationResult.onFailure(GenericErrorResponse())
        return
    }

    execute({
        localRepository.contentRepository().saveSeeks(profileUid, seeks)
    }, {
        // Success is reported without looking at the repository result.
        operationResult.onSuccess(Unit)
    })

}

/**
 * Saves the playback position for the selected profile's uid, ignoring any profile id argument.
 */
fun User.putLocalSeek(currentItem: MetaData, currentTime: Long, totalTime: Long, operationResult: OperationResult<in Long>)
{
    if (userEntity.profiles.isEmpty())
    {
        operationResult.onFailure(GenericErrorResponse())
        return
    }


    // A time of -1 means "unknown"; if either is -1, or no profile is selected, nothing is saved
    // and neither callback fires.
    if (currentTime != -1L && totalTime != -1L) {

        selectedProfile?.let {


            execute({
                localRepository.contentRepository().saveSeek(it.uid, currentItem, currentTime, totalTime)
            }, {
                // Here it is the result of saveSeek, which shadows the profile captured by the let
                // block.
                operationResult.onSuccess(it)
            })

        }
    }


}

/**
 * Remote seek load with the same token refresh chain as the remote favourites, but without the
 * empty-profiles guard.
 */
fun User.getSeek(operationResult: OperationResult<in List<GetSeekResponse>>, cacheControl: Boolean = false, profileUid: Int = -1, tokenRequestAttempt: Int = 1)
{

    val profileId = if (profileUid == -1) userEntity.selectedProfileId else profileUid
    // Without a profile token the profile token is refreshed first, and both outcomes either
    // recurse or end the chain.
    if (TextUtils.isEmpty(getProfileTokenById(profileId)))
    {
        profileRefreshToken(getProfileById(profileId), object : OperationResult<ResponseBody> {
            override fun onSuccess(objects: ResponseBody, otherParam: Any?) {
                Log.e("SEEK", "REFRESH SUCCESS")

                getSeek(operationResult, cacheControl, profileUid, tokenRequestAttempt+1)
            }

            override fun onFailure(objects: GenericErrorResponse) {

                Log.e("SEEK", "REFRESH FAILURE")

                // -10000 is never retried, otherwise up to 3 attempts
                if (objects.errorCode != User.TOKEN_REQUEST_FAILURE && tokenRequestAttempt <= 2) {
                    Log.e("SEEK", "REFRESH FAILURE if")
                    getSeek(operationResult, cacheControl, profileUid, tokenRequestAttempt + 1)
                }
                else {
                    Log.e("SEEK", "REFRESH FAILURE else")
                    operationResult.onFailure(objects)
                }
            }
        })
    }
    else {
        Log.e("SEEK", "TOKEN OK")
        restServiceImpl.performGetSeek(profileId, object : OperationResult<List<GetSeekResponse>> {
            override fun onSuccess(objects: List<GetSeekResponse>, otherParam: Any?) {
                operationResult.onSuccess(objects)
            }

            override fun onFailure(objects: GenericErrorResponse) {
                // A 401 refreshes the main token and retries through SeekRetryCallback with
                // the same attempt count.
                if (objects.errorCode == 401)
                    refreshToken(SeekRetryCallback(
                            this@getSeek, operationResult, cacheControl, profileUid, tokenRequestAttempt))
                else operationResult.onFailure(objects)
            }
        }, cacheControl)
    }
}

/**
 * Local overload: reads the last watched entries of the profile, and only a null result counts as
 * failure.
 */
fun User.getSeek(operationResult: OperationResult<in List<GetSeekResponse>>, profileUid: Int = -1)
{
    if (userEntity.profiles.isEmpty())
    {
        operationResult.onFailure(GenericErrorResponse())
        return
    }

    val profileId = if (profileUid == -1) userEntity.selectedProfileId else profileUid

    execute({
        localRepository.contentRepository().getLastWatched(profileId)
    }, {
        if (it != null) operationResult.onSuccess(it)
        else operationResult.onFailure(
                GenericErrorResponse("User.getSeek",
                9999, "failed to retrieve seeks by local database"))
    })

}

/**
 * Clears all seek entries of the profile; zero removed rows is reported as failure.
 */
fun User.deleteAllSeek(operationResult: OperationResult<in GenericResponse>, profileUid: Int = -1)
{
    if (userEntity.profiles.isEmpty())
    {
        operationResult.onFailure(GenericErrorResponse())
        return
    }

    val profileId = if (profileUid == -1) userEntity.selectedProfileId else profileUid

    execute({
        localRepository.contentRepository().deleteAll(profileId)
    }, {
        if (it > 0) operationResult.onSuccess(GenericResponse("", "true"))
        else operationResult.onFailure(
                GenericErrorResponse("User.deleteAllSeek",
                9999, "failed to delete from local database"))
    })

}


/**
 * Stores one blocked item for the profile; a positive result counts as saved.
 */
fun User.addBlocked(blockedEntity: BlockedEntity, operationResult: OperationResult<in GenericResponse>, profileUid: Int = -1)
{

    if (userEntity.profiles.isEmpty())
    {
        operationResult.onFailure(GenericErrorResponse())
        return
    }

    val profileId = if (profileUid == -1) userEntity.selectedProfileId else profileUid

    execute({
        localRepository.characterRepository().saveBlock(profileId, blockedEntity)
    }, {
        if (it > 0) operationResult.onSuccess(GenericResponse("", ""))
        else operationResult.onFailure(
                GenericErrorResponse("User.addBlocked",
                9999, "failed to save on local database"))
    })

}

/**
 * Batch counterpart of addBlocked; like addFavourites, it reports success without checking the
 * result.
 */
fun User.addBlocked(getBlackListResponses: List<GetBlackListResponse>, operationResult: OperationResult<in GenericResponse>, profileUid: Int = -1)
{

    if (userEntity.profiles.isEmpty())
    {
        operationResult.onFailure(GenericErrorResponse())
        return
    }

    val profileId = if (profileUid == -1) userEntity.selectedProfileId else profileUid

    execute({
        localRepository.characterRepository().saveBlocks(profileId, getBlackListResponses)
    }, {
        operationResult.onSuccess(GenericResponse("", ""))
    })

}

/**
 * Remote blacklist load with the same flow as the remote getFavourites: a missing profile token
 * triggers a refresh, other refresh failures are retried up to attempt 3, and
 * TOKEN_REQUEST_FAILURE stops at once.
 */
@Deprecated(message = "use getBlacklist(operationResult, profileUid, DO NOT REMOVE USED IN MIGRATION")
fun User.getBlackList(
        operationResult: OperationResult<in List<GetBlackListResponse>>,
        cacheControl: Boolean, profileUid: Int = -1, tokenRequestAttempt: Int = 1
)
{

    if (userEntity.profiles.isEmpty())
    {
        operationResult.onFailure(GenericErrorResponse())
        return
    }

    val profileId = if (profileUid == -1) userEntity.selectedProfileId else profileUid

    if (TextUtils.isEmpty(getProfileTokenById(profileId)))
    {
        profileRefreshToken(getProfileById(profileId), object: OperationResult<ResponseBody>
        {
            override fun onSuccess(objects: ResponseBody, otherParam: Any?)
            {
                getBlackList(operationResult, cacheControl, profileUid, tokenRequestAttempt+1)
            }

            override fun onFailure(objects: GenericErrorResponse) {
                objects.errorCode?.let {
                    if (objects.errorCode == User.TOKEN_REQUEST_FAILURE)
                    {
                        operationResult.onFailure(objects)
                        return
                    }
                }

                //3 tentativi
                if (tokenRequestAttempt <= 2)
                    getBlackList(operationResult, cacheControl, profileUid, tokenRequestAttempt+1)
                else
                    operationResult.onFailure(objects)
            }
        })
    }
    else
    {
        restServiceImpl.performGetBlackList(profileId, object : OperationResult<List<GetBlackListResponse>> {

            override fun onSuccess(objects: List<GetBlackListResponse>, otherParam: Any?) {
                operationResult.onSuccess(objects)
            }

            override fun onFailure(objects: GenericErrorResponse) {
                // A 401 refreshes the main token and retries through BlackListRetryCallback
                // without incrementing the attempt count.
                if (objects.errorCode == 401)
                    refreshToken(BlackListRetryCallback(
                            this@getBlackList, operationResult, cacheControl, profileUid, tokenRequestAttempt))
                else operationResult.onFailure(objects)
            }
        }, cacheControl)
    }

}

/**
 * Local blacklist read, the overload getCharacterByProfile uses to filter characters. Only a null
 * result is a failure, and an empty list passes through as success.
 */
fun User.getBlackList(
        operationResult: OperationResult<in List<GetBlackListResponse>>, profileUid: Int = -1
)
{

    if (userEntity.profiles.isEmpty())
    {
        operationResult.onFailure(GenericErrorResponse())
        return
    }

    val profileId = if (profileUid == -1) userEntity.selectedProfileId else profileUid

    execute({
        localRepository.characterRepository().getBlacklisted(profileId)
    }, {
        if (it != null) operationResult.onSuccess(it)
        else operationResult.onFailure(
                GenericErrorResponse("User.getBlackList",
                9999, "failed to retrieve from local database"))
    })


}

/**
 * Removes one blocked item; if no stored row matches, the count is zero and failure is reported.
 */
fun User.deleteBlocked(blockedEntity: BlockedEntity, operationResult: OperationResult<in GenericResponse>, profileUid: Int = -1)
{

    if (userEntity.profiles.isEmpty())
    {
        operationResult.onFailure(GenericErrorResponse())
        return
    }


    val profileId = if (profileUid == -1) userEntity.selectedProfileId else profileUid

    execute({
        localRepository.characterRepository().deleteBlock(profileId, blockedEntity)
    }, {
        if (it > 0) operationResult.onSuccess(GenericResponse("", ""))
        else operationResult.onFailure(
                GenericErrorResponse("User.deleteBlocked",
                        9999, "failed to delete from local database"))
    })

}

/**
 * Clears every blocked item of the profile; an already empty blacklist gives zero and is reported
 * as failure.
 */
fun User.deleteAllBlocked(operationResult: OperationResult<in GenericResponse>, profileUid: Int = -1)
{

    if (userEntity.profiles.isEmpty())
    {
        operationResult.onFailure(GenericErrorResponse())
        return
    }

    val profileId = if (profileUid == -1) userEntity.selectedProfileId else profileUid

    execute({
        localRepository.characterRepository().deleteAllBlocks(profileId)
    }, {
        if (it > 0) operationResult.onSuccess(GenericResponse("", ""))
        else operationResult.onFailure(
                GenericErrorResponse("User.deleteAllBlocked",
                9999, "failed to delete from local database"))
    })

}

/**
 * Until a value has been stored, downloads count as allowed, since the default is true.
 */
fun User.isDownloadEnabled(): Boolean = sharedPreferences.getBoolean("download_allowed", true)

fun User.setDownloadPermission(enable: Boolean) {
    // apply updates the in-memory preferences at once and writes them to disk in the background,
    // so a read straight after this call already sees the new value.
    sharedPreferences.edit().putBoolean("download_allowed", enable).apply()
}
