/*
 * Keeps one-tap login state in shared preferences and drives OneLoginHelper around it. A masked
 * phone number and an operator type are cached as JSON under one key. The SIM info and SIM state
 * checks compare the current value with a stored snapshot and wipe that cache on any difference,
 * so a cached number does not outlive its card. doAutoLogin first makes sure the SDK is
 * initialised and holds a valid pre-fetch result, then asks it for a token. A separate encrypted
 * list of login records is merged by phone, kept newest first, and searched for the avatar
 * matching the cached masked number.
 */
package com.ralmefen.eip.app.util.qz

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log

import androidx.annotation.Keep

import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.JsonCache
import com.ralmefen.eip.data.bean.dao.LoginHistory
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.geetest.onelogin.listener.SecurityPhoneListener

import app.util2.ViewUtils2

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import org.json.JSONObject

import app.helper.OneLoginUiConfig
import app.helper.UserSession

import net.jalvovia.ResultCallback

import app.config2.AppConstants

import app.json.JsonUtil
import app.json.NetworkUtils
import app.json.RegexUtils

import app.util3.AppKeys
import app.util3.Logger2
import app.util3.SpUtils
import app.util3.StringUtils
import app.util3.ToastUtils

/**
 * 一键登录工具类
 */
object AutoLoginUtil {

    const val TAG = "login"

    /**
     * Holds an encrypted JSON array of LoginHistory, only read through getSpDecrypt and written
     * through putSpEncrypt.
     */
    private const val LOGIN_HISTORY_KEY = "SP_CACHE_LOGIN_HISTORY"  // 登录记录缓存

    /**
     * Holds one CacheInfo as JSON. An empty string, which cleanCache writes, means there is no
     * cache.
     */
    private const val CACHE_KEY = "SP_AUTO_LOGIN_CACHE_V2"
    /**
     * Snapshot strings compared by checkSimInfoChange and checkSimState; each check overwrites its
     * own key after comparing.
     */
    private const val SIM_INFO_KEY = "SP_AUTO_LOGIN_CACHE_KEY_SIM_INFO"
    private const val SIM_STATE_KEY = "SP_AUTO_LOGIN_CACHE_KEY_SIM_STATE"

    const val LOCAL_NUMBER_LOGIN_NAME = "本机号码一键登录"

    /**
     * getBrandName maps these codes back to carrier labels, and getBrandTypeByTip produces them
     * from text.
     */
    enum class AutoLoginBrandType(var type: Int) {
        YI_MEI(0), YI_DONG(1), LIAN_TONG(2), DIAN_XIN(3), }

    const val CARRIER_TELECOM = "中国电信"
    const val CARRIER_UNICOM = "中国联通"
    const val CARRIER_MOBILE = "中国移动"
    const val CARRIER_YIMEI = "亿美"

    @Keep
    data class CacheInfo(var phone: String? = null, var type: Int = 0)  // type 取值参考 运营商

    fun getOperatorType(context: Context): Int {
        /**
         * When the SDK returns no network info, the safe call yields null and toString() turns it
         * into the string "null" before strToInt sees it.
         */
        return StringUtils.strToInt(getNetworkInfo(context)?.get("operatorType").toString())
    }

    fun getCache(@Suppress("UNUSED_PARAMETER") context: Context): CacheInfo? {
        val cache = SpUtils.getSp(CACHE_KEY, "")
        return try {
            // The return inside apply leaves getCache itself, so a parsed object with an empty
            // phone counts as no cache. Any parse exception also ends as null.
            JsonUtil.parseObject(cache, CacheInfo::class.java)?.apply {
                if (TextUtils.isEmpty(phone)) {
                    return null
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    fun getSimInfo(context: Context): String {
        // Six fields are joined with '#', so any change in SIM country, SIM operator or name,
        // network operator or name, or default data subscription id changes the whole string.
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // 手机所在ISO国家代号 + # + SIM卡的MCC和MNC + # + SIM卡运营商名字 + network operator的MCC和MNC + NetworkOperatorName + subId
        return manager.simCountryIso + "#" + manager.simOperator + "#" + manager.simOperatorName +
                "#" + manager.networkOperator + "#" + manager.networkOperatorName + "#" + getDefaultDataSubId(context)
    }

    /**
     * 检测sim卡信息变化 , 返回是否有变化
     */
    fun checkSimInfoChange(context: Context): Boolean {
        val currentSimInfo = getSimInfo(context)
        val cacheSimInfo = SpUtils.getSp(SIM_INFO_KEY, "")
        Logger2.i(TAG, "判断sim卡信息是否有变化：\n当前sim卡信息: $currentSimInfo \n缓存sim卡信息: $cacheSimInfo")
        // The current value is stored before comparing, so the next call compares against this
        // one. The first run compares against "", reports a change and clears the cache.
        SpUtils.putSp(SIM_INFO_KEY, currentSimInfo)
        return (!TextUtils.equals(currentSimInfo, cacheSimInfo)).apply {
            if (this) {
                Logger2.i(TAG, "判断sim卡信息是否有变化：sim卡信息不一致，清空一键登录缓存")
                cleanCache(context)
            } else {
                Logger2.i(TAG, "判断sim卡信息是否有变化：sim卡信息一致")
            }
        }
    }

    private fun getSimState(@Suppress("UNUSED_PARAMETER") context: Context): Int {
        // Falls back to SIM_STATE_UNKNOWN when nothing has been stored yet.
        return SpUtils.getSp(SIM_STATE_KEY, TelephonyManager.SIM_STATE_UNKNOWN)
    }

    private fun putSimState(@Suppress("UNUSED_PARAMETER") context: Context, simState: Int) {
        SpUtils.putSp(SIM_STATE_KEY, simState)
    }

    /**
     * 检查 sim卡状态，与缓存状态不一致时清空一键登录缓存
     */
    fun checkSimState(context: Context, simState: Int) {
        val preSimState = getSimState(context)
        Logger2.i(TAG, "检查 sim卡状态：\n当前sim卡状态: $simState \n缓存sim卡状态: $preSimState")
        // Any difference clears the cache. For example, a stored UNKNOWN default against a current
        // READY on first use also clears it.
        if (preSimState != simState) {
            Logger2.i(TAG, "检查 sim卡状态：状态不一致，清空一键登录缓存")
            cleanCache(context)
        } else {
            Logger2.i(TAG, "检查 sim卡状态：状态一致")
        }
        // The new state is stored after the comparison, using the application context from
        // ViewUtils2.
        putSimState(ViewUtils2.getContext(), simState)
    }

    fun saveCache(context: Context, phone: String, type: Int) {
        // Only 11-character values are kept. A masked number such as 138****5678 is 11 characters,
        // so it passes.
        if (phone.length != 11) {   // 手机号长度不符合要求，跳过
            Logger2.i(TAG, "【忽略】 一键登录缓存： phone=$phone  type=$type 手机号长度不符合要求，跳过")
            return
        }
        Logger2.i(TAG, "进行 一键登录缓存： phone=$phone  type=$type")
        SpUtils.putSp(CACHE_KEY, JsonUtil.toJSONString(CacheInfo(phone, type)))
    }

    fun cleanCache(@Suppress("UNUSED_PARAMETER") context: Context) {
        Logger2.i(TAG, "清除 一键登录缓存")
        SpUtils.putSp(CACHE_KEY, "")
    }

    fun getBandAutoLogin(): Boolean {
        // True means the remote limit config hides one-tap login.
        return JsonCache.getLimitConfig().hide_onekey_login
    }

    fun getBrandName(type: Int): String {
        // Codes outside the four enum values map to an empty label.
        return if (type == AutoLoginBrandType.DIAN_XIN.type) {
            CARRIER_TELECOM
        } else if (type == AutoLoginBrandType.LIAN_TONG.type) {
            CARRIER_UNICOM
        } else if (type == AutoLoginBrandType.YI_DONG.type) {
            CARRIER_MOBILE
        } else if (type == AutoLoginBrandType.YI_MEI.type) {
            CARRIER_YIMEI
        } else {
            ""
        }
    }

    /**
     * 是否能够弹起一键登录的dialog
     * 1. 开启移动网络
     * 2. 插入sim卡
     * 3. 后台未屏蔽该功能
     */
    fun getCanAutoLogin(): Boolean {
        // Short-circuits in order: the config switch, then mobile data, then SIM presence, so the
        // SIM check only runs when the first two pass.
        return !getBandAutoLogin()
                && NetworkUtils.hasOpenGPRS(ViewUtils2.getContext())
                && hasSimCard(ViewUtils2.getContext())
    }

    private fun hasSimCard(context: Context): Boolean {
        val networkType = getNetworkType(context)
        // When the SDK reports mobile data in use (1 or 3), a SIM is assumed without querying
        // TelephonyManager.
        if (networkType == NetworkType.TRAFFIC.type || networkType == NetworkType.TRAFFIC_WIFI.type) {
            Logger2.i(TAG, "使用sdk的函数判断存在sim卡，networkType=$networkType （网络类型。0：未知 1：流量 2：wifi 3：数据流量+wifi）")
            return true
        }

        val service = context.getSystemService(Context.TELEPHONY_SERVICE)
        var telephonyManager: TelephonyManager? = null
        if (service is TelephonyManager) {
            telephonyManager = service
        }
        // Otherwise the SIM operator code is read. A missing TelephonyManager or an empty code
        // counts as no SIM.
        val iccid: String? = if (telephonyManager != null) {
            telephonyManager.simOperator
        } else {
            null
        }
        return !TextUtils.isEmpty(iccid)
    }

    /**
     * 当前网络类型
     */
    enum class NetworkType(var type: Int) {
        UNKNOWN(0), TRAFFIC(1), WIFI(2), TRAFFIC_WIFI(3)
    }

    private fun getNetworkType(context: Context): Int {
        return StringUtils.strToInt(getNetworkInfo(context)?.get("networkType").toString())
    }

    private fun getNetworkInfo(context: Context): JSONObject? {
        return OneLoginHelper.with().getCurrentNetworkInfo(context)
    }

    // 获取运营商品牌
    fun getBrandTypeByTip(tip: String): Int {
        // Checked in this order. Any tip matching none of the three falls through to YI_MEI, code
        // 0.
        return if (tip.contains("天翼")) {
            AutoLoginBrandType.DIAN_XIN.type
        } else if (tip.contains("联通")) {
            AutoLoginBrandType.LIAN_TONG.type
        } else if (tip.contains("移动")) {
            AutoLoginBrandType.YI_DONG.type
        } else {
            AutoLoginBrandType.YI_MEI.type
        }
    }

    @SuppressLint("MissingPermission")
    fun getDefaultDataSubId(context: Context): Int? {
        var type: Int? = -1
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                val manager = SubscriptionManager.from(context.applicationContext)
                var method: Method = manager.javaClass.getMethod("getDefaultDataSubId")
                if (method != null) {
                    type = method.invoke(manager) as Int
                    return type
                }
            }
        } catch (e: NoSuchMethodException) {
            // Second name, reached only when getDefaultDataSubId does not exist.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    val manager = SubscriptionManager.from(context.applicationContext)
                    var method = manager.javaClass.getMethod("getDefaultDataSubscriptionId")
                    if (method != null) {
                        type = method.invoke(manager) as Int
                        return type
                    }
                }
            } catch (e1: NoSuchMethodException) {
                // Third and last name, reached only when the second one is also missing.
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        val manager = SubscriptionManager.from(context.applicationContext)
                        var method = manager.javaClass.getMethod("getDefaultDataPhoneId")
                        if (method != null) {
                            type = method.invoke(manager) as Int
                            Log.v("", (method.invoke(manager) as Int).toString())
                            return type
                        }
                    }
                } catch (e2: NoSuchMethodException) {
                    e.printStackTrace()
                } catch (e2: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e2: InvocationTargetException) {
                    e.printStackTrace()
                }
            } catch (e1: IllegalAccessException) {
                e.printStackTrace()
            } catch (e1: InvocationTargetException) {
                e.printStackTrace()
            }
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        return type
    }

    fun showAutoLoginFailTipWithDeletePreResultCache(context: Context) {
        // Dropping the SDK's pre-fetch result makes the next checkAndPreGetToken see it as invalid
        // and register again before the timeout toast appears.
        deletePreResultCache()
        showMobileDataTimeoutToast(context)
    }

    private fun showMobileDataTimeoutToast(context: Context) {
        // Uses the application context from ViewUtils2; the context parameter is not used.
        ToastUtils.longToast(ViewUtils2.getContext(), MOBILE_DATA_TIMEOUT_TIP)
    }

    // 展示 简单的 请先打开手机移动数据提示
    fun showNetErrorTip(context: Context) {
        // Without a detectable SIM the user is asked to insert a card; otherwise only to turn on
        // mobile data.
        if (!hasSimCard(context)) {
            ToastUtils.shortToast(context, NO_SIM_TIP)
        } else {
            ToastUtils.shortToast(context, MOBILE_DATA_TIP)
        }
    }

    @Deprecated("20230911跟王总确认，不需要额外提示关闭wifi，避免用户混淆意图；")
    private fun deprecatedWifiTip() {

    }

    // 请先打开手机移动数据网络再进行一键登录
    private const val MOBILE_DATA_TIP = "请先打开手机移动数据网络再进行一键登录"
        // 一键登录超时，请尝试关闭Wifi网络，仅使用移动数据网络重试
    private const val WIFI_CLOSE_TIP = "一键登录超时，请尝试关闭Wifi网络，仅使用移动数据网络重试"
        // 一键登录超时，当前移动网络信号弱或本应用已被禁止使用移动数据网络
    private const val MOBILE_DATA_TIMEOUT_TIP = "一键登录超时，当前移动网络信号弱或本应用已被禁止使用移动数据网络"

    private const val NO_SIM_TIP = "请插上手机卡并打开手机移动数据网络再进行一键登录"

    /**
     * On success, caches the masked phone with the operator type read from current network info,
     * then passes the same CacheInfo to the callback. On failure it only logs, and the callback is
     * not invoked.
     */
    class SecurityPhoneCallback(val callback: ResultCallback<Any?>?) : SecurityPhoneListener() {
        override fun onFailed(json: JSONObject?) {
            Logger2.i(TAG, "AutoLoginUtil.requestSecurityPhone 获取脱敏手机号失败：$json")
        }

        /**
         * The operator string from the SDK is only logged; the saved type comes from
         * getOperatorType.
         */
        override fun onSuccess(phone: String, operator: String) {
            val context = ViewUtils2.getContext()
            val operatorType = getOperatorType(context)
            Logger2.i(TAG, "AutoLoginUtil.requestSecurityPhone 获取脱敏手机号成功，进行缓存：phone=$phone operator=$operator operatorType=$operatorType")
            saveCache(context, phone, operatorType)
            callback?.onResult(CacheInfo(phone, operatorType))
        }
    }

    var needPerformClickLogin = false

    // 请求获取 脱敏手机号
    fun requestSecurityPhone(callback: ResultCallback<Any?>?) {
        OneLoginHelper.with().requestSecurityPhone(SecurityPhoneCallback(callback))
    }

    private fun getCachedPhone(context: Context): String? {
        val cache = getCache(context)
        return cache?.phone
    }

    fun hasCache(context: Context): Boolean {
        val phone = getCachedPhone(context) ?: ""
        // Requires exactly 11 characters that also differ from the default phone string resource,
        // so a placeholder of that length does not count as a cached number.
        return phone.length == 11 && !TextUtils.equals(ViewUtils2.getString(R.string.tv_login_default_phone), phone)
    }

    private fun isSameSecurityPhone(context: Context, checkSecurityPhone: String?): Boolean {
        // A full number is masked before comparison. For example, 13812345678 becomes 138****5678
        // and is checked against the cached masked value. An invalid number masks to "" and never
        // matches, even when there is no cache.
        val checkPhone = maskPhone(checkSecurityPhone)
        val cachePhone = getCachedPhone(context)
        return (checkPhone.isNotEmpty() && TextUtils.equals(cachePhone, checkPhone)).apply {
            Logger2.i(TAG, "【$this】isSameSecurityPhone checkSecurityPhone=$checkPhone cachePhone=$cachePhone")
        }
    }

    private fun maskPhone(phone: String?): String {
        // The substring calls need at least 11 characters. Only values passing the mobile-number
        // regex reach them.
        return if (phone.isNullOrEmpty() || !RegexUtils.matcherMobilPhone(phone)) {
            ""
        } else {
            // 将手机号码中间四位替换为"****"
            phone.substring(0, 3) + "****" + phone.substring(7, 11)
        }
    }

    fun doAutoLogin(loginCallback: AbstractOneLoginListener? = null) {
        // Initialisation and pre-fetch registration are started before requestToken, which
        // displays the UI from OneLoginUiConfig.loginUiConfig.
        checkAndPreGetToken()   // 确保sdk已初始化并完成预取号
        requestToken2(loginCallback)
    }

    private fun requestToken2(loginCallback: AbstractOneLoginListener? = null) {
        OneLoginHelper.with().requestToken(OneLoginUiConfig.loginUiConfig, loginCallback)
    }

    const val TIMEOUT_MS = 10000L
    const val RETRY_TAG = "QzRetryAutoLogin"

    fun getVersion(): String {
        return OneLoginHelper.with().sdkVersion()
    }

    fun printVersion() {
        ("亿美版本：" + getVersion()).apply {
            Logger2.i(TAG, this)
            ToastUtils.shortToast(ViewUtils2.getContext(), this)
        }
    }

    fun getYmAppId(): String {
        return AppKeys.YM_APPID
    }

    fun checkAndPreGetToken(callback: AbstractOneLoginListener? = null) {
        val context = ViewUtils2.getContext()
        initOneLoginSdk(context)
        // With an invalid pre-fetch result the SDK registers again. Otherwise a caller's callback
        // gets a synthetic result with status 200 and the cached masked number. When nothing is
        // cached, JSONObject.put with null leaves the "number" key out.
        if (!OneLoginHelper.with().isPreGetTokenResultValidate) {
            Logger2.i(TAG, "当前预取号无效，进行预取号操作")
            registerOneLogin(callback)
        } else {
            Logger2.i(TAG, "当前预取号有效，继续执行后续交互")
            if (callback != null) {
                JSONObject().apply {
                    put("status", 200)
                    put("number", getCachedPhone(ViewUtils2.getContext()))
                    callback.onResult(this)
                }
            }
        }
    }

    private fun initOneLoginSdk(context: Context) {
        // isInitSuccess guards against repeated init, so this method can run before every login
        // attempt.
        if (OneLoginHelper.with().isInitSuccess) {
            Logger2.i(TAG, "当前一键登录sdk已经初始化")
            return
        }
        Logger2.i(TAG, "当前一键登录sdk未初始化，进行初始化操作")
        // SDK logging is on only in debug mode, and init uses the same app id that
        // registerOneLogin passes to register.
        OneLoginHelper.with()
                .setLogEnable(AppConstants.DEBUG_MODE)
                .init(context, getYmAppId())
                .setRequestTimeout(8000, 8000)
    }

    fun deletePreResultCache() {
        OneLoginHelper.with().deletePreResultCache()
    }

    private fun registerOneLogin(listener: AbstractOneLoginListener? = null) {
        OneLoginHelper.with().register(getYmAppId())
    }

    // 取第一个与缓存脱敏手机号一致的登录记录的头像
    fun getHeadImg(context: Context): String {
        // Scans the list newest first, so the most recent record whose phone masks to the cached
        // number supplies the avatar. Clearing empties only this freshly parsed copy, not the
        // stored data.
        val enableCacheHistory = getLoginHistoryList()
        for (info in enableCacheHistory) {
            if (isSameSecurityPhone(context, info.u_phone)) {
                // A record without an avatar yields "" rather than null.
                val headImg = info.u_face ?: ""
                Logger2.i(TAG, "命中目标手机号对应的头像：phone=${info.u_phone} u_face=$headImg")
                enableCacheHistory.clear()
                return headImg
            }
        }
        enableCacheHistory.clear()
        return ""
    }

    private fun containsHistory(info: LoginHistory, list: ArrayList<LoginHistory>): Boolean {
        return getLoginHistoryEqual(info.u_phone, list) != null
    }

    fun getLoginHistoryEqual(phone: String?, lst: ArrayList<LoginHistory>): LoginHistory? {
        // Matches on exact u_phone, so a null phone matches a record whose phone is also null.
        lst.forEach {
            if (TextUtils.equals(phone, it.u_phone)) {
                return it
            }
        }
        return null
    }

    fun getLoginHistoryList(): ArrayList<LoginHistory> {
        // Reads with "[]" as the default. A result that is null or not an ArrayList becomes a new
        // empty list, so callers may mutate what they get.
        return JsonUtil.parseArray(
                SpUtils.getSpDecrypt(LOGIN_HISTORY_KEY, "[]"),
                LoginHistory::class.java
        ) as? ArrayList<LoginHistory> ?: ArrayList()
    }

    /**
     * bean: 不为空，使用该记录     为空，使用当前登录用户信息生成记录
     */
    fun saveLoginHistory(bean: LoginHistory? = null) {
        // 为空的时候不接收相关数据
        if (TextUtils.isEmpty(UserSession.getPhone())) {
            // Without a logged-in phone nothing is saved, even when a bean is passed in.
            return
        }

        // The password is filled in only in debug mode with the STATE_LOGIN_PW_RECORD flag set;
        // otherwise it is empty.
        val useItem = bean ?: LoginHistory(UserSession.getPhone(),
                if (AppConstants.DEBUG_MODE && SpUtils.getSp("STATE_LOGIN_PW_RECORD", false)) {
                    SpUtils.getSp("PW", "")
                } else {
                    ""
                }, UserSession.getUFace(), System.currentTimeMillis())

        val enableCacheHistory = getLoginHistoryList()

        if (!containsHistory(useItem, enableCacheHistory)) {
            // A new phone goes to index 0, which already keeps the list newest first without
            // sorting.
            enableCacheHistory.add(0, useItem)
        } else {
            // Every record with the same phone gets its password and avatar chosen by getFirstStr
            // from the new and old values, and its date set to now.
            for (item in enableCacheHistory) {
                if (TextUtils.equals(useItem.u_phone, item.u_phone)) {
                    item.pw = StringUtils.getFirstStr(useItem.pw, item.pw)
                    item.u_face = UserSession.appendRandomUFace(StringUtils.getFirstStr(useItem.u_face, item.u_face))
                    item.date = System.currentTimeMillis()
                }
            }
            if (enableCacheHistory.size > 1) {
                // The re-sort by descending date moves the just-updated record to the front.
                enableCacheHistory.sortWith(LoginHistoryDateComparator())
            }
        }
        // The whole list is re-encrypted and written back on every call that passes the phone
        // check.
        saveLoginHistorySp(enableCacheHistory)  // 刷新缓存
    }

    fun getJSONObjectIntValue(jsonObject: JSONObject, key: String): Int {
        // A missing key or a value that cannot be read as int both give 0, so callers cannot tell
        // either case from a real 0. For example, {"status":"200"} gives 200 and {"status":"x"}
        // gives 0.
        return try {
            jsonObject.run {
                if (has(key)) {
                    getInt(key)
                } else {
                    0
                }
            }
        } catch (e: java.lang.Exception) {
            0
        }
    }

    fun getJSONObjectStringValue(jsonObject: JSONObject, key: String): String? {
        // A missing key or a read failure gives null.
        return try {
            jsonObject.run {
                if (has(key)) {
                    getString(key)
                } else {
                    null
                }
            }
        } catch (e: java.lang.Exception) {
            null
        }
    }

    fun getJSONObjectBooleanValue(jsonObject: JSONObject, key: String): Boolean {
        // A missing key or a value that cannot be read as boolean gives false.
        return try {
            jsonObject.run {
                if (has(key)) {
                    getBoolean(key)
                } else {
                    false
                }
            }
        } catch (e: java.lang.Exception) {
            false
        }
    }
    // 根据时间逆序排列
    class LoginHistoryDateComparator : Comparator<LoginHistory> {
        override fun compare(a: LoginHistory, b: LoginHistory): Int {
            // Arguments are swapped for descending order: dates 5 and 9 sort as 9, then 5.
            return compareValues(b.date, a.date)
        }
    }

    fun saveLoginHistorySp(lst: ArrayList<LoginHistory>) {
        // Overwrites the whole stored list with the given one, encrypted.
        SpUtils.putSpEncrypt(LOGIN_HISTORY_KEY, JsonUtil.toJSONString(lst))
    }

}
