/*
 * OkHttp interceptor that forces cached responses while the device is offline. It also rewrites
 * the Cache-Control header of every response, with the online stale limit given in days.
 */
package app.netcache

import me.hgj.jetpackmvvm.base.appContext
import app.json.NetworkUtils
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * 入参为缓存的天数，无网络时强制使用缓存
 */
class CacheInterceptor(var day: Int = 7) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // 无网络设置强制取缓存
        if (!NetworkUtils.isNetworkAvailable(appContext)) {
            request = request.newBuilder()
                .cacheControl(CacheControl.FORCE_CACHE)
                .build()
        }
        // Connectivity is checked again after the call returns, so the header chosen below follows
        // the state at response time, not request time.
        val response = chain.proceed(request)
        // 返回以下构建的响应
        return if (!NetworkUtils.isNetworkAvailable(appContext)) {
            val maxAge = 60 * 60
            response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=$maxAge")
                .build()
        } else {
            // With the default day = 7 this is 60*60*24*7 = 604800 seconds; offline responses get
            // max-age=3600 instead.
            val maxStale = 60 * 60 * 24 * day
            response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
                .build()
        }
    }

}
