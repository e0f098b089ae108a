/*
 * Holds a video's content URL, highlights, frame size and quality as four non-null strings.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class VideoDiretta(
    val contentUrl: String,
    val highlights: String,
    val videoFrameSize: String,
    val videoQuality: String
)
