/*
 * Carries a registration result with optional social and raisso parts.
 */
package it.rai.digital.yoyo.data.remote.model.response

/**
 * Every field is nullable, so callers must check each one before use.
 */
data class RegistrationResponse(
        val response: String?,
        val social: SocialLogin?,
        val authorization: String?,
        val detail: String?,
        val raisso: RaiSsoRegistration?
)
