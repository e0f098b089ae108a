/*
 * Pairs nullable logo and background resources; Gson reads bkg from JSON key bg.
 */
package it.rai.digital.yoyo.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class AndroidAsset(val logo: ResourceByPlatform?,
                        @SerializedName("bg")
                        val bkg: ResourceByPlatform?)
