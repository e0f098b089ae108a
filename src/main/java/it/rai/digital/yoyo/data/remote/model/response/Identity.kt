/*
 * Describes one login identity with its names, email, provider data and update times. Only the
 * three Boolean flags are non-null. The two timestamp fields are Long, while lastLoginTime is an
 * Int.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class Identity(
    val lastName: String?,
    val isLoginIdentity: Boolean,
    val nickname: String?,
    val lastUpdatedTimestamp: Long?,
    val lastUpdated: String?,
    val provider: String?,
    val allowsLogin: Boolean,
    val isExpiredSession: Boolean,
    val providerUID: String?,
    val proxiedEmail: String?,
    val oldestDataUpdatedTimestamp: Long?,
    val email: String?,
    val oldestDataUpdated: String?,
    val firstName: String?,
    val lastLoginTime: Int?
)
