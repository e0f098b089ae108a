// Stand-in for the outside Caldalin tracking SDK (caldalin.android.sdk), which no package registry
// here serves. Page categories and parameters keyed by index, as CaldalinManager.trackPage sets them.
package caldalin.android.sdk.events.eventParams

class PageParameters {
    var pageCategory: Map<Int, String> = emptyMap()
    var parameters: Map<Int, String> = emptyMap()
}
