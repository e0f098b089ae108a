/*
 * Supplies application-level objects derived from the single application the module is constructed
 * with, each scoped once per component.
 */
package it.rai.digital.yoyo.dagger

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper

import dagger.Module
import dagger.Provides

import it.rai.digital.yoyo.core.RaiYoyoApplication

import javax.inject.Singleton

@Module
class AppModule(private val app: RaiYoyoApplication) {

    @Provides
    @Singleton
    fun provideContext(): Context {
        return app.applicationContext
    }

    @Singleton
    @Provides
    fun provideSharedPrefs(): SharedPreferences {
        return app.getSharedPreferences("RaiPlayYoyo", Context.MODE_PRIVATE)
    }

    @Singleton
    @Provides
    fun provideMainHandler(): Handler {
        // Bound to the main looper, so anything posted through it runs on the UI thread, whichever
        // thread posts it.
        return Handler(Looper.getMainLooper())
    }

    @Provides
    @Singleton
    fun provideApplication(): RaiYoyoApplication {
        return app
    }

}
