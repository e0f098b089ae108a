/*
 * Declares the HTTP endpoints the app calls through Retrofit: each method only describes a request
 * and returns an unexecuted Call, which the caller runs with execute() or enqueue(). Apart from
 * the configuration and geo lookups, every method takes the full or relative address at call time
 * through @Url, plus a map of per-call headers that is added to the fixed @Headers. Many reads
 * come in pairs that differ only in "Cache-Control: no-cache", so callers pick between a fresh
 * network answer and whatever the HTTP cache may supply. Bodies are sent as JSON objects,
 * URL-encoded forms or multipart parts, depending on the method.
 */
package it.rai.digital.yoyo.data.remote

import it.rai.digital.yoyo.data.remote.model.request.AddFavouriteRequest
import it.rai.digital.yoyo.data.remote.model.request.AddLastViewedRequest
import it.rai.digital.yoyo.data.remote.model.request.AddProfileRequest
import it.rai.digital.yoyo.data.remote.model.request.AddSeekRequest
import it.rai.digital.yoyo.data.remote.model.request.PinRequest
import it.rai.digital.yoyo.data.remote.model.response.AddProfileResponse
import it.rai.digital.yoyo.data.remote.model.response.AvatarProfileChildResponse
import it.rai.digital.yoyo.data.remote.model.response.AvatarProfileResponse
import it.rai.digital.yoyo.data.remote.model.response.BlacklistRequest
import it.rai.digital.yoyo.data.remote.model.response.BlacklistResponse
import it.rai.digital.yoyo.data.remote.model.response.ChannelDetailResponse
import it.rai.digital.yoyo.data.remote.model.response.CharactersDetailsResponse
import it.rai.digital.yoyo.data.remote.model.response.CharactersResponse
import it.rai.digital.yoyo.data.remote.model.response.DeleteSeekResponse
import it.rai.digital.yoyo.data.remote.model.response.FavouriteResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericResponse
import it.rai.digital.yoyo.data.remote.model.response.GetBlackListResponse
import it.rai.digital.yoyo.data.remote.model.response.GetProfileResponse
import it.rai.digital.yoyo.data.remote.model.response.GetSeekResponse
import it.rai.digital.yoyo.data.remote.model.response.GigyaLoginResponse
import it.rai.digital.yoyo.data.remote.model.response.LastViewedResponse
import it.rai.digital.yoyo.data.remote.model.response.LoginResponse
import it.rai.digital.yoyo.data.remote.model.response.OraInOndaRadioResponse
import it.rai.digital.yoyo.data.remote.model.response.OraInOndaResponse
import it.rai.digital.yoyo.data.remote.model.response.PrivacyPolicyResponse
import it.rai.digital.yoyo.data.remote.model.response.RegistrationResponse
import it.rai.digital.yoyo.data.remote.model.response.RelatedResponse
import it.rai.digital.yoyo.data.remote.model.response.ResponseEditProfile
import it.rai.digital.yoyo.data.remote.model.response.UserInfoResponse
import it.rai.digital.yoyo.data.remote.model.response.VideoItemResponse
import it.rai.digital.yoyo.data.remote.model.response.WatchRelatedResponse
import it.rai.digital.yoyo.datamodel.model.response.mediapolis.MediapolisRelinkerResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Url

interface ApiService {

    @Headers("Content-Type: application/json")
    @GET("https://www.kidstv.example/common/conf/mobile/prod/config/ConfigNewAPI.json")
    fun getRaiYoyoConfig(
        @HeaderMap headers: Map<String, String>
    ): Call<ResponseBody>

    /**
     * "no-cache" makes an OkHttp cache, if one is installed, go to the network instead of
     * returning a stored copy, so channel details are never stale.
     */
    @Headers(
        "Content-Type: application/json",
        "Cache-Control: no-cache")
    @GET
    fun getChannelDetail(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Call<ChannelDetailResponse>

    /**
     * Same request shape as getVideoItemCached below; only the no-cache header differs, and
     * callers choose between them.
     */
    @Headers(
        "Content-Type: application/json",
        "Cache-Control: no-cache")
    @GET
    fun getVideoItem(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Call<VideoItemResponse>

    /**
     * Without no-cache, an installed HTTP cache may answer from a stored response when the
     * server's caching headers allow it.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun getVideoItemCached(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Call<VideoItemResponse>

    /**
     * The server must answer with a JSON array; an object at the top level fails conversion.
     */
    @Headers(
        "Content-Type: application/json",
        "Cache-Control: no-cache")
    @GET
    fun getLastViewed(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Call<List<LastViewedResponse>>

    /**
     * Despite the name params, the map goes out as HTTP headers, not as query parameters.
     */
    @Headers("Content-Type: application/json", "Cache-Control: no-cache")
    @GET
    fun getProfiles(
        @Url url: String,
        @HeaderMap params: Map<String, String>
    ): Call<GetProfileResponse>

    /**
     * Returns one avatar object, while getAllAvatarProfile below expects a JSON array of child
     * entries.
     */
    @Headers("Content-Type: application/json", "Cache-Control: no-cache")
    @GET
    fun getAvatarProfile(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Call<AvatarProfileResponse>

    @Headers("Content-Type: application/json", "Cache-Control: no-cache")
    @GET
    fun getAllAvatarProfile(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Call<List<AvatarProfileChildResponse>>

    /**
     * Read counterpart of postPrivacyPolicy; no-cache keeps the policy text current.
     */
    @Headers("Content-Type: application/json", "Cache-Control: no-cache")
    @GET
    fun getPrivacyPolicy(
        @Url url: String,
        @HeaderMap params: Map<String, String>
    ): Call<PrivacyPolicyResponse>

    /**
     * Unlike getWatchRelated, this lookup may be served from cache.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun getRelated(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Call<RelatedResponse>

    @Headers("Content-Type: application/json", "Cache-Control: no-cache")
    @GET
    fun getWatchRelated(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Call<WatchRelatedResponse>

    /**
     * A GET carries no body, so the form content type here is only sent as a plain request header.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded", "Cache-Control: no-cache")
    @GET
    fun getUserInfo(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Call<UserInfoResponse>

    /**
     * Response is converted into the mediapolis relinker model, which lives in a different package
     * from the other response types.
     */
    @Headers("Content-Type: application/json", "Cache-Control: no-cache")
    @GET
    fun getMediapolisRelinker(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Call<MediapolisRelinkerResponse>

    /**
     * Fresh list of seek entries; getSeekCached below is the cache-permitting twin with the same
     * result type.
     */
    @Headers(
        "Content-Type: application/json",
        "Cache-Control: no-cache")
    @GET
    fun getSeek(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Call<List<GetSeekResponse>>

    @Headers("Content-Type: application/json")
    @GET
    fun getSeekCached(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Call<List<GetSeekResponse>>

    /**
     * Paired with getFavouritesCached further down, which drops no-cache and may return stored
     * data.
     */
    @Headers(
        "Content-Type: application/json",
        "Cache-Control: no-cache")
    @GET
    fun getFavourites(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Call<List<FavouriteResponse>>

    /**
     * Cacheable character list; getCharactersNoCache returns the same type but forces a network
     * fetch.
     */
    @GET
    @Headers("Content-Type: application/json")
    fun getCharacters(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Call<CharactersResponse>

    @GET
    @Headers("Content-Type: application/json", "Cache-Control: no-cache")
    fun getCharactersNoCache(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Call<CharactersResponse>

    /**
     * Cacheable details; the only-if-cached variant below never touches the network.
     */
    @GET
    @Headers("Content-Type: application/json")
    fun getCharactersDetails(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Call<CharactersDetailsResponse>

    /**
     * With only-if-cached, OkHttp answers from its cache or, when nothing usable is stored,
     * returns a 504 without a network call, so callers must check isSuccessful before reading the
     * raw body.
     */
    @GET
    @Headers("Content-Type: application/json", "Cache-Control: only-if-cached")
    fun getCharactersDetailsOnlyCached(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Call<ResponseBody>

    @GET
    @Headers("Content-Type: application/json")
    fun getFavouritesCached(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Call<List<FavouriteResponse>>

    /**
     * Home content comes back as a raw ResponseBody, so the caller parses it; the NoCache twin
     * differs only in its Cache-Control header.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun getYoyoHome(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Call<ResponseBody>

    @Headers(
        "Content-Type: application/json",
        "Cache-Control: no-cache")
    @GET
    fun getYoyoHomeNoCache(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Call<ResponseBody>

    /**
     * TV and radio now-on-air requests share the same shape but convert into different response
     * types.
     */
    @Headers("Content-Type: application/json", "Cache-Control: no-cache")
    @GET
    fun getOraInOnda(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Call<OraInOndaResponse>

    @Headers("Content-Type: application/json", "Cache-Control: no-cache")
    @GET
    fun getOraInOndaRadio(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Call<OraInOndaRadioResponse>

    /**
     * The single domainApiKey field is URL-encoded into the form body.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Cache-Control: no-cache")
    @POST
    fun postPrivacyPolicy(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Field("domainApiKey") domainApiKey: String
    ): Call<GenericResponse>

    /**
     * The object passed as request is serialised to JSON by the installed converter and sent as
     * the login body.
     */
    @Headers("Content-Type: application/json", "Cache-Control: no-cache")
    @POST
    fun postLoginSocial(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body request: GigyaLoginResponse
    ): Call<LoginResponse>

    /**
     * Adds an item to the blacklist; getBlackList and getBlackListCached read it back fresh or
     * possibly cached, and deleteBlackList removes entries.
     */
    @Headers("Content-Type: application/json", "Cache-Control: no-cache")
    @POST
    fun postBlackList(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body request: BlacklistRequest
    ): Call<GenericResponse>

    @Headers("Content-Type: application/json", "Cache-Control: no-cache")
    @GET
    fun getBlackList(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Call<List<GetBlackListResponse>>

    @Headers("Content-Type: application/json")
    @GET
    fun getBlackListCached(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Call<List<GetBlackListResponse>>

    /**
     * DELETE requests here send no body; what to delete is carried entirely by the URL the caller
     * builds.
     */
    @Headers("Content-Type: application/json", "Cache-Control: no-cache")
    @DELETE
    fun deleteLastViewed(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Call<GenericResponse>

    /**
     * Header map parameter is named header, but it behaves like the headers maps elsewhere.
     */
    @Headers("Content-Type: application/json", "Cache-Control: no-cache")
    @DELETE
    fun deleteProfile(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Call<GenericResponse>

    /**
     * Expects a JSON array back, while deleteSeek below expects a single object.
     */
    @Headers("Content-Type: application/json", "Cache-Control: no-cache")
    @DELETE
    fun deleteAllSeek(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Call<List<DeleteSeekResponse>>

    @Headers("Content-Type: application/json", "Cache-Control: no-cache")
    @DELETE
    fun deleteSeek(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Call<DeleteSeekResponse>

    /**
     * Returns the remaining favourites as a list rather than a generic status.
     */
    @Headers("Content-Type: application/json", "Cache-Control: no-cache")
    @DELETE
    fun deleteFavourite(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Call<List<FavouriteResponse>>

    /**
     * Result is a list of BlacklistResponse, not the GetBlackListResponse used by the reads.
     */
    @Headers("Content-Type: application/json", "Cache-Control: no-cache")
    @DELETE
    fun deleteBlackList(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Call<List<BlacklistResponse>>

    /**
     * Email, password and domainApiKey are URL-encoded into the request body, not the query
     * string, so they stay out of the URL.
     */
    @FormUrlEncoded
    @Headers(
        "Content-Type: application/x-www-form-urlencoded",
        "Cache-Control: no-cache")
    @POST
    fun postLoginWithEmail(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("domainApiKey") domainApiKey: String
    ): Call<LoginResponse>


    /**
     * Overload with activationMail; Kotlin picks between this and the next declaration by argument
     * count, since the two differ only in that field. Boolean fields are sent as the text true or
     * false.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST
    fun postRegistrationSocial(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @Field("email") email: String,
        @Field("activationMail") activationMail: String,
        @Field("password") password: String,
        @Field("lastName") lastName: String,
        @Field("firstName") firstName: String,
        @Field("domainApiKey") domainApiKey: String,
        @Field("gender") gender: String,
        @Field("birthDate") birthDate: String,
        @Field("privacyPolicy") privacyPolicy: Boolean,
        @Field("personalizzazione") personalizzazione: Boolean,
        @Field("privacyPolicyDomain") privacyPolicyDomain: Boolean,
        @Field("socialUID") socialUID: String,
        @Field("socialApiKey") socialApiKey: String,
    ): Call<RegistrationResponse>

    /**
     * Same request as the overload above without the activationMail field, so the server receives
     * no such key at all.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST
    fun postRegistrationSocial(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("lastName") lastName: String,
        @Field("firstName") firstName: String,
        @Field("domainApiKey") domainApiKey: String,
        @Field("gender") gender: String,
        @Field("birthDate") birthDate: String,
        @Field("privacyPolicy") privacyPolicy: Boolean,
        @Field("personalizzazione") personalizzazione: Boolean,
        @Field("privacyPolicyDomain") privacyPolicyDomain: Boolean,
        @Field("socialUID") socialUID: String,
        @Field("socialApiKey") socialApiKey: String,
    ): Call<RegistrationResponse>


    /**
     * Registration without the socialUID and socialApiKey fields; the activationMail overload
     * again sits beside one without it.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST
    fun postRegistration(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @Field("email") email: String,
        @Field("activationMail") activationMail: String,
        @Field("password") password: String,
        @Field("lastName") lastName: String,
        @Field("firstName") firstName: String,
        @Field("domainApiKey") domainApiKey: String,
        @Field("gender") gender: String,
        @Field("birthDate") birthDate: String,
        @Field("privacyPolicy") privacyPolicy: Boolean,
        @Field("personalizzazione") personalizzazione: Boolean,
        @Field("privacyPolicyDomain") privacyPolicyDomain: Boolean,
    ): Call<RegistrationResponse>

    /**
     * Overload without activationMail; headers come before the URL here, unlike most methods in
     * this interface.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST
    fun postRegistration(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("lastName") lastName: String,
        @Field("firstName") firstName: String,
        @Field("domainApiKey") domainApiKey: String,
        @Field("gender") gender: String,
        @Field("birthDate") birthDate: String,
        @Field("privacyPolicy") privacyPolicy: Boolean,
        @Field("personalizzazione") personalizzazione: Boolean,
        @Field("privacyPolicyDomain") privacyPolicyDomain: Boolean,
    ): Call<RegistrationResponse>

    /**
     * No header map is taken; Call<Void> discards the body, so success can only be judged from the
     * status code.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST
    fun postForgotPassword(
        @Url url: String,
        @Field("email") email: String,
    ): Call<Void>

    /**
     * The raw ResponseBody is returned, so the caller decides how to read the result of the
     * password change.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Cache-Control: no-cache")
    @POST
    fun postEditPassword(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Field("email") email: String,
        @Field("oldPassword") oldPassword: String,
        @Field("newPassword") newPassword: String,
    ): Call<ResponseBody>

    /**
     * Takes the refresh token and domainApiKey as form fields and returns the raw body, from which
     * the caller must extract any new tokens itself.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST
    fun postRefreshToken(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Field("domainApiKey") domainApiKey: String,
        @Field("refreshToken") refreshToken: String,
    ): Call<ResponseBody>


    /**
     * Adds a favourite; the AddFavouriteRequest is sent as a JSON body.
     */
    @Headers("Content-Type: application/json", "Cache-Control: no-cache")
    @POST
    fun postFavourite(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body request: AddFavouriteRequest
    ): Call<GenericResponse>

    /**
     * POST sends a JSON array of seek entries, whereas putSeek sends a single entry with PUT.
     */
    @Headers("Content-Type: application/json", "Cache-Control: no-cache")
    @POST
    fun postSeek(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body request: List<AddSeekRequest>
    ): Call<GenericResponse>

    /**
     * Create and update both take AddProfileRequest and return AddProfileResponse; only the verb
     * and URL separate them.
     */
    @Headers(
        "Content-Type: application/json",
        "Cache-Control: no-cache")
    @POST
    fun postAddProfile(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body request: AddProfileRequest
    ): Call<AddProfileResponse>

    /**
     * Sends the last-viewed entries as one JSON array in a single PUT.
     */
    @Headers("Content-Type: application/json", "Cache-Control: no-cache")
    @PUT
    fun putLastViewed(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body request: List<AddLastViewedRequest>
    ): Call<GenericResponse>

    @Headers("Content-Type: application/json", "Cache-Control: no-cache")
    @PUT
    fun putSeek(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body request: AddSeekRequest
    ): Call<GenericResponse>

    @Headers("Content-Type: application/json", "Cache-Control: no-cache")
    @PUT
    fun postPin(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body request: PinRequest
    ): Call<GenericResponse>

    @Headers("Content-Type: application/json", "Cache-Control: no-cache")
    @PUT
    fun putUpdateProfile(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body request: AddProfileRequest
    ): Call<AddProfileResponse>

    /**
     * The only method besides getRaiYoyoConfig without a header map, so only the fixed headers are
     * sent to the geo lookup.
     */
    @GET
    @Headers("Content-Type: application/json", "Cache-Control: no-cache")
    fun getGeoService(@Url url: String ): Call<ResponseBody>

    @Multipart
    @POST
    fun postEditAccount(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Part("firstName") firstName: RequestBody,
        @Part("lastName") lastName: RequestBody,
        @Part("gender") gender: RequestBody,
        @Part image: MultipartBody.Part
    ): Call<ResponseEditProfile>

    /**
     * Same edit without an image part, for changes to names or gender only.
     */
    @Multipart
    @POST
    fun postEditAccount(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Part("firstName") firstName: RequestBody,
        @Part("lastName") lastName: RequestBody,
        @Part("gender") gender: RequestBody,
    ): Call<ResponseEditProfile>

    /**
     * Raw ResponseBody, so callers parse the episode data themselves; with no no-cache header, a
     * stored response may be returned.
     */
    @GET
    @Headers("Content-Type: application/json")
    fun getEpisodeBySeason(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Call<ResponseBody>

}
