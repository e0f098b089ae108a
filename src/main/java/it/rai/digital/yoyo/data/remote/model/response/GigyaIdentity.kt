/*
 * Describes one Gigya identity record, mixing login flags, personal details, provider identifiers
 * and image or profile URLs into one flat structure.
 */
package it.rai.digital.yoyo.data.remote.model.response

/**
 * The three Boolean flags are non-nullable; all other fields are nullable. Update times come in
 * pairs of a String and a Long, while lastLoginTime is an Int.
 */
data class GigyaIdentity(
    val allowsLogin: Boolean,
    val email: String?,
    val firstName: String?,
    val gender: String?,
    val isExpiredSession: Boolean,
    val isLoginIdentity: Boolean,
    val lastLoginTime: Int?,
    val lastName: String?,
    val lastUpdated: String?,
    val lastUpdatedTimestamp: Long?,
    val mappedProviderUIDs: List<MappedProviderUID>?,
    val nickname: String?,
    val oldestDataUpdated: String?,
    val oldestDataUpdatedTimestamp: Long?,
    val photoURL: String?,
    val profileURL: String?,
    val provider: String?,
    val providerUID: String?,
    val proxiedEmail: String?,
    val thumbnailURL: String?,
)
