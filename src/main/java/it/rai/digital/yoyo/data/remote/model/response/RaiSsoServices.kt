/*
 * Holds a fixed set of string settings, plus one Boolean flag, as an immutable value with no
 * behaviour of its own.
 */
package it.rai.digital.yoyo.data.remote.model.response

/**
 * All twenty-two properties are read-only and non-nullable, so every one must be supplied at
 * construction, and instances compare equal only when all match.
 */
data class RaiSsoServices(
    val raiSsoBaseUrl: String,
    val raiSsoChangePswd: String,
    val raiSsoRecoveryPswd: String,
    val raiSsoLogOut: String,
    val raiSsoRefreshToken: String,
    val raiSsoUserRegistration: String,
    val raiSsoResendActivationMail: String,
    val raiSsoSocialLogin: String,
    val raiSsoUserLogin: String,
    val raiSsoUserLoginEnabled: Boolean,
    val raiSsoUserUpdate: String,
    val raiSsoPrivacy: String,
    val raiSsoUserImage: String,
    val raiSsoPersonalizzazione: String,
    val raiSsoProfiles: String,
    val raiSsoPostProfile: String,
    val raiSsoPutProfile: String,
    val raiSsoDeleteProfile: String,
    val raissoDeleteUserSubject: String,
    val raissoDeleteUserTo: String,
    val raissoDeleteUserBody: String,
    val raiSsoUserInfo:String
)
