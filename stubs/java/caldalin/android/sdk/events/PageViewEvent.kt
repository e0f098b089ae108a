// Stand-in for the outside Caldalin tracking SDK (caldalin.android.sdk), which no package registry
// here serves. A page view as CaldalinManager.trackPage builds it.
package caldalin.android.sdk.events

import caldalin.android.sdk.events.eventParams.PageParameters

class PageViewEvent(val name: String) {
    var pageParameters: PageParameters? = null
}
