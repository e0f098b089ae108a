/*
 * Enumerates the outcomes a download or deletion attempt can report.
 */
package it.rai.digital.yoyo.core.download

enum class DownloadResult {
    STARTED,
    COMPLETED,
    GENERIC_ERROR,
    DOWNLOAD_NOT_AVAILABLE_ERROR,
    WIFI_ONLY_ERROR,
    PROFILE_NEEDED_ERROR,
    DOWNLOAD_DELETED,
    DOWNLOAD_NOT_DELETED
}
