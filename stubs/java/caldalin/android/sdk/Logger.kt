// Stand-in for the outside Caldalin tracking SDK (caldalin.android.sdk), which no package registry
// here serves. Only the level the app sets exists: the stand-in logs nothing.
package caldalin.android.sdk

object Logger {

    enum class Level {
        NONE
    }
}
