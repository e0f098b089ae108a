// Stand-in for the outside Caldalin tracking SDK (caldalin.android.sdk), which no package registry
// here serves. It holds the settings CaldalinManager builds; core.CaldalinImpl reads the track ids,
// the domain and the batch flag. Nothing in the stand-in tracks on its own, migrates stored data,
// logs or tracks crashes, so the other settings are kept but act on nothing.
package caldalin.android.sdk

/**
 * The configuration [Caldalin.init] takes is the one [CaldalinConfiguration.Builder] builds.
 */
typealias Config = CaldalinConfiguration

class CaldalinConfiguration private constructor(
    val trackIds: List<String>,
    val trackDomain: String,
    val autoTracking: Boolean,
    val migration: Boolean,
    val batchSupport: Boolean,
    val logLevel: Logger.Level,
    val exceptionType: ExceptionType
) {

    class Builder(private val trackIds: List<String>, private val trackDomain: String) {
        private var autoTracking = true
        private var migration = false
        private var batchSupport = false
        private var logLevel = Logger.Level.NONE
        private var exceptionType = ExceptionType.NONE

        fun disableAutoTracking() = apply { autoTracking = false }

        fun enableMigration() = apply { migration = true }

        /**
         * With batch support the tracked events wait for [Caldalin.sendRequestsNowAndClean];
         * without it each one is handed on as soon as it is tracked.
         */
        fun setBatchSupport(enabled: Boolean) = apply { batchSupport = enabled }

        fun setLogLevel(level: Logger.Level) = apply { logLevel = level }

        fun enableCrashTracking(type: ExceptionType) = apply { exceptionType = type }

        fun build() = CaldalinConfiguration(
            trackIds, trackDomain, autoTracking, migration, batchSupport, logLevel, exceptionType
        )
    }
}
