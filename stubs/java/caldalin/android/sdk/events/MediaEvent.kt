// Stand-in for the outside Caldalin tracking SDK (caldalin.android.sdk), which no package registry
// here serves. A media event as mapToMediaEventItem builds it.
package caldalin.android.sdk.events

import caldalin.android.sdk.events.eventParams.MediaParameters

/**
 * The app tracks media by name only, so the page the media plays on is that name.
 */
class MediaEvent(
    name: String,
    params: MediaParameters,
    val eventParameters: Map<String, String> = emptyMap()
) {
    val pageName = name
    val parameters = params
}
