/*
 * Builds and sends the app's REST requests through the injected ApiService, mostly in two steps.
 * performConfigurator first enqueues a request for the remote configuration. An OperationResult
 * for that configuration then reads the endpoint URL from it and enqueues the real call, whose
 * Callback reports to the caller's OperationResult. Header maps come from getHeadersVersion and
 * getHeaders; the latter adds tokens held by User. initConfigParams copies non-empty configuration
 * strings into User and forwards the caldalin block to CaldalinManager. checkPathId normalises
 * content paths before they are joined to a base URL.
 */
package it.rai.digital.yoyo.data.remote

import android.os.Build
import android.text.TextUtils
import android.content.SharedPreferences
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.common.SingletonHolder
import it.rai.digital.yoyo.core.RaiYoyoApplication
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.data.remote.model.response.AddProfileResponse
import it.rai.digital.yoyo.data.remote.model.response.AvatarProfileChildResponse
import it.rai.digital.yoyo.data.remote.model.response.ChannelDetailResponse
import it.rai.digital.yoyo.data.remote.model.response.CharactersDetailsResponse
import it.rai.digital.yoyo.data.remote.model.response.ConfiguratorResponse
import it.rai.digital.yoyo.data.remote.model.response.EpisodeBySeasonResponse
import it.rai.digital.yoyo.data.remote.model.response.FavouriteResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.GetBlackListResponse
import it.rai.digital.yoyo.data.remote.model.response.GetProfileResponse
import it.rai.digital.yoyo.data.remote.model.response.GetSeekResponse
import it.rai.digital.yoyo.data.remote.model.response.OraInOndaRadioResponse
import it.rai.digital.yoyo.data.remote.model.response.OraInOndaResponse
import it.rai.digital.yoyo.data.remote.model.response.VideoItemResponse
import it.rai.digital.yoyo.data.remote.model.response.WatchRelatedResponse
import it.rai.digital.yoyo.data.remote.model.response.YoyoPageResponse
import it.rai.digital.yoyo.datamodel.model.response.mediapolis.MediapolisRelinkerResponse
import it.rai.digital.yoyo.tracking.caldalin.CaldalinManager
import it.rai.digital.yoyo.utils.connectionTypeIsMobile
import it.rai.digital.yoyo.utils.isNetworkAvailable
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * Single shared instance created through SingletonHolder from an ApiService. The constructor is
 * internal, so outside this module callers reach it only through the companion object.
 */
class RestServiceImpl internal constructor(val apiService: ApiService) {

    var offlineConfig: ConfiguratorResponse? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Read by initConfigParams when the configuration carries a caldalin block, so it must be
     * injected before that method runs, which the init block ensures.
     */
    @Inject
    lateinit var caldalinManager: CaldalinManager

    /**
     * Field injection runs during construction. sharedPreferences and caldalinManager are lateinit
     * and would throw if read before this call.
     */
    init {
        // [Dependency Injection] Inject Application dependencies
        RaiYoyoApplication.instance.appComponent.inject(this)
    }

    companion object : SingletonHolder<RestServiceImpl, ApiService>(::RestServiceImpl)

    /**
     * Sends only the APP_VERSION header. Every other perform method except
     * performMediapolisRelinker passes its own handler here and builds its real request in that
     * handler's onSuccess, so each of those calls enqueues a new configuration request.
     * PerformConfiguratorCallback also receives this service instance.
     */
    fun performConfigurator(operationResult: OperationResult<in ConfiguratorResponse>) {
        val headersVersion = getHeadersVersion()
        apiService.getRaiYoyoConfig(headersVersion).enqueue(PerformConfiguratorCallback(operationResult,this))
    }

    fun performGeoService(operationResult: OperationResult<in ResponseBody>) {
        performConfigurator(object : OperationResult<ConfiguratorResponse> {
            override fun onSuccess(objects: ConfiguratorResponse, otherParam: Any?) {
                // The geolocation URL is taken from the configuration, and the raw body is handed
                // on without parsing here.
                val urlGeoService = objects.geoservice.localize
                apiService.getGeoService(urlGeoService).enqueue(PerformGeoServiceCallback(operationResult))
            }

            // The configurator's own error is replaced with a generic one tagged
            // performConfigurator with code -1. The anonymous handlers below do the same, except
            // the profile, avatar and refresh-token ones, which forward the original error.
            override fun onFailure(objects: GenericErrorResponse) {
                operationResult.onFailure(GenericErrorResponse("performConfigurator", -1))
            }
        })
    }

    fun performMediapolisRelinker(url: String, operationResult: OperationResult<in MediapolisRelinkerResponse>) {
        // With no network nothing is enqueued, and the failure is reported at once with -1.
        if (isNetworkAvailable(RaiYoyoApplication.instance)) {
            val headersMap = getHeadersVersion()
            val connectionType = if (connectionTypeIsMobile(RaiYoyoApplication.instance)) "3G" else "WiFi"
            // initConfigParams has already filled the version and device placeholders of
            // userAgentMediapolis. Only [connection] is resolved here, per request: 3G on a mobile
            // connection, WiFi otherwise.
            val userAgent = User.getInstance().userAgentMediapolis.replace("[connection]", connectionType)
            headersMap.put("User-Agent", userAgent)
            // The suffix begins with &, so it extends a query string already present in url.
            val callStream = apiService.getMediapolisRelinker(url + "&output=62", headersMap)
            callStream.enqueue(PerformMediapolisRelinkerCallback(operationResult))
        } else {
            operationResult.onFailure(GenericErrorResponse("performMediapolisRelinker", -1, ""))
        }
    }

    /**
     * Unlike performVideoItem and the per-profile list calls, this defaults cacheControl to true,
     * which makes the handler use getYoyoHome rather than getYoyoHomeNoCache.
     */
    fun performYoyoPage(operationResult: OperationResult<in YoyoPageResponse>, cacheControl: Boolean = true) {
        performConfigurator(YoyoPageResultHandler(cacheControl,this,operationResult))
    }

    /**
     * isPartOf decides which configured item-retrieval URL template WatchRelatedResultHandler
     * fills with uname.
     */
    fun performWatchRelated(isPartOf: Boolean, uname: String, pathId: String, operationResult: OperationResult<in WatchRelatedResponse>) {
        performConfigurator(WatchRelatedResultHandler(isPartOf,uname,pathId,this,operationResult))
    }

    fun performOraInOnda(operationResult: OperationResult<in OraInOndaResponse>) {
        performConfigurator(object : OperationResult<ConfiguratorResponse> {
            override fun onSuccess(objects: ConfiguratorResponse, otherParam: Any?) {
                val oraInOndaService = objects.oraInOndaService
                // The callback receives the configuration along with the caller's result, so
                // configuration data is at hand when the response arrives; the radio variant below
                // does the same.
                apiService.getOraInOnda(oraInOndaService, getHeadersVersion()).enqueue(PerformOraInOndaCallback(operationResult, objects))
            }

            override fun onFailure(objects: GenericErrorResponse) {
                operationResult.onFailure(GenericErrorResponse("performConfigurator", -1))
            }
        })
    }

    fun performOraInOndaRadio(operationResult: OperationResult<in OraInOndaRadioResponse>) {
        performConfigurator(object : OperationResult<ConfiguratorResponse> {
            override fun onSuccess(objects: ConfiguratorResponse, otherParam: Any?) {
                val oraInOndaRadioService = objects.oraInOndaRadioService
                apiService.getOraInOndaRadio(oraInOndaRadioService, getHeadersVersion()).enqueue(PerformOraInOndaRadioCallback(operationResult,objects))
            }

            override fun onFailure(objects: GenericErrorResponse) {
                operationResult.onFailure(GenericErrorResponse("performConfigurator", -1))
            }
        })
    }

    fun performChannelDetailRadio(operationResult: OperationResult<in ChannelDetailResponse>) {
        performConfigurator(object : OperationResult<ConfiguratorResponse> {
            override fun onSuccess(objects: ConfiguratorResponse, otherParam: Any?) {
                // The radio and TV variants differ only in the configuration field used as URL and
                // in the callback class; both go through getChannelDetail.
                val channelDetailRadioService = objects.channelDetailRadio
                apiService.getChannelDetail(channelDetailRadioService, getHeadersVersion()).enqueue(PerformChannelDetailRadioResponseCallback(operationResult,objects))
            }

            override fun onFailure(objects: GenericErrorResponse) {
                operationResult.onFailure(GenericErrorResponse("performConfigurator", -1))
            }
        })
    }

    fun performChannelDetailTv(operationResult: OperationResult<in ChannelDetailResponse>) {
        performConfigurator(object : OperationResult<ConfiguratorResponse> {
            override fun onSuccess(objects: ConfiguratorResponse, otherParam: Any?) {
                val channelDetailService = objects.channelDetail
                apiService.getChannelDetail(channelDetailService, getHeadersVersion()).enqueue(PerformChannelDetailTvResponseCallback(operationResult,objects))
            }

            override fun onFailure(objects: GenericErrorResponse) {
                operationResult.onFailure(GenericErrorResponse("performConfigurator", -1))
            }
        })
    }

    fun performCharactersDetails(pathIdToCheck: String, operationResult: OperationResult<in CharactersDetailsResponse>) {
        performConfigurator(PerformCharactersDetailsConfiguratorOperation(pathIdToCheck,this,operationResult))
    }

    fun performEpisodeBySeason(pathId: String, operationResult: OperationResult<in EpisodeBySeasonResponse>) {
        performConfigurator(PerformEpisodeBySeasonConfiguratorOperation(pathId,this,operationResult))
    }

    /**
     * cacheControl defaults to false here, so VideoItemResultHandler calls getVideoItem unless a
     * caller asks for getVideoItemCached.
     */
    fun performVideoItem(pathIdToCheck: String, operationResult: OperationResult<in VideoItemResponse>, cacheControl: Boolean = false) {
        performConfigurator(VideoItemResultHandler(pathIdToCheck,cacheControl,this,operationResult))
    }

    // /////////////////////////////////// PROFILE ////////////////////////////////////////////////////////////////////
    fun performAddProfile(firstName: String, avatar: String, birthDate: String, operationResult: OperationResult<in AddProfileResponse>) {
        // The profile fields are passed unchanged to the handler, which runs only after the
        // configuration has arrived.
        performConfigurator(PerformAddProfileConfiguratorOperation(firstName, avatar, birthDate,this, operationResult))
    }

    fun performGetProfile(operationResult: OperationResult<in GetProfileResponse>) {
        performConfigurator(object : OperationResult<ConfiguratorResponse> {
            override fun onSuccess(objects: ConfiguratorResponse, otherParam: Any?) {
                val domainApiKey = objects.userServices.domainApiKey
                // The SSO base URL is joined to the configured profiles path, whose [domainApiKey]
                // placeholder is replaced by the key from the same configuration.
                val urlGetProfile = objects.userServices.raiSsoServices.raiSsoBaseUrl + objects.userServices.raiSsoServices.raiSsoProfiles.replace("[domainApiKey]", domainApiKey)
                // getHeaders() with its defaults sends APP_VERSION plus the account auth token,
                // with no child-profile token.
                apiService.getProfiles(urlGetProfile, getHeaders()).enqueue(PerformGetProfileCallback(operationResult))
            }

            override fun onFailure(objects: GenericErrorResponse) {
                operationResult.onFailure(objects)
            }
        })
    }

    fun performGetAllAvatarProfile(operationResult: OperationResult<in List<AvatarProfileChildResponse>>) {
        performConfigurator(object : OperationResult<ConfiguratorResponse> {
            override fun onSuccess(objects: ConfiguratorResponse, otherParam: Any?) {
                // Unlike the profiles URL, this needs no placeholder substitution: the
                // app-services base URL is joined directly to the configured path.
                val allAvatarProfileLink = objects.userServices.appServices.servicesBaseUrl + objects.userServices.appServices.getProfiles
                apiService.getAllAvatarProfile(allAvatarProfileLink, getHeaders()).enqueue(PerformGetAllAvatarProfileCallback(operationResult))
            }

            override fun onFailure(objects: GenericErrorResponse) {
                operationResult.onFailure(objects)
            }
        })
    }

    /**
     * Favourites, seek and blacklist share one shape. The profile uid and cacheControl, which
     * defaults to false, go to a per-endpoint handler that runs after the configuration arrives.
     */
    fun performGetFavourites(profileUid: Int, operationResult: OperationResult<in List<FavouriteResponse>>, cacheControl: Boolean = false) {
        performConfigurator(PerformGetFavouritesResult(cacheControl,this,profileUid,operationResult))
    }

    fun performGetSeek(profileUid: Int, operationResult: OperationResult<in List<GetSeekResponse>>, cacheControl: Boolean = false) {
        performConfigurator(PerformGetSeekResult(cacheControl,this,profileUid,operationResult))
    }

    fun performGetBlackList(profileUid: Int, operationResult: OperationResult<in List<GetBlackListResponse>>, cacheControl: Boolean = false) {
        performConfigurator(PerformGetBlackListResult(cacheControl,this,profileUid,operationResult))
    }

    // /////////////////////////////////// SSO REFRESH TOKEN ////////////////////////////////////////////////////////////////////
    fun performRefreshToken(refreshToken: String, operationResult: OperationResult<in ResponseBody>) {
        // With an empty token, neither the configurator nor the POST is sent, and operationResult
        // is not called at all.
        if (!TextUtils.isEmpty(refreshToken)) {
            performConfigurator(object : OperationResult<ConfiguratorResponse> {
                override fun onSuccess(objects: ConfiguratorResponse, otherParam: Any?) {
                    val domainApiKey = objects.userServices.domainApiKey
                    val urlPost = objects.userServices.raiSsoServices.raiSsoBaseUrl + objects.userServices.raiSsoServices.raiSsoRefreshToken
                    // The domain API key travels as its own argument to postRefreshToken, next to
                    // the token, rather than being substituted into the URL as in
                    // performGetProfile.
                    apiService.postRefreshToken(urlPost, getHeadersVersion(), domainApiKey, refreshToken).enqueue(RefreshTokenCallback(operationResult))
                }
                override fun onFailure(objects: GenericErrorResponse) {
                    operationResult.onFailure(objects)
                }
            })
        }
    }


    // METHODS FOR PROVIDE REQUESTS HEADERS ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    fun getHeadersVersion(): HashMap<String, String> {
        // Each call returns a new map, so callers such as performMediapolisRelinker and getHeaders
        // can add entries without touching other requests' headers.
        val headersMap = HashMap<String, String>()
        // With SDK_INT 30 the value is "Android  (os: 30, app: 2.0.5)", including the two spaces
        // produced by the concatenation.
        val appVersion = "Android " + " (os: " + Build.VERSION.SDK_INT + ", app: " + "2.0.5" + ")"
        headersMap.put("APP_VERSION", appVersion)
        return headersMap
    }

    /**
     * onlyProfileToken takes precedence over profileToken. When it is set, X-Auth-Token holds the
     * profile's token and the account token is not sent. Otherwise X-Auth-Token holds the account
     * token, and profileToken adds the profile's token as X-Auth-Token-Child. profileUid is read
     * only in those token branches, so its -1 default matters only when a flag is set.
     */
    fun getHeaders(profileToken: Boolean = false, profileUid: Int = -1, onlyProfileToken: Boolean = false): HashMap<String, String> {
        val headersMap = getHeadersVersion()
        if (onlyProfileToken) {
            headersMap.put("X-Auth-Token", User.getInstance().getProfileTokenById(profileUid))
        } else {
            val token = User.getInstance().userEntity.authToken
            headersMap.put("X-Auth-Token", token)
            if (profileToken) {
                headersMap.put("X-Auth-Token-Child", User.getInstance().getProfileTokenById(profileUid))
            }
        }
        return headersMap
    }


    // Method to init configurator params:
    fun initConfigParams(configuratorFromAPI: ConfiguratorResponse?) {

        // A null configuration or null section changes nothing, and each field is copied only when
        // non-empty. An empty string in the response therefore keeps the value User already had.
        configuratorFromAPI?.messageCatalog?.loginPolicyPassword?.let {
            if (it != "") {
                User.getInstance().loginPolicyPassword = it
            }
        }

        val geoServiceResponse = configuratorFromAPI?.geoservice
        geoServiceResponse?.message?.let {
            if (it != "") {
                User.getInstance().outOfItalyMsg = it
            }
        }
        geoServiceResponse?.popupMessage?.let {
            if (it != "") {
                User.getInstance().outOfItalyDialogMsg = it
            }
        }

        geoServiceResponse?.to?.let {
            if (it != "") {
                User.getInstance().emailForOutOfItaly = it
            }
        }
        geoServiceResponse?.subject?.let {
            if (it != "") {
                User.getInstance().emailSubjectForOutOfItaly = it
            }
        }
        geoServiceResponse?.body?.let {
            if (it != "") {
                User.getInstance().emailBodyForOutOfItaly = it
            }
        }

        val rssoServicesResponse = configuratorFromAPI?.userServices?.raiSsoServices
        rssoServicesResponse?.raissoDeleteUserTo?.let {
            if (it != "") {
                User.getInstance().emailForDeleteAccount = it
            }
        }
        rssoServicesResponse?.raissoDeleteUserSubject?.let {
            if (it != "") {
                User.getInstance().emailSubjectForDeleteAccount = it
            }
        }
        rssoServicesResponse?.raissoDeleteUserBody?.let {
            if (it != "") {
                User.getInstance().emailBodyForDeleteAccount = it
            }
        }

        val userAgents = configuratorFromAPI?.userAgents
        userAgents?.AndroidUserAgentDownload?.let {
            if (it != "") {
                User.getInstance().downloadUserAgent = it
            }
        }
        userAgents?.AndroidUserAgentDownloadHD?.let {
            if (it != "") {
                User.getInstance().downloadUserAgentHD = it
            }
        }
        userAgents?.AndroidUserAgentMediapolis?.let {
            if (it != "") {
                // The isSmartphone boolean resource picks the device type, so the same response
                // yields smart on phones and tablet otherwise.
                val mode = when (RaiYoyoApplication.instance.resources.getBoolean(R.bool.isSmartphone)) {
                    true -> "smart"
                    false -> "tablet"
                }
                // Android release, app version and device type are filled in once here;
                // [connection] is left in place for performMediapolisRelinker to resolve on each
                // request.
                User.getInstance().userAgentMediapolis = it
                        .replace("[ver_and]", Build.VERSION.RELEASE)
                        .replace("[ver_raitv]", "2.0.5")
                        .replace("[device_type]", mode)
                // Update caldalin manage config with the config retrieved from configurationResponse:
                configuratorFromAPI?.caldalin?.let {
                    // This runs only inside the Mediapolis user-agent branch. If that agent is
                    // missing or empty, the caldalin config is not updated even when the response
                    // carries one.
                    if (it.android != null) {
                        caldalinManager.updateConfig(it)
                    }
                }
            }
        }
    }

}

/**
 * Drops the raiplay prefix and rewrites the ending into a .json path. "/raiplay/video/a.html?json"
 * loses "/raiplay" and becomes "/video/a.json", and "/programmi/b/index.json" becomes
 * "/programmi/b.json". replace acts on every occurrence, not only the leading one. Values with
 * neither pattern come back unchanged.
 */
fun String.checkPathId(): String {
    val pathId = if (startsWith("/raiplay"))
        replace("/raiplay", "")
    else if (startsWith("raiplay"))
        replace("raiplay", "")
    else
        this

    return pathId.replace(".html?json", ".json")
            .replace("/index.json", ".json")
}
