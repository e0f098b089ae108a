/*
 * Holds the configuration the app gets from a remote response as one Gson-mapped data class. Its
 * property names match the JSON keys, and nested types such as Geoservice and MessageCatalog hold
 * the grouped settings.
 */
package it.rai.digital.yoyo.data.remote.model.response

import com.google.gson.annotations.SerializedName

/**
 * Two properties read other JSON keys through SerializedName: setBackground fills specialTheme,
 * and comscore fills analyticsBanner. Nullable types mark the sections allowed to be missing. Gson
 * does not check Kotlin nullability, so a non-null property can still hold null if its key is
 * absent.
 */
data class ConfiguratorResponse (
	val videoBaseUrl: String,
	val baseUrl: String,
	val dateTime: String,
	val channelDetail: String,
	val channelDetailRadio: String,
	val minoreDigitale: Int,
	@SerializedName("setBackground") val specialTheme: SpecialTheme?,
	val geoservice: Geoservice,
	val androidCheckForUpdate: AndroidCheckForUpdate?,
	val androidCheckForOsSupport: AndroidCheckForOsSupport?,
	val downloadMinFreeDiskSpace: Int,
	val oraInOndaRetry: Int,
	val oraInOndaService: String,
	val oraInOndaRadioService: String,
	val privacyPolicyUrlItem: String?,
	val privacyPolicyMinoreUrlItem: String?,
	val privacyPolicyPersonalizzazioneUrlItem: String?,
	val aiutoRegistrazioneUrlItem: String,
	val settingsItems: List<SettingsItem>,
	val refreshTime: RefreshTime,
	val userAgents: UserAgents,
	val targetMap: ArrayList<String>,
	val userServices: UserServices,
	val messageCatalog: MessageCatalog,
	val yoyoPageUrl: String,
	val homePageUrl: String,
	val daysLeftLabel: Int,
	val personaggiPageUrl: String,
	val caldalin: CaldalinConfig?,
	val auditelChannelID: HashMap<String, String>?,
	@SerializedName("comscore") val analyticsBanner: AnalyticsBanner?
)
