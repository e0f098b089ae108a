/*
 * Checks, with a blocking Retrofit call, whether program details for a path can be served from the
 * HTTP cache. There is one lazily built instance, and its ApiService and RestServiceImpl are
 * injected from the application component when it is created. The application must therefore be
 * set up before instance is first read.
 */
package it.rai.digital.yoyo.core

import it.rai.digital.yoyo.data.remote.ApiService
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

class CacheNetworkHelper private constructor() {

    @Inject lateinit var apiService : ApiService
    @Inject lateinit var restServiceImpl: RestServiceImpl

    companion object {
        val instance: CacheNetworkHelper by lazy {

            CacheNetworkHelper()
        }
        @JvmName("instanceOf") fun getInstance() = instance
    }

    init {
        RaiYoyoApplication.getInstance().appComponent.inject(this)
    }

    // Requests the details from the cache only; true when a cached response is served
    fun isProgramDetailsCached(pathId : String) : Boolean{

        var isCached = false
        // Relative paths get the site prefix; anything starting with http, https included, is used
        // as it is.
        var url: String = if(!pathId.startsWith("http")) "https://www.raiplay.it"+pathId else pathId
        val networkCall: Call<ResponseBody> = apiService.getCharactersDetailsOnlyCached(url, restServiceImpl.getHeadersVersion())
        try {
            var response: Response<ResponseBody> = networkCall.execute()
            // raw().cacheResponse() is non-null only when the OkHttp cache took part in the
            // answer, which tells a cached reply from a plain network one.
            if (response.isSuccessful() && response.code()==200
                && response.body() != null && response.raw().cacheResponse() != null) {
                isCached = true
            }
            // Both bodies are closed to release the connection; if execute throws, these steps are
            // skipped and the result stays false.
            response.body()?.close()
            response.errorBody()?.close()
        } catch (e : Exception) {
            e.printStackTrace()
        }
        return isCached

    }

}
