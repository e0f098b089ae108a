/*
 * Keeps the signed-in account and its child profiles in one Observable singleton, mirroring the
 * cached UserEntity into SharedPreferences as Gson JSON and the profiles into a local repository.
 * Profile lists come either from the local repository, through refreshProfiles and switchProfile,
 * or from the server through retrieveAllProfiles. That method merges server data with cached
 * tokens and chains into retrieveAllAvatarProfiles before saving and reporting. Server calls
 * failing with 401 run refreshToken and retry, while a shared tokenRequests counter ends repeated
 * refresh failures with a forced logout and TOKEN_REQUEST_FAILURE. Observers learn of forced
 * logout, profile switches and removals through the string event constants.
 */
package it.rai.digital.yoyo.core

import android.content.SharedPreferences
import android.os.Build
import android.text.TextUtils
import com.google.gson.Gson
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.common.OperationComplete
import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.local.repositories.LocalRepository
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.data.remote.model.response.AddProfileResponse
import it.rai.digital.yoyo.data.remote.model.response.AvatarProfileChildResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericResponse
import it.rai.digital.yoyo.data.remote.model.response.GetProfileResponse
import it.rai.digital.yoyo.domainmodel.Pin
import it.rai.digital.yoyo.utils.convertToString
import it.rai.digital.yoyo.utils.execute
import java.util.Calendar
import java.util.Observable
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * As a java.util.Observable, each notification below calls setChanged first; without it
 * notifyObservers sends nothing.
 */
class User : Observable() {

    @Inject
    lateinit var restServiceImpl: RestServiceImpl
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    @Inject
    lateinit var localRepository: LocalRepository

    var unblocked = false
    /**
     * Counts consecutive token refresh failures; both counting refresh methods share it, and a
     * success in either resets it to zero.
     */
    private var tokenRequests = 0
    private val maxTokenRequests = 3

    /**
     * Key for the Gson JSON of userEntity: written by savePrefs, read by loggedInfo and removed on
     * logout.
     */
    private val keyUserPrefs = "key_user_prefs"
    var userEntity: UserEntity = UserEntity()
        private set

    var emailForDeleteAccount:String =  "privacy@mail.example"
    var emailSubjectForDeleteAccount:String = "Richiesta cancellazione account RAI"
    /**
     * Holds a literal backslash-n pair, not a line break, and an [email] placeholder that this
     * class never replaces.
     */
    var emailBodyForDeleteAccount:String =  "Richiedo la cancellazione del mio account RAI dal vostro sistema.\\nQuesta la mia mail: [email].\\nSaluti"
    var emailForOutOfItaly:String = "mobile.development@mail.example"
    var emailSubjectForOutOfItaly:String = "Richiesta verifica IP estero"
    var emailBodyForOutOfItaly:String = "Richiedo la verifica del mio indirizzo IP, in quanto, nonostante sul territorio nazionale, il sistema mi identifica all'estero.\\nSaluti"
    var outOfItalyMsg:String = "Ops…questo contenuto è fruibile solo dall'Italia"
    var outOfItalyDialogMsg:String = "Sembra che sei all'estero: alcuni contenuti non saranno disponibili."
    var loginPolicyPassword:String = "La password deve essere lunga almeno 8 caratteri e contenere almeno una maiuscola e un numero"
    var downloadUserAgent = "raiweb"
    var downloadUserAgentHD = "raiweb"
    var userAgentMediapolis = "Android [ver_and] ([device_type]) / RaiPlay [ver_raitv] / [connection]"
    var location = "IT"
    /**
     * JvmName avoids a JVM signature clash with the setter generated for the location property.
     */
    @JvmName("setLocationOf") fun setLocation(location: String) { this.location = location }
    var minoreDigitale = 16

    init {
        // Must run first: every lateinit service above stays unset until it returns.
        RaiYoyoApplication.instance.appComponent.inject(this)
        val appResources = RaiYoyoApplication.instance.resources
        var typeDevice = if (appResources.getBoolean(R.bool.isSmartphone)) {
            "smart" } else { "tablet"
        }
        // The [connection] placeholder is left in the template here.
        userAgentMediapolis = userAgentMediapolis.replace("[ver_and]", Build.VERSION.RELEASE).replace("[ver_raitv]", "2.0.5")
            .replace("[device_type]", typeDevice)
    }

    /**
     * Serialises the singleton's userEntity, which matches this object's only when called on
     * User.instance; apply writes to disk in the background.
     */
    private fun savePrefs() {

        val editor = sharedPreferences.edit()
        val gson = Gson()
        val json = gson.toJson(User.instance.userEntity)
        editor.putString(keyUserPrefs, json)
        // Stored as the negation of isLogged, so a logged-in state writes false.
        editor.putBoolean("already_accessed", ! User.instance.isLogged)
        editor.apply()
    }

    fun logoutAfterMigration() {
        val editor = sharedPreferences.edit()
        editor.remove(keyUserPrefs)
        editor.apply()
    }

    /**
     * Token failures call logout(false, true): apart from clearing memory, only the JSON is
     * removed, and observers get EVENT_TYPE_FORCED_LOGOUT.
     */
    fun logout(flagAlreadyAccessed:Boolean = true, forcedLogout:Boolean = false) {

        userEntity.isLogged = false
        userEntity.profiles.clear()
        userEntity.selectedProfileId = -1
        val lastName = userEntity.lastName
        userEntity = UserEntity()
        val editor = sharedPreferences.edit()
        if (flagAlreadyAccessed) {
            editor.putBoolean("already_accessed", true)
            editor.putString("last_name_logged", lastName)
        }
        editor.remove(keyUserPrefs)
        editor.apply()
        if (forcedLogout) {
            this.setChanged()
            this.notifyObservers(EVENT_TYPE_FORCED_LOGOUT)
        }
    }

    /**
     * Reads the stored JSON, not the in-memory entity; a missing key yields an empty string, which
     * Gson parses to null.
     */
    val loggedInfo: UserEntity?
        get() {
            val gson = Gson()
            val json = sharedPreferences.getString(keyUserPrefs, "")
            return gson.fromJson(json ?: "", UserEntity::class.java)
        }

    fun loadPrefs() {
        // Does not read SharedPreferences: the entity starts empty, and the profiles and selection
        // are filled from the local repository.
        userEntity = UserEntity(); refreshProfiles()
    }

    fun refreshAllProfiles(operationResult: OperationResult<in ArrayList<ProfileEntity>>) {
        retrieveAllProfiles(operationResult)
    }

    val isProfilesCreated: Boolean
        get() = !userEntity.profiles.isEmpty()
    /**
     * JvmName keeps this function from clashing with the property getter above, which has the same
     * JVM name.
     */
    @JvmName("isProfilesCreatedOf") fun isProfilesCreated() = isProfilesCreated

    /**
     * The returned key becomes the uid, and onSuccess receives it as an Int. switchProfile with
     * refresh reloads the cached list from the repository before selecting it.
     */
    fun addProfile(user : ProfileEntity, operationResult: OperationResult<Any>) {
        execute({
            localRepository.userRepository().saveUser(user)
        }) { key ->
            val uid = key.toInt()
            switchProfile(uid, true, true)
            operationResult.onSuccess(uid)
        }
    }

    fun addProfiles(users: List<ProfileEntity>, operationResult: OperationResult<Any>) {
        execute({ localRepository.userRepository().saveUsers(users, userEntity.selectedProfileId) }) { operationResult.onSuccess("")}
    }

    @Deprecated("use it.rai.digital.yoyo.core.User.addProfile(it.rai.digital.yoyo.core.ProfileEntity, it.rai.digital.yoyo.common.OperationResult<java.lang.Object>)")
    fun addProfile(name: String, age: String, avatarId: String, operationResult: OperationResult<Any>) {

        restServiceImpl.performAddProfile(name, avatarId, formattBirthDateBe(age), object : OperationResult<AddProfileResponse> {
            override fun onSuccess(objects: AddProfileResponse, otherParam: Any?) {

                // Missing response fields fall back to -1 for the id and empty strings for tokens
                // and ua; the age is capped by fixAgeEight.
                val user = ProfileEntity(objects.idRaiSSO?:-1, objects.authorization?:"", objects.refreshToken?:"", name, fixAgeEight(age), avatarId, objects.ua?:"")
                userEntity.profiles.add(user)
                // No refresh here, so the selection uses the in-memory list that was just
                // extended.
                switchProfile(user.uid)
                operationResult.onSuccess("")
            }

            override fun onFailure(objects: GenericErrorResponse) {
                if (objects.errorCode == 401) {
                    refreshToken(object : OperationResult<ResponseBody> {
                        override fun onSuccess(objects: ResponseBody, otherParam: Any?) {
                            addProfile(name, age, avatarId, operationResult)
                        }

                        override fun onFailure(objects: GenericErrorResponse) {
                            // Failures other than TOKEN_REQUEST_FAILURE retry addProfile; the
                            // shared tokenRequests counter turns repeated failures into that code
                            // and a forced logout.
                            when {
                                objects.errorCode == TOKEN_REQUEST_FAILURE -> operationResult.onFailure(objects)
                                else -> addProfile(name, age, avatarId, operationResult)
                            }
                        }
                    })
                } else {
                    operationResult.onFailure(objects)
                }
            }
        })
    }

    private fun formattBirthDateBe(age: String): String {
        //1945-01-01
        val calendario = Calendar.getInstance()
        // Example: "5 anni" strips to "5", giving -5, so the calendar moves five years back from
        // today before month and day are reset; an age without digits makes toInt throw
        // NumberFormatException.
        val year = -Regex("[^0-9]").replace(age, "").toInt()
        calendario.add(Calendar.YEAR, year)
        calendario.set(Calendar.MONTH, 0) // 0 porque janeiro é o primeiro mês do ano
        calendario.set(Calendar.DAY_OF_MONTH, 1)

        return calendario.convertToString("yyyy-MM-dd")

    }

    /**
     * The cached profile is changed in place before it is persisted, so memory holds the new
     * values even if the update fails; an unknown id calls neither callback.
     */
    fun updateProfile(id: Int, name: String, age: String, avatarId: String, operationResult: OperationResult<Any>) {
        val user = getProfileById(id)
        if (user != null) {
            user.name = name
            user.age = age
            user.avatarId = avatarId
            execute({ localRepository.userRepository().updateUser(user) }) { key ->
                operationResult.apply { when {
                    key > 0 -> onSuccess("")
                    else -> onFailure(GenericErrorResponse(""))
                } }
            }
        }
    }

    fun deleteProfile(profile: ProfileEntity, operationResult: OperationResult<Any>) {
        execute({
            localRepository.userRepository().deleteUser(profile)
        }) { key ->
            operationResult.apply { when {
                key > 0 -> {
                    // onSuccess runs before the profile leaves the cached list, so the caller
                    // still sees it there.
                    onSuccess("")
                    userEntity.profiles.remove(profile)
                    this@User.apply {
                        setChanged()
                        notifyObservers(EVENT_TYPE_PROFILE_REMOVED)
                    }
                    // A deleted selected profile is replaced by the first remaining one, or by -1
                    // if none are left; notify is false, so observers only get
                    // EVENT_TYPE_PROFILE_REMOVED.
                    if (profile.uid == userEntity.selectedProfileId) {
                        if (!userEntity.profiles.isEmpty()) {
                            switchProfile(userEntity.profiles[0].uid, false)
                        } else {
                            switchProfile(-1, false) }
                    }
                }
                else -> onFailure(GenericErrorResponse(""))
            } }
        }
    }

    fun getProfileById(profileId: Int): ProfileEntity? = userEntity.profiles.firstOrNull { it.uid == profileId }

    fun getProfileTokenById(profileId: Int): String = getProfileById(profileId)?.authToken?:""

    val selectedProfile: ProfileEntity?
        get() = userEntity.profiles.firstOrNull { it.uid == userEntity.selectedProfileId }

    /**
     * An empty cache always goes to the server, whatever forceRefresh says.
     */
    fun getProfiles(operationResult: OperationResult<in ArrayList<ProfileEntity>>, forceRefresh: Boolean = false) {
        if (!userEntity.profiles.isEmpty() && !forceRefresh) {
            operationResult.onSuccess(userEntity.profiles)
        } else { retrieveAllProfiles(operationResult) }
    }

    /**
     * Moves the persisted selected flag: the previous profile is cleared and saved, then the new
     * one is set and saved.
     */
    private fun updateSelectedUser(uid: Int, lastSelected: Int) {
        val entity = getProfileById(uid)
        if (uid != lastSelected) {
            getProfileById(lastSelected)?.let {oldSelected -> run {
                oldSelected.selected = false; execute({ localRepository.userRepository().updateUser(oldSelected) }) { } }
            }
        }
        entity?.let {e ->
            e.selected = true; execute({ localRepository.userRepository().updateUser(e) }) { }
        }
    }

    /**
     * With refresh, the list is reloaded from the repository (the current list is kept if the
     * repository returns nothing) and the method calls itself without refresh; the return leaves
     * the selection to that call.
     */
    fun switchProfile(profileId: Int, notify: Boolean = true, refresh:Boolean = false) {
        if (refresh) {
            execute({ localRepository.userRepository().getUsers() }) { profiles ->
                if (!profiles.isNullOrEmpty()) {
                    userEntity.profiles.clear()
                    userEntity.profiles.addAll(profiles)
                }
                switchProfile(profileId, notify)
            }
            return
        }
        val lastSelectedId = userEntity.selectedProfileId
        // The id is stored even with no matching profile, e.g. -1 after the last delete; ua then
        // becomes empty and no repository flags change.
        userEntity.selectedProfileId = profileId
        val entity = getProfileById(profileId)
        userEntity.selectedProfileUa = entity?.ua ?: ""
        entity?.let { updateSelectedUser(profileId, lastSelectedId) }
        savePrefs()
        this.apply { if (notify) { setChanged(); notifyObservers(EVENT_TYPE_PROFILE_CHANGED) } }
    }

    /**
     * Prefers the profile flagged selected, else the first one; switchProfile then saves prefs and
     * notifies observers, and onComplete runs even for an empty repository.
     */
    fun refreshProfiles(operationComplete: OperationComplete<in Unit>) {
        execute({ localRepository.userRepository().getUsers() }) { profiles ->
            if (! profiles.isNullOrEmpty()) {
                profiles.firstOrNull { it.selected }?.let {selected -> userEntity.selectedProfileId = selected.uid }?:run { userEntity.selectedProfileId = profiles[0].uid }
                userEntity.profiles.clear()
                userEntity.profiles.addAll(profiles)
                switchProfile(userEntity.selectedProfileId)
            }
            operationComplete.onComplete()
        }
    }

    /**
     * This does not call switchProfile, so it only reloads the cached list and selection.
     */
    private fun refreshProfiles() {
        execute({ localRepository.userRepository().getUsers() }) { profiles ->
            if (!profiles.isNullOrEmpty()) {
                profiles.firstOrNull { it.selected }?.let {selected -> userEntity.selectedProfileId = selected.uid }?:run { userEntity.selectedProfileId = profiles[0].uid }
                userEntity.profiles.clear()
                userEntity.profiles.addAll(profiles)
            } }
    }

    private val isLogged: Boolean
        get() = userEntity.isLogged

    /* SERVICE REQUESTS */
    internal fun retrieveAllProfiles(operationResult: OperationResult<in ArrayList<ProfileEntity>>? = null, loginListener: UserLoginListener? = null) {
        // Merges server profiles with cached ones by uid and replaces the cache, then hands off to
        // the avatar step, which saves and reports.
        restServiceImpl.performGetProfile(object : OperationResult<GetProfileResponse> {

            override fun onSuccess(objects: GetProfileResponse, otherParam: Any?) {
                val arr = ArrayList<ProfileEntity>()
                for (user in objects.users) {
                    val userSaved = user.uid?.let { getProfileById(it) }
                    // The auth token comes only from the cache, and the refresh token prefers the
                    // first user domain entry. Name and avatar prefer the server, with "avatar1"
                    // as the last fallback.
                    arr.add(ProfileEntity(user.uid?:-1, userSaved?.authToken?:"", user.userDomain?.firstOrNull()?.refreshToken
                            ?: (userSaved?.refreshToken?:""), user.firstName?:userSaved?.name?:"", fixAgeEight(user.age.toString()), user.avatar?:(userSaved?.avatarId?:"avatar1"), user.ua?:""))
                }
                userEntity.profiles.clear()
                userEntity.profiles.addAll(arr)

                if (userEntity.profiles.isNotEmpty()) {
                    // operationResult takes precedence over loginListener; the avatar step does
                    // the reporting, so nothing is reported here.
                    operationResult?.apply{ retrieveAllAvatarProfiles(this) }?:loginListener?.apply { retrieveAllAvatarProfiles(null, this) }?:retrieveAllAvatarProfiles()
                } else {
                    savePrefs()
                    operationResult?.onSuccess(userEntity.profiles)?:loginListener?.onLoginSuccess(null)
                }
            }

            override fun onFailure(objects: GenericErrorResponse) {
                if (objects.errorCode == 401) {
                    refreshToken(object : OperationResult<ResponseBody> {
                        override fun onSuccess(objects: ResponseBody, otherParam: Any?) {
                            retrieveAllProfiles(operationResult, loginListener) }

                        override fun onFailure(objects: GenericErrorResponse) {
                            when {
                                // Login flows get logout and onLoginError; with neither callback
                                // present, the failure is dropped.
                                objects.errorCode == TOKEN_REQUEST_FAILURE -> operationResult?.onFailure(objects)?:loginListener?.apply { logout(); onLoginError(null) }
                                else -> retrieveAllProfiles(operationResult, loginListener)
                            }
                        }
                    })
                } else {
                    operationResult?.onFailure(objects)?:loginListener?.apply { logout(); onLoginError(null)}
                }
            }
        })
    }

    /**
     * Avatar entries whose idRaissoChild matches no cached profile are ignored; a null avatar
     * becomes an empty string.
     */
    internal fun retrieveAllAvatarProfiles(operationResult: OperationResult<in ArrayList<ProfileEntity>>? = null, loginListener: UserLoginListener? = null) {
        restServiceImpl.performGetAllAvatarProfile(object : OperationResult<List<AvatarProfileChildResponse>> {
            override fun onSuccess(objects: List<AvatarProfileChildResponse>, otherParam: Any?) {

                for (obj in objects) {
                    for (user in userEntity.profiles) {
                        if (user.uid == obj.idRaissoChild) {
                            getProfileById(user.uid)?.apply { avatarId = obj.avatar?:"" }?:break
                            break
                        }
                    }
                }

                if (userEntity.selectedProfileId == -1) {
                    // retrieveAllProfiles calls this step only with a non-empty list, which keeps
                    // index 0 valid on that path.
                    switchProfile(userEntity.profiles[0].uid)
                }
                savePrefs()

                operationResult?.onSuccess(userEntity.profiles)?:loginListener?.onLoginSuccess(null)
            }

            override fun onFailure(objects: GenericErrorResponse) {
                if (objects.errorCode == 401) {
                    refreshToken(object : OperationResult<ResponseBody> {
                        override fun onSuccess(objects: ResponseBody, otherParam: Any?) {
                            retrieveAllAvatarProfiles(operationResult, loginListener) }

                        override fun onFailure(objects: GenericErrorResponse) {
                            when {
                                objects.errorCode == TOKEN_REQUEST_FAILURE -> operationResult?.onFailure(objects)?:loginListener?.apply { logout(); onLoginError(null) }
                                else -> retrieveAllAvatarProfiles(operationResult, loginListener)
                            }
                        }
                    })
                } else {
                    operationResult?.onFailure(objects)?:loginListener?.apply { logout(); onLoginError(null)}
                }
            }
        })
    }

    /**
     * The pin is copied to userEntity, padded and saved to prefs only when the device repository
     * save returns true; the repository keeps the unpadded value.
     */
    fun postPin(pin: String, operationResult: OperationResult<in GenericResponse>) {
        if (localRepository.deviceRepository().saveDevicePin(Pin(pin))) {
            userEntity.pin = pin
            operationResult.apply {
                // Left-pad short pins with zeros up to 4 digits
                if (!TextUtils.isEmpty(userEntity.pin) && userEntity.pin.length < 4) { while (userEntity.pin.length < 4) { userEntity.pin = "0" + userEntity.pin } }
                savePrefs()
                onSuccess(GenericResponse("", "")) }
        } else {
            operationResult.onFailure(GenericErrorResponse("postPin", 9999, "failed to save pin"))
        }
    }

    fun loadSavedPin() {
        // Sets the pin in memory only, using an empty string when no pin is stored.
        userEntity.pin = localRepository.deviceRepository().getDevicePin()?.pin?:""
    }

    /**
     * A null profile returns without calling either callback.
     */
    fun profileRefreshToken(profile: ProfileEntity?, operationResult: OperationResult<in ResponseBody>) {
        if (profile == null) return
        restServiceImpl.performRefreshToken(profile.refreshToken, object : OperationResult<ResponseBody> {
            override fun onSuccess(objects: ResponseBody, otherParam: Any?) {
                tokenRequests = 0
                getProfileById(profile.uid)?.let { it.authToken = objects.string() }
                savePrefs()
                operationResult.onSuccess(objects)
            }

            override fun onFailure(objects: GenericErrorResponse) {
                // After maxTokenRequests consecutive failures, the session is force-logged-out and
                // callers get TOKEN_REQUEST_FAILURE, which the retry loops treat as final.
                if (tokenRequests >= maxTokenRequests) {
                    tokenRequests = 0
                    logout(false, true)
                    operationResult.onFailure(GenericErrorResponse("", TOKEN_REQUEST_FAILURE, objects.errorMessage))
                } else {
                    tokenRequests++
                    operationResult.onFailure(objects)
                }
            }
        })
    }

    /**
     * Stores the account token in memory only: there is no prefs save and no tokenRequests change,
     * and any failure becomes a bare refreshToken error.
     */
    fun refreshToken(refreshToken: String, operationResult: OperationResult<in Unit>) {
        restServiceImpl.performRefreshToken(refreshToken, object : OperationResult<ResponseBody> {
            override fun onSuccess(objects: ResponseBody, otherParam: Any?) {
                userEntity.authToken = objects.string()
                operationResult.apply { onSuccess(Unit) }
            }

            override fun onFailure(objects: GenericErrorResponse) { operationResult.onFailure(GenericErrorResponse("refreshToken")) }
        })
    }

    /**
     * Used by the 401 handlers. On success every profile token is blanked and the account token
     * saved, then the selected profile's token is refreshed before the caller hears back.
     */
    fun refreshToken(operationResult: OperationResult<in ResponseBody>) {
        restServiceImpl.performRefreshToken(userEntity.refreshToken, object : OperationResult<ResponseBody> {
            override fun onSuccess(objects: ResponseBody, otherParam: Any?) {
                tokenRequests = 0
                for (e in userEntity.profiles) {
                    e.authToken = ""
                }
                userEntity.authToken = objects.string()
                savePrefs()

                if (userEntity.profiles.isNotEmpty()) {
                    profileRefreshToken(selectedProfile, object : OperationResult<ResponseBody> {
                        override fun onSuccess(objects: ResponseBody, otherParam: Any?) {
                            operationResult.onSuccess(objects)
                        }

                        override fun onFailure(objects: GenericErrorResponse) { operationResult.onFailure(objects) }
                    })
                } else {
                    operationResult.onSuccess(objects)
                }
            }

            override fun onFailure(objects: GenericErrorResponse) {
                // Example: with tokenRequests at 3, this failure resets it, logs out and returns
                // TOKEN_REQUEST_FAILURE. At 0 to 2 it increments and passes the error on, which
                // the 401 handlers retry.
                if (tokenRequests >= maxTokenRequests) {
                    tokenRequests = 0
                    logout(false, true)
                    operationResult.onFailure(GenericErrorResponse("", TOKEN_REQUEST_FAILURE, objects.errorMessage))
                } else {
                    tokenRequests++
                    operationResult.onFailure(objects)
                }
            }
        })
    }

    /**
     * The remote profile chain passes null to both methods and logs out before calling
     * onLoginError.
     */
    interface UserLoginListener {
        fun onLoginError(obj: Any?, errorCode: String = "-1")
        fun onLoginSuccess(obj: Any?)
    }

    companion object {

        /**
         * Error code created only by the token refresh methods; the retry loops stop on it.
         */
        const val TOKEN_REQUEST_FAILURE = -10000
        const val TOKEN_REQUEST_ATTEMPT = 2
        const val EVENT_TYPE_FORCED_LOGOUT = "forced_logout"
        const val EVENT_TYPE_PROFILE_CHANGED = "selected_profile_changed"
        const val EVENT_TYPE_PROFILE_REMOVED = "profile_removed"

        /**
         * Created on first access; construction runs injection, so the application component must
         * exist by then.
         */
        val instance: User by lazy { User() }

        @JvmName("instanceOf") fun getInstance() = instance
    }

    // Strips non-digits and caps the age at 8
    internal fun fixAgeEight(age: String):String {
        // Example: "10" gives "8", "6 anni" gives "6", and "08" stays "08" since 8 is not above 8;
        // an age with no digits makes toInt throw NumberFormatException.
        val newAge = Regex("[^0-9]").replace(age, "")
        return if(newAge.toInt() > 8)
            "8" else newAge
    }
}
