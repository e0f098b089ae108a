/*
 * Groups offline and geographic rules, and Gson reads the JSON key "geoprotection" into
 * zonaGeografica.
 */
package it.rai.digital.yoyo.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class DirittiOLD(
    val offline: OfflineOLD?,
    @SerializedName("geoprotection")
    val zonaGeografica: ZonaGeograficaOLD?,
)
