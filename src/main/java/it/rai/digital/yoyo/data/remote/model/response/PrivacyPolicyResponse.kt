/*
 * Carries five nullable strings from a remote response, so callers must handle null in each of
 * them.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class PrivacyPolicyResponse(
    val personalizzazione: String?,
    val privacyPolicy: String?,
    val privacyPolicyVersion: String?,
    val privacyPolicyDomain: String?,
    val privacyPolicyDomainVersion: String?
)
