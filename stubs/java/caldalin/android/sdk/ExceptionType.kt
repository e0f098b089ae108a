// Stand-in for the outside Caldalin tracking SDK (caldalin.android.sdk), which no package registry
// here serves. Only the type the app sets exists: the stand-in tracks no crashes.
package caldalin.android.sdk

enum class ExceptionType {
    NONE
}
