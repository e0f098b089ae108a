/*
 * Lists the states of a download's DRM license, including renewal outcomes.
 */
package it.rai.digital.yoyo.download.model

enum class RaiDrmLicenseStatus {
    VALID,
    EXPIRED,
    RENEW_IN_PROGRESS,
    RENEWED,
    RENEW_FAIL
}
