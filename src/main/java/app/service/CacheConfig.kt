/*
 * Builds the shared OkHttp client and JSON bodies for network calls; the outer object forwards to
 * RefreshCacheManager. The client is created once, lazily, with 15 second timeouts and an
 * interceptor that passes each request to HttpCacheInterceptor. refreshCache is one flag reachable
 * through several names.
 */
package app.service

import app.apilog.DaoProvider
import app.http.cache.HttpCacheInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

/**
 * 网络请求的客户端与请求体
 */
object CacheConfig {

    @JvmStatic
    fun getHttpClientTest(): OkHttpClient = RefreshCacheManager.getClient(false)

    @JvmStatic
    fun createRequestBody(json: String): RequestBody = RefreshCacheManager.createRequestBody(json)

    /**
     * Delegates to RefreshCacheManager.refreshCache, so every name reads and writes one flag. The
     * Java setter is renamed to avoid clashing with setRefreshCache1.
     */
    @set:JvmName("putRefreshCache1")
    var refreshCache1 by RefreshCacheManager::refreshCache

    fun setRefreshCache1(refresh: Boolean) = RefreshCacheManager.setRefreshCache1(refresh)

    object RefreshCacheManager {
        private const val TIMEOUT_SECONDS = 15L
        private val JSON_TYPE = "application/json; charset=utf-8".toMediaType()

        // by lazy is synchronized by default, so concurrent first calls still build one client.
        private val client: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor { HttpCacheInterceptor.getCacheInterceptorResponse(it) }
                .build()
        }

        /** 为true时下一次请求先清空该接口的缓存 */
        @JvmStatic
        var refreshCache = false

        @set:JvmName("putRefreshCache1")
        var refreshCache1 by ::refreshCache

        @JvmStatic
        fun setRefreshCache1(refresh: Boolean) {
            refreshCache = refresh
        }

        @JvmStatic
        @JvmOverloads
        fun getClient(maxTimeout: Boolean, maxSeconds: Long = 60): OkHttpClient {
            // With maxTimeout false, the shared client itself is returned. Otherwise newBuilder
            // keeps its pool and interceptor and only lengthens read and write timeouts:
            // getClient(true) gives 60 s, while connect stays 15 s.
            if (!maxTimeout) return client
            return client.newBuilder()
                .readTimeout(maxSeconds, TimeUnit.SECONDS)
                .writeTimeout(maxSeconds, TimeUnit.SECONDS)
                .build()
        }

        @JvmStatic
        fun createRequestBody(json: String): RequestBody = json.toRequestBody(JSON_TYPE)

        @JvmStatic
        fun createResponseBody(json: String): ResponseBody = json.toResponseBody(JSON_TYPE)

        @JvmStatic
        fun getRequestBodyJson(request: Request): String {
            val buffer = Buffer()
            // With no body, nothing is written and an empty string comes back.
            request.body?.writeTo(buffer)
            return buffer.readUtf8()
        }

        @JvmStatic
        fun cleanHttpCache() {
            DaoProvider.clearApiCache()
        }
    }
}
