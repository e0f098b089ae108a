/*
 * Lists the stages a download item can be in; new items start as QUEUED.
 */
package it.rai.digital.yoyo.download.model

enum class RaiDownloadState {
    QUEUED,
    DOWNLOADING,
    STOPPED,
    RESTARTING,
    COMPLETED,
    FAILED,
    REMOVING,
    REMOVED,
    JUST_COMPLETED,
    NOT_DOWNLOADED
}
