/*
 * Turns deep-link parameters, from u-link install and link callbacks or from the launching
 * intent's URI, into in-app navigation. dealJmLinkAndInit feeds each source through buildBundle,
 * then dispatchBundle, buildJmBean and dispatchJmBean, which routes at once through parseJmBean
 * when MainActivity is running and otherwise parks the bean in jmData. The object's mutable fields
 * hold state shared across these calls. Two preference entries are kept as well: JM_MD5 for
 * duplicate detection and isFirstInstall. parseJmBean clears jmData only after it actually routes.
 */
package com.ralmefen.eip.app.util.qz

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.Keep
import app.core.AppManager
import app.helper.CustomDataManager
import app.helper.H5UrlBuilder
import app.helper.PageRouter
import app.helper.UserSession
import app.json.JsonUtil
import app.util2.ApiUrls
import app.util2.AppUtil
import app.util2.ViewUtils2
import app.util3.Logger2
import app.util3.SpUtils
import com.ralmefen.eip.ui.activity.WebPagerActivity
import com.ralmefen.eip.ui.activity.base.MainActivity
import com.umeng.analytics.MobclickAgent
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object QzJsIntent {

    private const val TAG = "jm"
    /**
     * Set when a login-required link reached a logged-out user. While it stays true and the user
     * is still logged out, parseJmBean turns every link away. shouldLoadJm resets it for the FX
     * keys.
     */
    var jmHasCheckLogin = false
    /**
     * Cleared at the start of dealJmLinkAndInit and set by dispatchJmBean for any non-empty key.
     * It lets the direct URI dispatch be skipped when a u-link callback already handled the link.
     */
    var hadHandleUMLinkURI = false
    /**
     * Bean waiting for login or for MainActivity to be running. parseJmBean sets it to null once
     * it routes.
     */
    var jmData: JmBean? = null
    var apsHashId: String? = null

    /**
     * Names used both as URI query parameters and as bundle keys.
     */
    enum class Parameter(var v: String) {
        URL("url"),KEY("key"), LOGIN("login"), OCNAME("ocname"), OCCODE("occode"), OCAREA("ocarea");
    }

    /**
     * Values of the key parameter that choose the destination in parseJmBean.
     */
    enum class Keys(var v: String) {
        JUMP_KJ("k1"), JUMP_PT("k2"), JUMP_WEBVIEW("k3"), JUMP_OPEN_VIP("k4"), JUMP_INVITE_PAGER("k5")
        , JUMP_COMPANY("k6"), JUMP_GIFT_VIP("k7"), JUMP_LUCK_TEAM("k8")
        , JUMP_FX_SALE("k9"), JUMP_FX_NEW("k10"), JUMP_XQDY("k11"), JUMP_SJDZ("k12")
    }

    @Keep
    class JmBean {
        var key: String? = null
        var url: String? = null
        var needLogin = false
        /*公司信息*/
        var oc_name: String? = null
        var oc_code: String? = null
        var oc_area: String? = null
    }

    /**
     * A null bundle yields an empty bean, and its null key makes dispatchJmBean return early.
     * Values that are not Strings become null. needLogin is true only for the exact value "1".
     */
    private fun buildJmBean(bundle: Bundle?): JmBean {
        if (bundle == null) return JmBean()

        val jmBean = JmBean()
        jmBean.key = bundle.getSerializable(QzJsIntent.Parameter.KEY.v) as? String
        jmBean.url = bundle.getSerializable(QzJsIntent.Parameter.URL.v) as? String
        jmBean.needLogin = TextUtils.equals("1", bundle.getSerializable(QzJsIntent.Parameter.LOGIN.v) as? String)
        jmBean.oc_name = bundle.getSerializable(QzJsIntent.Parameter.OCNAME.v) as? String
        jmBean.oc_code = bundle.getSerializable(QzJsIntent.Parameter.OCCODE.v) as? String
        jmBean.oc_area = bundle.getSerializable(QzJsIntent.Parameter.OCAREA.v) as? String
        return jmBean
    }

    /**
     * The scheme match is case-sensitive.
     */
    private fun isSupportedScheme(uri: Uri?): Boolean {
        return (TextUtils.equals("qzqcm", uri?.scheme)
                || TextUtils.equals("https", uri?.scheme) )
    }

    internal fun isJmUri(uri: Uri?): Boolean {
        return isSupportedScheme(uri) && !uri?.query.isNullOrEmpty()
    }

    /**
     * Accepts only http or https, ignoring case, on the same host as BASE_URL. A relative url such
     * as /a has a null scheme and is rejected.
     */
    private fun isValidJmUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) {
            Logger2.i(TAG, "url为空，不加载jm")
            return false
        }
        val scheme = Uri.parse(url).scheme
        if (("http".equals(scheme, ignoreCase = true) || "https".equals(scheme, ignoreCase = true))
            && Uri.parse(url).host.equals(Uri.parse(ApiUrls.BASE_URL).host, ignoreCase = true)) {
            return true
        }
        Logger2.i(TAG, "url格式不正确，不加载jm，url=$url")
        return false
    }

    /**
     * Only the two FX keys are checked for duplicates. Every other key loads unconditionally.
     */
    private fun shouldLoadJm(jmBean: JmBean): Boolean {
        //这些处理放在所有的跳转之前，防止jm重复加载的问题
        if (TextUtils.equals(Keys.JUMP_FX_SALE.v, jmBean.key)
            || TextUtils.equals(Keys.JUMP_FX_NEW.v, jmBean.key)
        ) {
            var str: String? = null
            var ac: String? = null
            try {
                var url = jmBean.url ?: ""
                if (url.contains("?")) {
                    // keep only the query part, put behind a placeholder file url
                    url = String.format("file://xxx?%s", url.split("?")[1])
                }
                ac = Uri.parse(url).getQueryParameter("ac")
                str = Uri.parse(url).getQueryParameter("aps_hash_id")
                Logger2.i(TAG, String.format("url=%s\nConstants.APS_HASH_ID = %s \nac = %s", url, str, ac))
            } catch (e: Exception) {
                Logger2.e(TAG, e)
            }
            // The same ac as the last loaded FX link marks a repeat, and it is dropped.
            if (TextUtils.equals(ac,  SpUtils.getSp("JM_MD5", ""))) {
                Logger2.i(TAG, "重复的jm，不再加载")
                return false
            }
            apsHashId = str
            Logger2.i(TAG, "TempData.INSTANCE.getApsHashId()  $apsHashId")
            // Remembering ac here makes the next identical link count as a duplicate.
            SpUtils.putSp("JM_MD5", ac)
            jmHasCheckLogin = false
        }
        return true
    }

    /**
     * Only four keys map to analytics events. Any other key reports nothing.
     */
    private fun reportJmEvent(key: String?) {
        val eventId: String = when (key) {
            Keys.JUMP_KJ.v -> "ID_Kj_Pager_JM"
            Keys.JUMP_PT.v -> "ID_Pt_Pager_JM"
            Keys.JUMP_GIFT_VIP.v -> "ID_GiftVip_Pager_JM"
            Keys.JUMP_LUCK_TEAM.v -> "ID_LuckTeam_Pager_JM"
            else -> ""
        }
        if (eventId.isNotEmpty()) {
            MobclickAgent.onEvent(ViewUtils2.getContext(), eventId)
        }
    }

    /**
     * Map entries are copied first. For a jm URI, each Parameter present in the query then
     * overwrites a map entry of the same name. Parameters absent from the query are skipped.
     */
    internal fun buildBundle(paramMap: HashMap<String, String>?, uri: Uri?): Bundle {
        val bundle = Bundle()
        paramMap?.let { map ->
            map.forEach {
                bundle.putString(it.key, it.value)
            }
        }

        if (isJmUri(uri)) {
            Parameter.values().forEach {
                val value = uri?.getQueryParameter(it.v)
                value?.let { it1 -> bundle.putString(it.v, value) }
            }
        }
        return bundle
    }

    /**
     * Defaults to true when nothing has been stored.
     */
    internal fun isFirstInstall() = SpUtils.getSp("isFirstInstall", true)

    internal fun isQzScheme(uri: Uri?) = TextUtils.equals("qzqcm", uri?.scheme)

    internal fun dispatchBundle(bundle: Bundle?) {
        val jmBean = buildJmBean(bundle)
        dispatchJmBean(jmBean)
    }

    /**
     * An empty key does nothing, and the handled flag stays unset. The event is reported before
     * the duplicate check, so repeated FX links are still counted. When MainActivity is not
     * running, the bean is parked and WebPagerActivity is closed.
     */
    private fun dispatchJmBean(jmBean: QzJsIntent.JmBean) {
        Logger2.i(TAG, "parseTypeAndJump(),mCurrKey=${jmBean.key}")

        if (TextUtils.isEmpty(jmBean.key)) return
        setFirstInstall(false)
        hadHandleUMLinkURI = true
        reportJmEvent(jmBean.key)

        if (!shouldLoadJm(jmBean)) return
        if (AppUtil.isActivityRunning(MainActivity::class.java)) {
            parseJmBean(jmBean)
        } else {
            jmData = jmBean
            PageRouter.kill(WebPagerActivity::class.java)
        }
    }

    /**
     * onInstall passes the URI, so its query parameters are merged in. onLink only has the
     * parameter map.
     */
    class UmLinkListener : UMLinkListener {
        override fun onError(error: String?) {
            Logger2.i(TAG, "onError error=$error")
        }

        override fun onInstall(paramMap: HashMap<String, String>?, uri: Uri?) {
            Logger2.i(TAG, "u-link onInstall :\nparamMap = ${paramMap}" + " \n uri = ${uri}")
            dispatchBundle(buildBundle(paramMap, uri))
        }

        override fun onLink(path: String?, paramMap: HashMap<String, String>?) {
            Logger2.i(TAG, "u-link onLink :\nparamMap = ${paramMap}" + " \n path = ${path}")
            dispatchBundle(buildBundle(paramMap, null))
        }
    }

    internal val linkListener = UmLinkListener()

    /**
     * Runs on an IO coroutine. It resets the handled flag, waits 1s on first install before
     * requesting install params, then hands the intent URI to u-link. For jm URIs it dispatches
     * the URI itself only if no callback has set the flag. qzqcm URIs wait 2s first, but https
     * ones do not.
     */
    fun dealJmLinkAndInit(activity: Activity) {
        Logger2.i(TAG, "LaunchActivity init() dealJmLinkAndInit MobclickLink.handleUMLinkURI(intent.data)")
        CoroutineScope(Dispatchers.IO).launch {
            hadHandleUMLinkURI = false
            if (isFirstInstall()) {
                delay(1000)
                MobclickLink.getInstallParams(activity,
                    true,
                    linkListener
                )
            }

            val uri = activity.intent.data
            MobclickLink.handleUMLinkURI(
                activity,
                uri,
                linkListener
            )

            if (!isJmUri(uri)) return@launch
            // give the u-link callback time to handle the uri first
            if (isQzScheme(uri)) delay(2000)
            if (!hadHandleUMLinkURI) {
                Logger2.i(TAG, "!hadHandleUMLinkURI uri = ${uri?.toString()}")
                dispatchBundle(buildBundle(null, uri))
            }
        }
    }

    /**
     * Returns false without routing in three cases: the bean is null, login was already declined,
     * or login is needed. In the last case it stores the bean and opens the login page unless that
     * page is already on top. Otherwise it returns true even when an invalid url means nothing was
     * opened.
     */
    fun parseJmBean(jmBean: JmBean?): Boolean {
        Logger2.i(TAG, "parseJmBean(),jmBean=${JsonUtil.toJSONString(jmBean)}")

        if (jmBean == null) {
            Logger2.i(TAG, "jm为空，不加载jm")
            return false
        }
        if (jmHasCheckLogin && !UserSession.isLogin()) {
            Logger2.i(TAG, "链接要求登录，但用户选择不登录，在未登录状态时暂时不检查jm，等登录后再处理")
            return false
        }
        if (jmBean.needLogin && !UserSession.isLogin()) {
            Logger2.i(TAG, "未登录 ，不加载jm，先去登录")
            jmHasCheckLogin = true
            jmData = jmBean
            if (!PageRouter.isLoginPager(AppManager.getAppManager().getTopActivity())) {
                PageRouter.toLoginPager(0)
            }
            return false
        }

        PageRouter.kill(WebPagerActivity::class.java)

        when (jmBean.key) {
            Keys.JUMP_KJ.v, Keys.JUMP_PT.v, Keys.JUMP_GIFT_VIP.v
                , Keys.JUMP_LUCK_TEAM.v -> {
                if (isValidJmUrl(jmBean.url)) {
                    jmBean.url = H5UrlBuilder.appendUrl(jmBean.url, null, true)
                    PageRouter.toWebPagerByApp(jmBean.url, null, true, false, true)
                }
            }
            Keys.JUMP_FX_SALE.v, Keys.JUMP_FX_NEW.v -> {
                if (isValidJmUrl(jmBean.url)) {
                    PageRouter.toFx_Pager(AppManager.getAppManager().getTopActivity(), jmBean.url)
                }
                // These events fire whether or not the url was valid.
                if (TextUtils.equals(jmBean.key, Keys.JUMP_FX_SALE.v)) {
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Fx_Pager_H5")
                } else {
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_FxNew_Pager_H5")
                }
            }
            Keys.JUMP_OPEN_VIP.v -> {
                PageRouter.toOpenV_i_p(false)
            }
            Keys.JUMP_INVITE_PAGER.v -> {
                PageRouter.toNewInvitePager(null)
            }
            Keys.JUMP_WEBVIEW.v -> {
                if (isValidJmUrl(jmBean.url)) {
                    jmBean.url = H5UrlBuilder.appendUrl(jmBean.url, null, true)
                    PageRouter.toWebPagerByApp(jmBean.url)
                }
            }
            Keys.JUMP_COMPANY.v -> {
                PageRouter.toInfoPager(jmBean.oc_name, jmBean.oc_code, jmBean.oc_area)
            }
            Keys.JUMP_XQDY.v -> {
                QzSubNewComUtil.toSubH5Home(true)
            }
            Keys.JUMP_SJDZ.v -> {
                CustomDataManager.toSubH5Home(true)
            }
            else -> {
                if (isValidJmUrl(jmBean.url)) {
                    jmBean.url = H5UrlBuilder.appendUrl(jmBean.url, null, true)
                    PageRouter.toWebPagerByApp(jmBean.url, null, true, false, true)
                }
            }
        }
        jmData = null
        return true
    }

    /**
     * Persisted in preferences, so the install-params request in dealJmLinkAndInit stops once any
     * keyed link has been dispatched.
     */
    fun setFirstInstall(value: Boolean) { SpUtils.putSp("isFirstInstall", value) }
}
