/*
 * Sets up process-wide state when the app process starts. attachBaseContext installs MultiDex
 * first. onCreate then stores the singleton, builds the Dagger graph and starts Koin before the
 * tracking and cache steps. Next it starts tracking only if cookie consent is stored, clears the
 * on-disk HTTP cache when online, moves a download path preference and prepares the Cast context.
 * It ends by registering lifecycle and network listeners. Two containers coexist: Dagger's is kept
 * in appComponent, while Koin's is global.
 */
package it.rai.digital.yoyo.core

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import androidx.preference.PreferenceManager
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.broadcastreceiver.NetworkChangeReceiver
import it.rai.digital.yoyo.common.ForegroundBackgroundListener
import it.rai.digital.yoyo.dagger.AppComponent
import it.rai.digital.yoyo.dagger.AppModule
import it.rai.digital.yoyo.dagger.DaggerAppComponent
import it.rai.digital.yoyo.dagger.LocalModule
import it.rai.digital.yoyo.dagger.NetworkModule
import it.rai.digital.yoyo.dagger.PlayerModule
import it.rai.digital.yoyo.di.librariesModule
import it.rai.digital.yoyo.download.di.downloadModule
import it.rai.digital.yoyo.tracking.comscore.ComscoreManager
import it.rai.digital.yoyo.tracking.nielsen.NielsenManager
import it.rai.digital.yoyo.tracking.caldalin.CaldalinManager
import it.rai.digital.yoyo.ui.dialog.cookie.CookieConsentDialog
import it.rai.digital.yoyo.utils.isNetworkAvailable
import it.rai.digital.yoyo.utils.SdkBgFgDetectionUtility
import java.io.File
import okhttp3.Cache
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Main Application class
 */
class RaiYoyoApplication : MultiDexApplication() {

    /**
     * instance is lateinit and is set at the start of onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        // Instance of the application
        lateinit var instance: RaiYoyoApplication
        /**
         * The property's getter already takes the JVM name getInstance, so JvmName gives this
         * function the name instanceOf for Java callers.
         */
        @JvmName("instanceOf") fun getInstance() = instance
    }

    /**
     * Assigned in onCreate from initDagger, so any access before then throws.
     */
    lateinit var appComponent: AppComponent

    /**
     * Mutable flag kept on the shared application object; this class never reads or writes it.
     */
    var startedTimerBlockActivity = false

    override fun onCreate() {
        super.onCreate()

        instance = this

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        FirebaseApp.initializeApp(this)

        appComponent = initDagger(this)
        injectDependencies()

        val preferences = getSharedPreferences("RaiPlayYoyo", Context.MODE_PRIVATE)
        // Nielsen metadata and ComScore start only when consent is stored in the RaiPlayYoyo
        // preferences. The Nielsen flag is cleared right after sending, so the metadata goes out
        // once until something sets the flag again.
        if (CookieConsentDialog.isCookieAccepted(preferences)) {
            if (NielsenManager.getInstance().getSendNielsenStaticMetadata()) {
                NielsenManager.getInstance()
                    .staticLoadMetadata(resources.getString(R.string.web_track_home_page_url))
                NielsenManager.getInstance().setSendNielsenStaticMetadata(false)
            }
            // Init ComScore lib
            ComscoreManager.init(this)
        }

        // Init Okhttp cache and clear it on start
        if (isNetworkAvailable(applicationContext)) {
            // The local name shadows the cacheDir property, but the argument on the right still
            // reads the property, giving the directory httpCache under the app cache directory.
            val cacheDir = File(cacheDir, "httpCache")
            // 10485760 bytes is a 10 MiB size limit. evictAll deletes every stored entry, and
            // close releases the files this instance holds.
            val myCache = Cache(cacheDir, 10485760L)
            myCache.evictAll()
            myCache.close()
        }

        // Handle SDK start and close lifecycle
        SdkBgFgDetectionUtility(this).handleSdkLifecycleEvents()

        // Move path download from preference default to preference specifique
        if (!preferences.contains("key_download_prefs")) {
            // The migration runs only when the app preferences lack the key and the default
            // preferences have it; the value is copied and then removed, so later launches skip
            // it. Example: with a path only in the default preferences, after one launch it sits
            // only in RaiPlayYoyo.
            val default = PreferenceManager.getDefaultSharedPreferences(instance)
            if (default.contains("key_download_prefs")) {
                val pathKey = default.getString("key_download_prefs", "")
                preferences.edit().putString("key_download_prefs", pathKey).apply()
                default.edit().remove("key_download_prefs").apply()
            }
        }

        val availability = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(this)
        // Cast setup is tried only when Play services reports SUCCESS. A failure from
        // getSharedInstance is recorded in Crashlytics with the availability code, API level and
        // Play services version, and startup goes on.
        if (availability == ConnectionResult.SUCCESS) {
            try {
                CastContext.getSharedInstance(this)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                FirebaseCrashlytics.getInstance().log(
                    "GoogleApiAvailability: " +
                            "${
                                GoogleApiAvailability.getInstance()
                                    .isGooglePlayServicesAvailable(this)
                            } " +
                            "- API_VERSION: ${Build.VERSION.SDK_INT} " +
                            "- GOOGLE_PLAY_SERVICES_VERSION_CODE: ${GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE}"
                )
            }
        }

        // Monitoring background timer blocco activity
        ProcessLifecycleOwner.get().lifecycle.addObserver(ForegroundBackgroundListener())
        NetworkChangeReceiver().register(this)

        // Enable Crashlytics
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        initCaldalin()

        createNotificationChannels()
    }

    private fun initCaldalin() {
        val caldalinManager = CaldalinManager.getInstance(this)
        caldalinManager.initCaldalin()
        // This flushes queued Caldalin data each time the process returns to the foreground.
        val flushCaldalin = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                caldalinManager.flush()
            }
        }
        ProcessLifecycleOwner.get().lifecycle.removeObserver(flushCaldalin)
        ProcessLifecycleOwner.get().lifecycle.addObserver(flushCaldalin)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex.install has to run here, before onCreate and before any class from a secondary
        // dex file is loaded.
        MultiDex.install(this)
    }

    /**
     * Initiate Dagger component
     * @param app the main application class from which create the component
     * @return the initiated component
     */
    private fun initDagger(app: RaiYoyoApplication): AppComponent =
        DaggerAppComponent.builder()
            .appModule(AppModule(app))
            .networkModule(NetworkModule(app.cacheDir))
            .playerModule(PlayerModule(app))
            .localModule(LocalModule())
            .build()


    /**
     * Inject Library Dependencies on startup
     * Don't access any DI object before this
     */
    private fun injectDependencies() {
        // Koin can be started only once per process, because a second startKoin throws, so this
        // call belongs in onCreate.
        startKoin {
            androidContext(this@RaiYoyoApplication)
            // Both module lists are joined into one list and loaded together.
            modules(librariesModule + downloadModule)
        }
    }

    /**
     * Create notification channels for the Apps
     * Only for Oreo API >= 26
     */
    private fun createNotificationChannels() {
        // Create notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Download channel
            val notificationChannel = NotificationChannel(
                "it.rainet.raiplayyoyo.notification.DOWNLOAD_NOTIFICATION",
                "Download",
                NotificationManager.IMPORTANCE_LOW
            )
            // Registering a channel whose id already exists creates no duplicate, so running this
            // on every launch is fine. IMPORTANCE_LOW shows download notifications without sound.
            notificationChannel.description = "Download"
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannels(
                listOf(notificationChannel)
            )
        }
    }
}
