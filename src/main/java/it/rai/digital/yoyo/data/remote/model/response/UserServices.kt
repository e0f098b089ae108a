/*
 * Service settings read by Gson from JSON: an image base URL, an API key and nested Gigya, SSO and
 * app service groups.
 */
package it.rai.digital.yoyo.data.remote.model.response

import com.google.gson.annotations.SerializedName

/**
 * Both retrieve-item properties are filled from the JSON keys named in their annotations.
 */
data class UserServices(val baseUrlImg: String,
                        val editProfile: String,
                        val gigya: Gigya,
                        val domainApiKey: String,
                        val raiSsoServices: RaiSsoServices,
                        val appServices: AppServices,
                        @SerializedName("atomaticRetrieveItems")
                        val retrieveItems: String,
                        @SerializedName("atomaticRetrieveItemsByIsPartOf")
                        val retrieveItemsByIsPartOf: String)
