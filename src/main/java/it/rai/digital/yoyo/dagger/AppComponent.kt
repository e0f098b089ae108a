/*
 * Declares the application-wide Dagger graph, built from six modules and scoped as a singleton, so
 * every @Singleton binding in those modules exists once per component. The inject methods fill the
 * @Inject members of objects Dagger does not construct itself, such as the application, receivers,
 * fragments and helpers. The provision methods let plain code pull single objects out of the
 * graph. Since AppModule, NetworkModule and PlayerModule take constructor arguments, the component
 * can only be built once those module instances are supplied.
 */
package it.rai.digital.yoyo.dagger

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler

import dagger.Component

import it.rai.digital.yoyo.broadcastreceiver.NetworkChangeReceiver
import it.rai.digital.yoyo.common.ForegroundBackgroundListener
import it.rai.digital.yoyo.core.CacheNetworkHelper
import it.rai.digital.yoyo.core.ChromeCastWebServer
import it.rai.digital.yoyo.core.RaiYoyoApplication
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.core.download.DownloadHelper2
import it.rai.digital.yoyo.data.local.repositories.LocalRepository
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.observable.PlayerStatus
import it.rai.digital.yoyo.observable.RaiYoyoMetaData
import it.rai.digital.yoyo.tracking.nielsen.NielsenManager
import it.rai.digital.yoyo.tracking.caldalin.CaldalinManager
import it.rai.digital.yoyo.ui.dialog.InfoDialogFragment
import it.rai.digital.yoyo.ui.dialog.RateAppDialogFragment
import it.rai.digital.yoyo.ui.fragment.player.ChromeCastEventLogger
import it.rai.digital.yoyo.ui.fragment.player.EventLogger
import it.rai.digital.yoyo.ui.fragment.player.PlayerFragment
import it.rai.digital.yoyo.ui.fragment.player.RemoteMediaClientLogger

import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class, PresenterModule::class, NetworkModule::class, PlayerModule::class, FragmentModule::class, LocalModule::class])
interface AppComponent {


    fun inject(raiYoyoApplication: RaiYoyoApplication)

    fun inject(networkChangeReceiver: NetworkChangeReceiver)

    fun inject(foregroundBackgroundListener: ForegroundBackgroundListener)

    fun inject(cacheNetworkHelper: CacheNetworkHelper)

    fun inject(chromeCastServer: ChromeCastWebServer)

    fun inject(user: User)

    fun inject(downloadHelper2: DownloadHelper2)

    fun inject(localRepository: LocalRepository)

    fun inject(restServiceImpl: RestServiceImpl)

    fun inject(nielsenManager: NielsenManager)

    fun inject(dialogFragment: InfoDialogFragment)

    fun inject(dialogFragment: RateAppDialogFragment)

    fun inject(prefs: ChromeCastEventLogger)

    fun inject(logger: EventLogger)

    fun inject(fragment: PlayerFragment)

    fun inject(logger: RemoteMediaClientLogger)


    /**
     * Provision methods return the bindings the modules declare; scoped ones such as the context
     * and preferences come back as the one shared instance on every call.
     */
    fun injectContextDependecies(): Context

    fun injectSharedPreferencesDependecies(): SharedPreferences

    fun injectHandlerDependecies(): Handler

    fun injectPlayerStatusDependecies(): PlayerStatus

    fun injectRaiYoyoMetaDataDependecies(): RaiYoyoMetaData

    fun injectRestServiceImplDependecies(): RestServiceImpl

    fun injectCaldalinManager(): CaldalinManager
}
