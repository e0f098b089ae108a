// Stand-in for the outside Caldalin tracking SDK (caldalin.android.sdk), which no package registry
// here serves. The app tracks no actions; Caldalin.trackAction only needs the type.
package caldalin.android.sdk.events

class ActionEvent(val name: String)
