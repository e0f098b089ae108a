/*
 * Configures the HTTP stack for remote calls. It sets up a disk cache under the directory the
 * module is given, and an OkHttp client whose interceptors make responses cacheable and fall back
 * to stale cache on failure. Retrofit with Gson and RxJava adapters sits on top, and the API
 * service and REST client are built from it. Each binding is a singleton, so the whole app shares
 * one client and one cache.
 */
package it.rai.digital.yoyo.dagger

import dagger.Module
import dagger.Provides

import it.rai.digital.yoyo.core.RaiYoyoApplication
import it.rai.digital.yoyo.data.remote.ApiService
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.tracking.caldalin.CaldalinManager

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule(private val cacheFile: File) {
    @Singleton
    @Provides
    fun provideCache(): Cache {
        val cache = Cache(File(cacheFile, "httpCache"), 10 * 1024 * 1024.toLong()) // 10 mb
        return cache
    }



    @Singleton
    @Provides
    fun provideHttp(cache: Cache): OkHttpClient {

        val logging = HttpLoggingInterceptor()

        // set your desired log level
        logging.level = HttpLoggingInterceptor.Level.BODY

        // Application interceptors run in the order they are added, so the logging interceptor
        // sits inside the fallback one and records both the first attempt and any retry.
        val client: OkHttpClient.Builder = OkHttpClient.Builder()
        client.cache(cache).readTimeout(5, TimeUnit.SECONDS).writeTimeout(5, TimeUnit.SECONDS).connectTimeout(5, TimeUnit.SECONDS).addNetworkInterceptor(Interceptor { chain ->
            val originalResponse: Response = chain.proceed(chain.request())
            // This network interceptor replaces the server's Cache-Control with a max-age of 2 *
            // 24 = 48 hours (172800 seconds), so each response is stored and treated as fresh for
            // two days whatever the server sent.
            val cacheControl: CacheControl = CacheControl.Builder().maxAge(2 * 24, TimeUnit.HOURS).build()
            originalResponse.newBuilder().header("Cache-Control", cacheControl.toString()).build()
        }).addInterceptor(Interceptor { chain ->
            var response: Response
            try {
                response = chain.proceed(chain.request())
                response
            } catch (e: Exception) {
                // When the first attempt throws, the request is retried with a max-stale of 48
                // hours, which lets the cache answer with a response up to that far past its
                // freshness; if the retry also throws, the exception reaches the caller.
                val cacheControl: CacheControl = CacheControl.Builder().maxStale(2 * 24, TimeUnit.HOURS).build()
                response = chain.proceed(chain.request().newBuilder()
                        .header("Cache-Control", cacheControl.toString()).build())
                response
            }
        }).addInterceptor(logging)
        return client.build()
    }

    @Singleton
    @Provides
    fun provideRetrofit(httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(httpClient)
                .baseUrl("https://www.raiplay.it")
                .build()
    }

    @Singleton
    @Provides
    fun provideApiService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    @Singleton
    @Provides
    fun provideRestClient(apiService: ApiService): RestServiceImpl {
        return RestServiceImpl.getInstance(apiService)
    }

    @Singleton
    @Provides
    fun provideCaldaLinManager(application: RaiYoyoApplication): CaldalinManager {
        return CaldalinManager.getInstance(application)
    }

}
