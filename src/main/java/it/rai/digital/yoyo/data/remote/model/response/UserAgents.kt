/*
 * Holds user-agent strings for each platform, all non-null; only Android has an HD download
 * variant.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class UserAgents(
        val AndroidUserAgentDefault: String,
        val AndroidUserAgentDownload: String,
        val AndroidUserAgentDownloadHD: String,
        val AndroidUserAgentMediapolis: String,
        val iOSUserAgentDefault: String,
        val iOSUserAgentDownload: String,
        val iOSUserAgentMediapolis: String
)
