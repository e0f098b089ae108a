/*
 * Migrates a logged-in user's legacy data to the backend and reports the result to a
 * MigrationListener as a States value. startMigration checks the stored tokens and
 * refreshAuthAndMigrate refreshes them. migrate then posts the PIN and chains three stages:
 * profile refresh, profile save and, for each profile, fetch-and-store steps for favourites,
 * blacklist and seeks. A failure before the per-profile steps ends the run with LEGACY, while
 * failures inside them are only logged. The shared MigrationCallback counts the outstanding
 * per-profile steps and, once none remain, logs the user out and reports MIGRATED.
 */
package it.rai.digital.yoyo.utils

import android.util.Log
import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.core.ProfileEntity
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.core.UserEntity
import it.rai.digital.yoyo.core.addBlocked
import it.rai.digital.yoyo.core.addFavourites
import it.rai.digital.yoyo.core.getBlackList
import it.rai.digital.yoyo.core.getFavourites
import it.rai.digital.yoyo.core.getSeek
import it.rai.digital.yoyo.core.putLocalSeeks
import it.rai.digital.yoyo.data.remote.model.response.FavouriteResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericResponse
import it.rai.digital.yoyo.data.remote.model.response.GetBlackListResponse
import it.rai.digital.yoyo.data.remote.model.response.GetSeekResponse
import it.rai.digital.yoyo.ui.activity.infoactivity.States

class MigrationTool constructor(private val listener: MigrationListener) {

    companion object {
        const val TAG = "Migration"
    }

    /**
     * The User singleton; every read of the logged info and every backend request in the migration
     * goes through it.
     */
    val user: User = User.instance

    /**
     * Runs whenever the tracker's pending list empties; logout is called before the listener is
     * told MIGRATED.
     */
    val migrationHandler: MigrationCallback = MigrationCallback {
        user.logoutAfterMigration()
        listener.completed(States.MIGRATED)
    }

    /**
     * NEW is reported when there is no logged info, when the auth token is empty, or when the
     * refresh token is null or empty, so only a user holding both tokens goes on to the token
     * refresh.
     */
    fun startMigration() {
        val userEntity = user.loggedInfo
        if (userEntity == null) {
            listener.completed(States.NEW)
        } else {
            val authToken = userEntity.authToken
            val size = authToken.length
            if (size == 0) {
                listener.completed(States.NEW)
            } else {
                val refreshToken = userEntity.refreshToken
                if (refreshToken.isNullOrEmpty()) {
                    listener.completed(States.NEW)
                } else {
                    refreshAuthAndMigrate(userEntity)
                }
            }
        }
    }

    private fun refreshAuthAndMigrate(userEntity: UserEntity) {
        // Migration starts only after a successful refresh; a refresh failure reports LEGACY
        // before any data is sent.
        user.refreshToken(userEntity.refreshToken, object : OperationResult<Unit> {
            override fun onSuccess(objects: Unit, otherParam: Any?) {
                migrate(userEntity)
            }

            override fun onFailure(objects: GenericErrorResponse) {
                listener.completed(States.LEGACY)
            }
        })
    }

    /**
     * The PIN post is not awaited and its outcome is only logged, so a failed PIN upload never
     * changes the reported state, and the profile refresh is started right after it either way.
     */
    fun migrate(loggedInfo: UserEntity) {
        //check Pin
        if (loggedInfo.pin.isNotEmpty()) {
            Log.i(TAG, "migrating pin")
            user.postPin(loggedInfo.pin, object : OperationResult<GenericResponse> {
                override fun onSuccess(objects: GenericResponse, otherParam: Any?) {
                    Log.i(TAG, "pin migrated - success")
                }

                override fun onFailure(objects: GenericErrorResponse) {
                    Log.e(TAG, "pin migrated - failed")
                }
            })
        }
        //save profile
        Log.i(TAG, "migrating profiles")
        //refreshProfiles
        user.refreshAllProfiles(object : OperationResult<ArrayList<ProfileEntity>> {
            // The refreshed profiles are handed to saveProfiles; a refresh failure ends the run
            // with LEGACY.
            override fun onSuccess(objects: ArrayList<ProfileEntity>, otherParam: Any?) {
                Log.e(TAG, "save")
                saveProfiles(objects)
            }

            override fun onFailure(objects: GenericErrorResponse) {
                Log.e(TAG, "profiles migrated - failed")
                listener.completed(States.LEGACY)
            }
        })
    }

    private fun saveProfiles(users: List<ProfileEntity>) {
        // All profiles are saved in one call; only on success do the per-profile steps start with
        // the same list, and a failure reports LEGACY.
        user.addProfiles(users, object : OperationResult<Any> {
            override fun onSuccess(objects: Any, otherParam: Any?) {
                Log.i(TAG, "profiles migrated - success")
                addData(users)
            }

            override fun onFailure(objects: GenericErrorResponse) {
                Log.e(TAG, "profiles migrated - failed")
                listener.completed(States.LEGACY)
            }
        })
    }

    /**
     * Each profile starts three tracked steps. With an empty list nothing is subscribed, so
     * the handler's callback is run directly and MIGRATED is still reported.
     */
    private fun addData(users: List<ProfileEntity>) {
        if (users.isEmpty()) {
            migrationHandler.callback()
            return
        }
        // Each add method subscribes its key before issuing its request, so two profiles put six
        // keys in the tracker, and MIGRATED fires when the last of the six is completed.
        users.forEach { profileEntity ->
            addFavorites(profileEntity)
            addBlackList(profileEntity)
            addSeeks(profileEntity)
        }
    }


    //add favorites
    private fun addFavorites(profile: ProfileEntity) {
        Log.i(TAG, "migrating favorites on profile : ${profile.uid} - ${profile.name}")
        // The key is built from the profile's hashCode, so this step always uses the same tracker
        // entry; it is notified once here to subscribe and once more by whichever callback ends
        // the step.
        val favoritesCall = "addFavorites_${profile.hashCode()}"
        migrationHandler.notify(favoritesCall)

        // Both a fetch failure and either save outcome complete the step, so an error on one
        // profile's favourites never stops MIGRATED from being reported.
        user.getFavourites(object : OperationResult<List<FavouriteResponse>> {
            override fun onSuccess(objects: List<FavouriteResponse>, otherParam: Any?) {
                saveCharacters(objects, profile, favoritesCall)
            }

            override fun onFailure(objects: GenericErrorResponse) {
                Log.e(
                        TAG,
                        "favorites migrated - failed on profile : ${profile.uid} - ${profile.name}"
                )
                migrationHandler.notify(favoritesCall)
            }

        }, false, profile.uid)
    }

    /**
     * Second half of the favourites step: stores the fetched list for this profile and completes
     * favoritesCall on success and failure alike.
     */
    private fun saveCharacters(
            objects: List<FavouriteResponse>,
            profile: ProfileEntity,
            favoritesCall: String
    ) {
        user.addFavourites(objects, object : OperationResult<GenericResponse> {
            override fun onSuccess(objects: GenericResponse, otherParam: Any?) {
                Log.i(
                        TAG,
                        "favorites migrated - success on profile : ${profile.uid} - ${profile.name}"
                )
                migrationHandler.notify(favoritesCall)
            }

            override fun onFailure(objects: GenericErrorResponse) {
                Log.i(
                        TAG,
                        "favorites migrated - failed on profile : ${profile.uid} - ${profile.name}"
                )
                migrationHandler.notify(favoritesCall)
            }
        }, profile.uid)
    }

    //add blacklist
    private fun addBlackList(profile: ProfileEntity) {
        Log.i(TAG, "migrating blacklist on profile : ${profile.uid} - ${profile.name}")
        // Same two-notify pattern as favourites, but under its own prefix, so the three steps of
        // one profile stay separate entries in the tracker.
        val blackListCall = "addBlackList_${profile.hashCode()}"
        migrationHandler.notify(blackListCall)

        user.getBlackList(object : OperationResult<List<GetBlackListResponse>> {
            override fun onSuccess(objects: List<GetBlackListResponse>, otherParam: Any?) {
                saveBlackList(objects, profile, blackListCall)
            }

            override fun onFailure(objects: GenericErrorResponse) {
                Log.e(
                        TAG,
                        "blacklist migrated - failed on profile : ${profile.uid} - ${profile.name}"
                )
                migrationHandler.notify(blackListCall)
            }

        }, false, profile.uid)
    }

    /**
     * Second half of the blacklist step: stores the fetched entries as blocked for this profile,
     * and either outcome completes blackListCall.
     */
    private fun saveBlackList(
            objects: List<GetBlackListResponse>,
            profile: ProfileEntity,
            blackListCall: String
    ) {
        user.addBlocked(objects, object : OperationResult<GenericResponse> {
            override fun onSuccess(objects: GenericResponse, otherParam: Any?) {
                Log.i(
                        TAG,
                        "blacklist migrated - success on profile : ${profile.uid} - ${profile.name}"
                )
                migrationHandler.notify(blackListCall)
            }

            override fun onFailure(objects: GenericErrorResponse) {
                Log.e(
                        TAG,
                        "blacklist migrated - failed on profile : ${profile.uid} - ${profile.name}"
                )
                migrationHandler.notify(blackListCall)
            }
        }, profile.uid)
    }

    private fun addSeeks(profile: ProfileEntity) {
        val seeksCall = "addSeeks_${profile.hashCode()}"

        Log.i(TAG, "migrating seeks on profile : ${profile.uid} - ${profile.name}")
        migrationHandler.notify(seeksCall)

        user.getSeek(object : OperationResult<List<GetSeekResponse>> {
            override fun onSuccess(objects: List<GetSeekResponse>, otherParam: Any?) {
                Log.e(TAG, "SUCCESS")
                saveSeeks(objects, profile, seeksCall)
            }

            override fun onFailure(objects: GenericErrorResponse) {
                Log.e(TAG, "FAILURE")
                Log.e(TAG, "seeks migrated - failed on profile : ${profile.uid} - ${profile.name}")
                migrationHandler.notify(seeksCall)
            }

        }, false, profile.uid)
    }

    /**
     * Second half of the seeks step: stores the fetched seeks through putLocalSeeks for this
     * profile, and either outcome completes seeksCall.
     */
    private fun saveSeeks(objects: List<GetSeekResponse>, profile: ProfileEntity, seeksCall: String) {
        user.putLocalSeeks(objects, object : OperationResult<Unit> {
            override fun onSuccess(objects: Unit, otherParam: Any?) {
                Log.i(
                        TAG,
                        "seeks migrated - success on profile : ${profile.uid} - ${profile.name}"
                )
                migrationHandler.notify(seeksCall)
            }

            override fun onFailure(objects: GenericErrorResponse) {
                Log.i(
                        TAG,
                        "seeks migrated - failed on profile : ${profile.uid} - ${profile.name}"
                )
                migrationHandler.notify(seeksCall)
            }
        }, profile.uid)
    }

    /**
     * Tracks pending steps by string key and runs callback, the lambda given by migrationHandler,
     * when none are left.
     */
    inner class MigrationCallback(val callback: () -> Unit) {

        /**
         * Holds each key from its first notify until its second.
         */
        private val calls = mutableListOf<String>()

        private fun subscribe(call: String) {
            Log.i(TAG, "subscribed $call")
            calls.add(call)
        }

        private fun unsubscribe(call: String) {
            Log.i(TAG, "unsubscribed $call")
            calls.remove(call)
        }

        private fun propagates() {
            // Checked only after an unsubscribe, so adding keys never fires the callback; it fires
            // every time a completion leaves the list empty.
            if (calls.size == 0)
                callback()
        }

        // The first notify for a call subscribes it, the second one completes it.
        fun notify(call: String) {
            if (calls.contains(call)) {
                unsubscribe(call)
                propagates()
            } else {
                subscribe(call)
            }
        }
    }
}
