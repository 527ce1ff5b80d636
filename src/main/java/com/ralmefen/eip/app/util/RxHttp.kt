/*
 * Sends JSON API requests and downloads files through OkHttp, handing every result to callbacks
 * that run on the current top activity's UI thread; when there is no top activity, those callbacks
 * are skipped. The public req, reqNor and uploadError methods turn their arguments into flags for
 * createHttpRequest. That method serializes the body and completes the URL, then calls
 * sendRequest, which encodes the flags as headers, picks a client and enqueues an HttpCallback.
 * Downloads start on a cached thread pool and enqueue a DownloadCallback, whose writeFile streams
 * the body to disk while an optional coroutine reports simulated progress.
 */
package com.ralmefen.eip.app.util

import android.content.Context
import app.callback.DownloadProgressCallback
import app.core.AppManager
import app.helper.H5UrlBuilder
import app.http.cache.HttpCacheInterceptor
import app.json.JsonUtil
import app.service.CacheConfig
import app.util2.ApiUrls
import app.util3.Logger2
import app.util3.ThreadPools
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import net.jalvovia.BaseCallback
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.Sink
import okio.buffer
import okio.sink

object RxHttp {
    const val TAG = "RxHttp"
    private fun completeUrl(url: String): String {
        return if (!url.startsWith("http")) ApiUrls.BASE_URL + url else url
    }

    private fun createHttpRequest(
        url: String,
        method: HttpMethod,
        postBody: Any?,
        callback: BaseCallback<*>?,
        firstReq: Boolean,
        maxTimeout: Boolean = false,
        needEncrypt: Boolean = true
    ) {
        // When enableLaunch() is false, the JSON serialization and the enqueue happen on the
        // caller's thread.
        if (HttpCacheInterceptor.enableLaunch()) {
            // 开启协程处理耗时操作
            CoroutineScope(Dispatchers.IO).launch {
                val completeUrl = completeUrl(url)
                val bodyJson = JsonUtil.toJSONString(postBody)
                val isPost = HttpMethod.POST == method
                // The cast to BaseCallback<String> is unchecked because of type erasure, so it
                // never rejects a callback with a different type argument.
                sendRequest(
                    completeUrl,
                    bodyJson,
                    isPost,
                    maxTimeout,
                    needEncrypt,
                    firstReq,
                    callback as? BaseCallback<String>
                )
                // Cancelling the scope here does not affect the request, because enqueue has
                // already returned and the response arrives on an OkHttp thread.
                this.cancel()
            }
        } else {
            sendRequest(
                completeUrl(url),
                JsonUtil.toJSONString(postBody),
                HttpMethod.POST == method,
                maxTimeout,
                needEncrypt,
                firstReq,
                callback as BaseCallback<String>?
            )
        }

    }

    private fun sendRequest(
        url: String,
        body: String?,
        isPost: Boolean,
        maxTimeout: Boolean,
        needEncrypt: Boolean = true,
        firstReq: Boolean,
        callback: BaseCallback<String>?
    ) {
        // An invalid URL returns before any callback method runs, so neither onError nor
        // onFinished fires.
        if (!isValidUrl(url)) return
        try {
            val builder: Request.Builder = Request.Builder()
            builder.url(url)
            // The flags travel as the string headers "true"/"false", so whatever reacts to them
            // has to read them from the request that getClient's client sends.
            builder.header("firstReq", firstReq.toString())
            builder.header("needEncrypt", needEncrypt.toString())
            // A POST with a null or empty body never calls builder.post, so OkHttp sends it as a
            // GET.
            if (isPost) {
                if (!body.isNullOrEmpty()) {
                    val requestBody: RequestBody = CacheConfig.RefreshCacheManager.createRequestBody(body)
                    builder.post(requestBody)
                }
            }
            // maxTimeout is true only for HttpType.TIMEOUT and selects a different client from
            // RefreshCacheManager.
            val client: OkHttpClient = CacheConfig.RefreshCacheManager.getClient(maxTimeout)
            client.newCall(builder.build()).enqueue(HttpCallback(callback))
        } catch (e: IllegalArgumentException) {
            Logger2.e("url=$url, e=$e")
        } catch (e: Exception) {
            Logger2.e("url=$url, e=$e")
        }
    }

    @JvmStatic
    fun downLoadApk(url: String, savePath: String?, callback: DownloadProgressCallback<*>?) {
        if (!isValidUrl(url)) return
        ThreadPools.executeCachePool { // 在这里执行下载任务
            doDownloadApk(url, savePath, callback)
        }
    }

    @JvmStatic
    fun downLoadFile(url: String, savePath: String?, callback: DownloadProgressCallback<*>?) {
        if (!isValidUrl(url)) return
        ThreadPools.executeCachePool { // 在这里执行下载任务
            doDownloadFile(url, savePath, callback)
        }
    }

    private fun doDownloadApk(
        url: String,
        savePath: String?,
        callback: DownloadProgressCallback<*>?
    ) {
        try {
            // The URL returned by appendUrlRandom is the one requested, while failure logs print
            // the caller's original url.
            val updateableUrl = H5UrlBuilder.appendUrlRandom(url)
            val request: Request = Request.Builder().url(updateableUrl).build()
            // APK downloads use getClient(true, 600) and showProgress = true, so they get
            // simulated progress; doDownloadFile uses getClient(true) and no progress.
            CacheConfig.RefreshCacheManager.getClient(true, 600)
                .newCall(request)
                .enqueue(DownloadCallback(savePath, callback as DownloadProgressCallback<File>?, true))
        } catch (e: IllegalArgumentException) {
            Logger2.e("url=$url, e=$e")
        } catch (e: Exception) {
            Logger2.e("url=$url, e=$e")
        }
    }

    private fun doDownloadFile(
        url: String,
        savePath: String?,
        callback: DownloadProgressCallback<*>?
    ) {
        try {
            val updateableUrl = H5UrlBuilder.appendUrlRandom(url)
            val request: Request = Request.Builder().url(updateableUrl).build()
            CacheConfig.RefreshCacheManager.getClient(true)
                .newCall(request)
                .enqueue(DownloadCallback(savePath, callback as DownloadProgressCallback<File>?, false))
        } catch (e: IllegalArgumentException) {
            Logger2.e("url=$url, e=$e")
        } catch (e: Exception) {
            Logger2.e("url=$url, e=$e")
        }
    }

    private fun isValidUrl(url: String?): Boolean {
        var isValid = url != null && url.isNotEmpty() && (url.startsWith("http"))
        if (!isValid) Logger2.i(TAG, "url=$url 不是http链接")
        return isValid
    }

    /**
     * createHttpRequest only tests for POST, so every other value, including PUT or DELETE, is
     * sent as a GET.
     */
    enum class HttpMethod(val v: String) {
        GET("GET"), POST("POST"), PUT("PUT"), PATCH("PATCH"), HEAD("HEAD"), MOVE("MOVE"), COPY(
            "COPY"
        ),
        DELETE("DELETE"), OPTIONS("OPTIONS"), TRACE("TRACE"), CONNECT("CONNECT");

        override fun toString(): String {
            return v
        }
    }

    class HttpCallback internal constructor(private val callback: BaseCallback<String>?) :
        Callback {
        /**
         * The error and finish callbacks are posted together to the UI thread, onError first; the
         * call is then cancelled if it is still live.
         */
        override fun onFailure(call: Call, e: IOException) {
            Logger2.e(TAG, "onFailure $e")
            AppManager.appManager.topActivity?.runOnUiThread {
                callback?.onError(e, true)
                callback?.onFinished()
            }
            if (!call.isCanceled()) {
                call.cancel()
            }
        }

        override fun onResponse(call: Call, response: Response) {
            val body = response.body
            // string() reads the whole body into memory and can be consumed only once.
            val json = body?.string()
            // Success needs a non-empty body that is either valid JSON or comes from a non-API
            // URL; an HTML page from an API URL, or an empty body, yields only onFinished with no
            // onError.
            if (!json.isNullOrEmpty() && (JsonUtil.isJson(json) || !ApiUrls.isApiUrl(
                    response.request.url.toString()
                ))
            ) {
                AppManager.appManager.topActivity?.runOnUiThread {
                    callback?.onSuccess(json)
                    callback?.onFinished()
                }
            } else {
                AppManager.appManager.topActivity?.runOnUiThread {
                    callback?.onFinished()
                }
            }
            if (!call.isCanceled()) {
                call.cancel()
            }
        }
    }

    class DownloadCallback(
        private val savePath: String?,
        private val callback: DownloadProgressCallback<File>?,
        private val showProgress: Boolean = false
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            Logger2.e(TAG, "DownloadCallback onFailure $e")
            AppManager.appManager.topActivity?.runOnUiThread {
                callback?.onError(e, true)
                callback?.onFinished()
            }
        }

        override fun onResponse(call: Call, response: Response) {
            // A non-successful response is closed and reported through onError and onFinished.
            if (response.isSuccessful) {
                // writeFile runs on OkHttp's callback thread, so the disk write blocks that thread
                // until it is done.
                writeFile(savePath, response, callback, showProgress)
            } else {
                response.close()
                AppManager.appManager.topActivity?.runOnUiThread {
                    // For example, a 404 reaches the callback as IOException("HTTP 404").
                    callback?.onError(IOException("HTTP ${response.code}"), true)
                    callback?.onFinished()
                }
            }
        }
    }

    private fun writeFile(
        savePath: String?,
        response: Response,
        callback: DownloadProgressCallback<File>?,
        showProgress: Boolean = false
    ) {
        // Counter shared with the ticker coroutine below; it is only ever touched from that
        // coroutine.
        var mockProgressIndex = 0L
        // 模拟进度
        var job: Deferred<Unit>? = if (showProgress) {
            // The action runs before each 400 ms delay, so it reports 1 at once and 99 after about
            // 39.2 s, and then stays silent because of the < 100 check. These onLoading calls run
            // on an IO thread, not the UI thread.
            launchPeriodicAsync(CoroutineScope(Dispatchers.IO), 400) {
                if (++mockProgressIndex < 100) {
                    callback?.onLoading(100, mockProgressIndex, true)
                }
            }
        } else {
            null
        }
        var sink: BufferedSink? = null
        var sinkInput:Sink? = null
        try {
            Logger2.d(TAG,savePath)
            val saveFile: File? = if (savePath != null) File(savePath) else null
            // saveFile is null only when savePath is null; the return still goes through finally,
            // which stops the ticker and posts onFinished.
            if (saveFile == null) {
                AppManager.appManager.topActivity?.runOnUiThread {
                    callback?.onError(Exception("saveFile == null"), true)
                }
                return
            }
            // sink() creates or overwrites the file; a missing parent directory throws here and is
            // reported through onError.
            sinkInput = saveFile.sink()
            sink = sinkInput.buffer()
            val source = response.body?.source()
            // With no body source, an empty file is still written and reported as a success.
            if (source != null) {
                sink.writeAll(source)
            }
            // The explicit close flushes the buffer before success is reported; the close in
            // finally covers the paths where an exception was thrown.
            sink.close()
            Logger2.d(TAG, "download success")
            AppManager.appManager.topActivity?.runOnUiThread {
                callback?.onLoading(100, 100, true)
                callback?.onSuccess(saveFile)
            }
        } catch (e: Exception) {
            AppManager.appManager.topActivity?.runOnUiThread {
                callback?.onError(e, true)
            }
            Logger2.d(TAG, "download failed")
        } finally {
            job?.cancel()
            try {
                sink?.close()
                sinkInput?.close()
                Logger2.d(TAG, "finally job?.cancel()")
            } catch (_: Exception) {
            }
            // runOnUiThread posts in call order, so onFinished arrives after the onSuccess or
            // onError posted above.
            AppManager.appManager.topActivity?.runOnUiThread {
                callback?.onFinished()
            }
        }
    }

    enum class HttpType(private val v: Int) {
        FIRST(1), DEFAULT(2), TIMEOUT(3)
    }

    @JvmStatic
    fun req(
        context: Context,
        postBody: Any?,
        url: String,
        method: HttpMethod,
        type: HttpType,
        callback: BaseCallback<*>?
    ) {
        // FIRST sets the firstReq header to "true", TIMEOUT selects the maxTimeout client, and
        // DEFAULT does neither.
        val firstReq = HttpType.FIRST == type
        val maxTimeout = HttpType.TIMEOUT == type
        createHttpRequest(url, method, postBody, callback, firstReq, maxTimeout, true)
    }

    @JvmStatic
    fun reqNor(
        context: Context,
        postBody: Any?,
        url: String,
        method: HttpMethod,
        callback: BaseCallback<*>?
    ) {
        // This is the only entry point that sends needEncrypt as "false".
        createHttpRequest(url, method, postBody, callback, false, false, false)
    }

    @JvmStatic
    fun uploadError(
        postBody: Any?,
        url: String,
        method: HttpMethod,
        callback: BaseCallback<*>?
    ) {
        // Its flags match the short req overload below: firstReq false, maxTimeout false,
        // needEncrypt true.
        createHttpRequest(
            url,
            method,
            postBody,
            callback,
            firstReq = false,
            maxTimeout = false,
            needEncrypt = true
        )
    }

    // 使用 Kotlin 协程实现类似于 RxJava 的 interval 的功能
    private fun launchPeriodicAsync(
        scope: CoroutineScope,
        repeatMillis: Long,
        action: () -> Unit
    ): Deferred<Unit> = scope.async {
        // A positive period loops until the Deferred is cancelled, with delay as the cancellation
        // point; zero or a negative period runs the action only once.
        if (repeatMillis > 0) {
            while (isActive) {
                action()
                delay(repeatMillis)
            }
        } else {
            action()
        }
    }

    @JvmStatic
    fun req(
        context: Context, postBody: Any?, url: String, method: HttpMethod,
        callback: BaseCallback<*>?
    ) {
        // Same flags as req with HttpType.DEFAULT.
        createHttpRequest(url, method, postBody, callback, false, false, true)
    }
}
