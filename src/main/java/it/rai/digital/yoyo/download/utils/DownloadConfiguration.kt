package it.rai.digital.yoyo.download.utils

/**
 * downloadPath is the folder of the download SimpleCache; applicationName goes into the user agent
 * of every download request.
 */
data class DownloadConfiguration(val downloadPath: String, val applicationName: String)
