/*
 * Intercepts app API calls made through an OkHttp chain, serving them from an encrypted local
 * cache when a still-valid entry exists and otherwise sending them to the network. On a network
 * call the body is optionally wrapped and encoded, the reply decoded, and the result stored for a
 * number of seconds derived from annotations on ApiUrls properties and from the remote http cache
 * config. getCacheInterceptorResponse drives the flow: error-environment header, user placeholder
 * replacement, lookupCache (which uses buildCacheKey and getAnnotatedCacheTime), then the network
 * path and an optional test log upload. State shared across calls lives in
 * RefreshCacheManager.refreshCache and the annotation map cached in AppState.mTempAnnotationList.
 */
package app.http.cache

import android.text.TextUtils
import app.apilog.DaoProvider
import app.config2.AppState
import app.crypto.CacheCipher
import app.crypto.ResponseCipher
import app.detection.DetectionLists
import app.helper.CommonUtil
import app.helper.DeviceInfo2 as DeviceUtils
import app.helper.UserRequests
import app.helper.UserSession
import app.json.DateUtils
import app.json.JsonUtil
import app.json.Md5Utils
import app.json.NetworkUtils
import app.json.TimeCountUtil
import app.model.DeviceInfo2
import app.service.CacheConfig.RefreshCacheManager
import app.util2.ApiUrls
import app.util2.ViewUtils2
import app.util3.Logger2
import app.util3.StringUtils
import api.testlog.TestApiLog
import com.ralmefen.eip.app.annotation.QzAnnApiCache
import com.ralmefen.eip.app.annotation.QzAnnBanCache
import com.ralmefen.eip.app.util.QzCustomConfig
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.TestUtil
import com.ralmefen.eip.app.util.qz.QzHomeMenuUtil
import com.ralmefen.eip.app.util.security.util.ErrorEnvUtil
import com.ralmefen.eip.data.bean.PostBean
import com.ralmefen.eip.data.bean.dao.ApiCacheBean
import java.nio.charset.Charset
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

object HttpCacheInterceptor {

    /**
     * An annotation time of -1 means "follow the default cache time", the same as having no
     * QzAnnApiCache at all.
     */
    private const val UNSET_CACHE_TIME = -1
    /**
     * 86400 seconds; the fallback default cache time, and the value that triggers the end-of-day
     * adjustment in resolveCacheTime.
     */
    private const val DAY_SECONDS = 24 * 60 * 60

    /**
     * Reads the enable_launch flag of the http cache config; false when no config or no httpCache
     * section is loaded.
     */
    fun enableLaunch(): Boolean {
        return getHttpCacheConfig()?.enable_launch ?: false
    }

    /**
     * Returns a non-null response only when the environment is flagged as abnormal and
     * DetectionLists.autoKill() is set; in every other case it returns null and the caller
     * continues with the real request.
     */
    private fun handleErrorEnv(request: Request): Response? {
        if (ErrorEnvUtil.mIsErrorEvn) {
            val startTime = TimeCountUtil.currTime
            Logger2.e("RxHttp", "异常环境状态 & 错误码 = ${ErrorEnvUtil.mErrorEnvCode}，设置请求头：envErrorCode")
            val newReq = request.newBuilder()
                .header("envErrorCode", ErrorEnvUtil.mErrorEnvCode.toString())
                .build()

            if (DetectionLists.autoKill()) {
                //获取是否需要自动关闭
                Logger2.e("RxHttp", "配置允许在检测到异常时自动关闭app，即将杀掉进程并退出")
                ErrorEnvUtil.exitAppWithDelay(3000)
                // After scheduling the process exit, an empty 200 response stands in for the
                // server so the chain ends without touching the network.
                return Response.Builder().request(newReq).protocol(Protocol.HTTP_1_1)
                    .message("Hi Guys").code(200)
                    .body(RefreshCacheManager.createResponseBody("")).build()
            }
            TimeCountUtil.printTotalTime(startTime, "异常环境状态 & 错误码 检测", newReq.url.toString())
        }
        return null
    }

    /**
     * Returns ((hit, cachedResponse), (cacheKey, cacheTime)); the key and time are returned even
     * on a miss so the caller can store the network result under the same key for the same
     * duration.
     */
    private fun lookupCache(
        request: Request,
        url: String,
        bodyParams: String
    ): Pair<Pair<Boolean, Response?>, Pair<String, Int>> {
        // With caching disabled the key is "" and the time 0, which later makes the caller skip
        // storing anything.
        if (!isCacheEnabled()) return Pair(Pair(false, null), Pair("", 0))

        //获取本次接口需要被缓存的时间，返回0表示不进行缓存
        var temp = TimeCountUtil.currTime
        val cacheKey = buildCacheKey(url, bodyParams)
        // buildCacheKey yields "" only when caching is off, so an empty key also forces a cache
        // time of 0.
        val cacheTime = if (cacheKey.isNotEmpty()) {
            getAnnotatedCacheTime(url, bodyParams)
        } else {
            0
        }
        TimeCountUtil.printTotalTime(temp, "cache --  通过注解获取url的缓存时间，cacheTime=$cacheTime", url)
        //如果本次接口需要被缓存则再进一步判断是否需要刷新缓存和获取是否有有效的缓存
        temp = TimeCountUtil.currTime
        val cacheBean = when {
            cacheTime != 0 -> {
                // In refresh mode the old entries are deleted through the DAO, passing both the
                // body-less key and the full key, and whatever that call returns is treated as the
                // cached entry.
                if (RefreshCacheManager.refreshCache && cacheKey.isNotEmpty()) {
                    Logger2.i(
                        "RxHttp",
                        "cache --  HttpClientUtil.refreshCache=true，需要先清空 $url 的缓存"
                    )
                    val apiCacheDao = DaoProvider.apiCacheDao(ViewUtils2.getContext())
                    apiCacheDao?.deleteAndQueryInTransaction(
                        buildCacheKey(
                            url,
                            ""
                        ), cacheKey
                    )
                } else if (cacheKey.isNotEmpty()) {
                    val apiCacheDao = DaoProvider.apiCacheDao(ViewUtils2.getContext())
                    apiCacheDao?.queryInTransaction(cacheKey)
                } else {
                    null
                }
            }
            else -> {
                null
            }
        }

        TimeCountUtil.printTotalTime(
            temp,
            "cache -- " + " 尝试获取缓存数据 cacheBean?.k=" + cacheBean?.k,
            url
        )

        temp = TimeCountUtil.currTime
        // A null or undecodable stored value becomes "", which fails the JSON check, so it counts
        // as a miss.
        val cacheValue = CacheCipher.decodeCache(cacheBean?.v)?.let {
            String(it, Charset.forName("UTF-8"))
        } ?: ""
        // A hit needs both a JSON payload and an expiry timestamp (milliseconds) later than now; a
        // missing entry has date 0 and never qualifies.
        val isEffectiveCache =
            JsonUtil.isJson(cacheValue) && (cacheBean?.date ?: 0L) > System.currentTimeMillis()

        TimeCountUtil.printTotalTime(
            temp,
            "cache -- " + " 尝试对缓存数据进行解密，isEffectiveCache=${isEffectiveCache}，cacheValue.length=${cacheValue.length}",
            url
        )
        return if (isEffectiveCache) {
            Logger2.i(
                "RxHttp",
                "$url 本地缓存不为空，使用缓存值：${StringUtils.getFirstStrAndSub(50,cacheValue)}"
            )
            temp = TimeCountUtil.currTime
            // The message TAG_IS_CACHE_RESPONSE marks the synthetic 200 response built from the
            // cached JSON, letting it be told apart from a network reply whose message is REBUILD.
            val response = Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                .message("TAG_IS_CACHE_RESPONSE").code(200)
                .body(RefreshCacheManager.createResponseBody(cacheValue)).build()
            TimeCountUtil.printTotalTime(
                temp,
                "cache -- " + " 使用缓存数据，重构响应体",
                url
            )
            Pair(Pair(isEffectiveCache, response), Pair(cacheKey, cacheTime))
        } else {
            Pair(Pair(isEffectiveCache, null), Pair(cacheKey, cacheTime))
        }
    }

    private fun isCacheEnabled(): Boolean {
        return getHttpCacheConfig()?.enable ?: false
    }

    /**
     * 解析缓存时间（未设置 / -1 时使用默认缓存时间）
     */
    private fun resolveCacheTime(annoCacheTime: Int?): Int {
        var cacheTimeTemp = when {
            //是否禁用缓存
            annoCacheTime == 0 -> {
                0
            }
            annoCacheTime == null || annoCacheTime == UNSET_CACHE_TIME -> {
                //未注解任何缓存时间或者缓存时间设置为-1都跟随默认缓存时间
                getDefaultCacheTime()
            }
            else -> annoCacheTime
        }
        // A positive force_time overrides every positive cache time, so disabled (0) APIs stay
        // disabled.
        val httpCacheForceConfigTime = getHttpCacheConfig()?.force_time ?: 0
        //如果当前配置了指定的缓存时间并且缓存不为0，那么就使用配置的缓存时间
        if (cacheTimeTemp > 0 && httpCacheForceConfigTime > 0) {
            Logger2.i(
                "RxHttp",
                "当前配置了强制的缓存时间，则将所有需要缓存的api的缓存时间强制改为配置值：$httpCacheForceConfigTime 秒"
            )
            cacheTimeTemp = httpCacheForceConfigTime
        } else {
            //未配置强制缓存时间，并且默认缓存时间被配置成24小时的时候，则以最近的晚上12点为单位进行修正
            if (cacheTimeTemp == DAY_SECONDS) {
                //以最近的晚上12点为单位
                cacheTimeTemp = (DateUtils.getTodayEndTime() / 1000).toInt()
            }
        }
        return cacheTimeTemp
    }

    /**
     * 这里切记，未配置注解的链接会默认开启缓存并且跟随默认的缓存时间
     */
    private fun getAnnotatedCacheTime(url: String, bodyParams: String): Int {
        var addCacheTime = 0
        // Keys in the annotation map are property values of ApiUrls, so the base URL is stripped
        // to compare relative paths.
        val relativeUrl = url.replace(ApiUrls.BASE_URL, "")
        if (!ApiUrls.isApiUrl(url)) {
            return 0
        }
        if (!isCacheEnabled()) {
            Logger2.i("RxHttp", "当前配置设置了禁止http缓存，跳过。")
            return 0
        }
        if (isCustomDataUrl(bodyParams)) {
            Logger2.i("RxHttp", "当前链接 $url，为【数据定制】缓存时间特殊化处理 time=" + 5 * 60 + "秒 进行缓存")
            return 5 * 60
        }
        try {
            val tempAnnotationList = AppState.mTempAnnotationList
            //因为已经注解了，所以只有一次反射机会
            if (tempAnnotationList != null) {
                val annotatedCacheTime = tempAnnotationList[relativeUrl]
                return annotatedCacheTime ?: 0
            } else {
                val annotationMap = HashMap<String, Int>()
                val apiUrls = ApiUrls::class
                // Each declared property of ApiUrls is mapped to its cache time; QzAnnBanCache
                // forces 0, otherwise QzAnnApiCache (or its absence) goes through
                // resolveCacheTime, and properties with equal values overwrite earlier ones.
                for (memberProperty in apiUrls.declaredMemberProperties) {
                    val kpValue = getKpValue(memberProperty)
                    val noCache =
                        memberProperty.annotations.firstOrNull { it is QzAnnBanCache } as? QzAnnBanCache
                    if (noCache == null) {
                        //获取是否有注解缓存
                        val apiCache =
                            memberProperty.annotations.firstOrNull { it is QzAnnApiCache } as? QzAnnApiCache
                        addCacheTime = resolveCacheTime(apiCache?.time)
                        Logger2.i(
                            "RxHttp",
                            "当前链接 ${memberProperty.name}=$url，是否有自定义缓存时间注解：${apiCache != null}，使用${if (apiCache != null) "自定义时间" else "默认时间"} time=${addCacheTime}秒 进行缓存"
                        )
                    } else {
                        Logger2.i("RxHttp", "当前链接 $url 明确禁用HTTP缓存，跳过")
                        addCacheTime = 0
                    }
                    annotationMap[kpValue] = addCacheTime
                }
                // The map is published only after the full scan, so an exception mid-scan leaves
                // it null and the scan is retried on the next call.
                AppState.mTempAnnotationList = annotationMap
                return annotationMap[relativeUrl] ?: 0
            }
        } catch (e: Exception) {
            Logger2.e("RxHttp", e)
        }
        return 0
    }

    /**
     * Null when the custom config or its httpCache section is missing, which makes every cache
     * switch read as off.
     */
    private fun getHttpCacheConfig(): QzCustomConfig.HttpCacheBean? {
        QzCustomConfig.getConfig()?.httpCache
            ?.let {
                return it
            }
        return null
    }

    /**
     * Non-API URLs pass straight through; for API URLs the response is either the cached one or a
     * rebuilt network response carrying the decoded body.
     */
    fun getCacheInterceptorResponse(chain: Interceptor.Chain): Response {
        val startTime = TimeCountUtil.currTime
        var request = chain.request()
        val url = request.url.toString()
        if (!ApiUrls.isApiUrl(url)) {
            return chain.proceed(request)
        }
        // When auto-kill applies, its placeholder response is returned before any other work.
        handleErrorEnv(request)?.let { response -> return response }
        if (ErrorEnvUtil.mIsErrorEvn) {
            request = request.newBuilder()
                .header("envErrorCode", ErrorEnvUtil.mErrorEnvCode.toString())
                .build()
        }
        var temp = TimeCountUtil.currTime
        val refreshCacheManager = RefreshCacheManager
        var bodyParams = refreshCacheManager.getRequestBodyJson(request)
        //获取body内容后进行字段替换
        bodyParams = replaceUserPlaceholders(bodyParams)
        var isPostBeanEntry = 0
        // Both flags come from request headers whose value must be exactly "true"; needEncrypt
        // selects the PostBean wrapping and decoding, firstReq is passed to the encoder and clears
        // the token when the user is not logged in.
        val isNeedEncrypt = TextUtils.equals("true", request.header("needEncrypt"))
        val needDecrypt = TextUtils.equals("true", request.header("firstReq"))

        if (isNeedEncrypt) {
            isPostBeanEntry = 1
        }

        TimeCountUtil.printTotalTime(temp, "请求字段初始化", url)
        //检测是否存未过期的本地缓存，有则返回被缓存的信息（包含缓存时间）
        val cacheResult = lookupCache(request, url, bodyParams)
        val isCache = cacheResult.first.first
        var response = cacheResult.first.second
        val cacheKey = cacheResult.second.first
        var cacheTime = cacheResult.second.second
        var resultUrlFirst: String? = null
        var apiTimeOutMills = 0L

        var newBodyParams: PostBean? = null
        // On a cache hit the whole network branch is skipped, so refreshCache is not reset and
        // apiTimeOutMills stays 0.
        if (response != null && isCache) {//如果缓存机制不被启动或者没有缓存就进行网络请求并根据注解决定是否进行缓存启用和缓存时间
        } else {
            if (isNeedEncrypt) {
                val startTimeJiaJie = TimeCountUtil.currTime
                val deviceInfo2 = DeviceInfo2()
                if (needDecrypt && !UserSession.isLogin()) {
                    deviceInfo2.token = null
                }
                // A missing token outside a firstReq call triggers UserRequests.getIndexInfo(null)
                // before the device info is encoded.
                if (TextUtils.isEmpty(deviceInfo2.token) && !needDecrypt) {
                    UserRequests.getIndexInfo(null)
                }
                val deviceInfoJson = JsonUtil.toJSONString(deviceInfo2)
                val headValues = CacheCipher.encode(deviceInfoJson, needDecrypt)
                val jiaMiSendJson = CacheCipher.encode(bodyParams, needDecrypt)
                // The outgoing body becomes a PostBean holding the encoded device info and the
                // encoded original JSON body.
                newBodyParams = PostBean(headValues, jiaMiSendJson)
                TimeCountUtil.printTotalTime(startTimeJiaJie, "加密请求体", url)
            }
            //根据是否需要加密重新将请求的body进行更改
            temp = TimeCountUtil.currTime
            // Only POST requests get the replaced body; other methods are sent with the request as
            // built so far.
            if (RxHttp.HttpMethod.POST.v == request.method) {
                val requestBuilder = request.newBuilder()
                if (isNeedEncrypt) {
                    requestBuilder.post(refreshCacheManager.createRequestBody(JsonUtil.toJSONString(newBodyParams)))
                } else {
                    requestBuilder.post(refreshCacheManager.createRequestBody(bodyParams))
                }
                request = requestBuilder.build()
            }

            TimeCountUtil.printTotalTime(temp, "根据是否需要加密重新装配body", url)
            //设置好正确的请求之后，开始进行网络请求
            val startTime2 = System.currentTimeMillis()
            val response2 = chain.proceed(request)
            // 记录网络请求耗时
            apiTimeOutMills = System.currentTimeMillis() - startTime2
            TimeCountUtil.printTotalTime(startTime2, "网络请求耗时", url)
            temp = TimeCountUtil.currTime
            //获取返回的body
            val resultUrlFirstTemp = response2.body?.string() ?: ""
            //原始response中返回的body
            resultUrlFirst = resultUrlFirstTemp
            var fullyResult: String? = null

            //解密数据
            if (isPostBeanEntry == 1) {
                val postBean = JsonUtil.parseObject(resultUrlFirstTemp, PostBean::class.java)
                if (postBean != null) {
                    val head = postBean.h
                    //解密头，校验没有问题再解密body
                    val decodeResult = ResponseCipher.decodeResult(head)
                    val _headValues = ResponseCipher.parseHeadInfo(decodeResult)
                    fullyResult = when (_headValues) {
                        null -> {
                            Logger2.i("QzHead", "$url $decodeResult")
                            ""
                        }
                        else -> {
                            ResponseCipher.decodeResult(postBean.b)
                        }
                    }
                }
            } else {
                //另原始返回数据进行其他操作
                fullyResult = resultUrlFirstTemp
            }

            val resultFirst = StringUtils.getFirstStr(fullyResult, "")
            TimeCountUtil.printTotalTime(temp, "解密数据", url)
            //如果注解中有缓存时间说明需要进行数据的缓存,缓存时间不为0的时候才更新缓存
            if (cacheKey.isNotEmpty() && cacheTime > 0 && response2.isSuccessful) {
                temp = TimeCountUtil.currTime
                val apiCacheDao = DaoProvider.apiCacheDao(ViewUtils2.getContext())
                apiCacheDao?.let {
                    apiCacheDao.insertOrUpdateTransaction(ApiCacheBean().apply {
                        this.k = cacheKey
                        // The decoded plain result, not the raw server body, is what gets encoded
                        // into the cache.
                        this.v = CacheCipher.encodeCache(resultFirst)
                        this.date = System.currentTimeMillis() + cacheTime * 1000L
                    })
                }
                TimeCountUtil.printTotalTime(temp, "保存缓存", url)
            }

            temp = TimeCountUtil.currTime
            val builder = response2.newBuilder()
                .message("REBUILD")
            //重新组装已经解密的数据
            response =
                builder.body(refreshCacheManager.createResponseBody(resultFirst)).build()
            //修改完响应体之后需要赶紧将全局变量refreshCache=false，表示已经刷新完成，需要缓存
            refreshCacheManager.refreshCache = false
            TimeCountUtil.printTotalTime(temp, "重新组装已经解密的数据返回", url)
        }

        // Test log upload runs only when enabled, for API URLs, and on WiFi; any exception inside
        // is logged and does not affect the returned response.
        if (TestUtil.testLogSendEnable() && ApiUrls.isApiUrl(url) && NetworkUtils.isWiFi(ViewUtils2.getContext())) {
            temp = TimeCountUtil.currTime
            try {
                val productName = DeviceUtils.getDeviceName()
                val imei = CommonUtil.getDeviceOnlyId()
                val uid = UserSession.getUid()
                // For encrypted calls the logged body is the PostBean JSON, which is null on a
                // cache hit because newBodyParams is only set on the network path.
                val body = if (isPostBeanEntry == 1) {
                    JsonUtil.toJSONString(newBodyParams)
                } else {
                    bodyParams
                }
                val pageIndex = TestUtil.getTestPageIndex(bodyParams) ?: "0"
                val pageIndexInt = StringUtils.strToInt(pageIndex)
                var descName = "暂无描述"
                // The description is the last path segment without its query, e.g.
                // ".../a.json?b=1&c=3" gives "a.json"; a segment starting with "?" is kept whole
                // because the check needs an index above 0.
                if (url.isNotEmpty()) {
                    val stringOfDescName =
                        url.substring(url.lastIndexOf("/") + 1)
                    //要命，居然还有 a.json?b=1&c=3
                    descName = if (stringOfDescName.indexOf("?") > 0) {
                        stringOfDescName.substring(0, stringOfDescName.lastIndexOf("?"))
                    } else {
                        stringOfDescName
                    }
                }
                val methodType = request.method
                val currTime = System.currentTimeMillis()
                //做一个唯一标识
                val customUniqueValue = Md5Utils.getMd5(
                    "${uid},${productName},${imei},${pageIndexInt},${url},${currTime}"
                )
                val filterDesc = CacheCipher.cacheTag ?: ""
                val testApiLogTemp = TestApiLog(
                    uid,
                    customUniqueValue,
                    methodType,
                    descName,
                    filterDesc,
                    url,
                    body,
                    resultUrlFirst ?: "",
                    productName,
                    imei,
                    isPostBeanEntry,
                    if (isCache) 1 else 0,
                    pageIndexInt,
                    apiTimeOutMills.toInt()
                )
                TestUtil.send(testApiLogTemp)
            } catch (e: Exception) {
                Logger2.e(e)
            }
            TimeCountUtil.printTotalTime(temp, "发送log数据到本地接口", url)
        }

        TimeCountUtil.printTotalTime(startTime, "整个拦截器整体（包括网络请求+加解密）", url)
        TimeCountUtil.printAll()
        return response
    }

    /**
     * Key is the MD5 of the URL followed by the MD5 of the body, so the same URL with different
     * bodies is cached separately; "" when caching is off.
     */
    private fun buildCacheKey(url: String, bodyParams: String): String {
        // 允许缓存才进行缓存的读取
        if (!isCacheEnabled()) {
            return ""
        }
        val cacheKey = Md5Utils.getMd5(url) + Md5Utils.getMd5(bodyParams)
        return cacheKey.ifEmpty { "default_key" }
    }

    /**
     * 获取KProperty1在ApiUrls中的值，获取失败时返回空字符串
     */
    private fun getKpValue(runnable: KProperty1<ApiUrls, Any?>): String {
        var kpValue = ""
        try {
            kpValue = runnable.get(ApiUrls).toString()
        } catch (e: IllegalStateException) {
            Logger2.e("RxHttp", "getKpValue 错误： ${runnable.name}")
        } catch (e: Exception) {
            Logger2.e("RxHttp", "getKpValue 错误： ${runnable.name}")
        }
        return kpValue
    }

    /**
     * Only for logged-in users, and only if the body contains "u_id":"0" or "u_id":"", both forms
     * are replaced with the real uid and "u_name":"" with the user name; e.g. {"u_id":"0"} becomes
     * {"u_id":"42"} for uid 42.
     */
    private fun replaceUserPlaceholders(bodyParams: String?): String {
        var params = bodyParams ?: ""
        var isLogin = UserSession.isLogin()

        if (isLogin) {
            if (params.contains(formatUidField("0")) || params.contains(
                    formatUidField(
                        ""
                    )
                )
            ) {
                val newParam = formatUidField(UserSession.getUid())
                val errorP = formatUidField("0")
                val emptyP = formatUidField("")
                params = params.replace(errorP, newParam)
                params = params.replace(emptyP, newParam)

                val newNP = formatUnameField(UserSession.getUname())
                val emptyNP = formatUnameField("")
                params = params.replace(emptyNP, newNP)
            }
        }
        return params
    }

    private fun formatUidField(uid: String): String {
        return String.format("\"u_id\":\"%s\"", uid)
    }

    private fun formatUnameField(uname: String): String {
        return String.format("\"u_name\":\"%s\"", uname)
    }

    /**
     * True when the body has a fun_type field equal to either the CUSTOM_DATA or the
     * CUSTOM_DATA_PRE menu type value, matched as exact JSON text without spaces.
     */
    private fun isCustomDataUrl(bodyParams: String): Boolean {
        val isPre =
            bodyParams.contains("\"fun_type\":\"" + QzHomeMenuUtil.MenuType.CUSTOM_DATA_PRE.v + "\"")
        return (bodyParams.contains("\"fun_type\":\"" + QzHomeMenuUtil.MenuType.CUSTOM_DATA.v + "\"")
                or isPre)
    }

    /**
     * The config's time setting in seconds, or 86400 when no cache config is loaded.
     */
    private fun getDefaultCacheTime(): Int {
        return getHttpCacheConfig()?.time ?: DAY_SECONDS
    }
}
