/*
 * Holds three nullable expiration date strings read from JSON.
 */
package it.rai.digital.yoyo.data.remote.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName ties a snake_case JSON key to its property, so renaming a property keeps the
 * key.
 */
data class Availabilities(
    @SerializedName(
        "expiration_date"
    )
    val expirationDate:

    String?,

    @SerializedName(
        "expiration_date_iso"
    )
    val expirationDateIso: String?,

    @SerializedName(
        "expiration_date_old"
    )
    val expirationDateOld: String?
)
