/*
 * Wraps a set of server calls in one singleton object. Most public methods build or take a request
 * body and send it through RxHttp.req with the shared context and an ApiUrls endpoint. They answer
 * through a ResultCallback from inside a JsonCallback override. Most success handlers parse the
 * body with JsonUtil and call back only when parsing returns a non-null object, so a failed parse
 * often produces no callback at all. The push-id methods answer from onFinished instead, and the
 * private helpers turn an FxBusinessBean.Result or a tag lookup into a Boolean answer or a retry.
 */
package app.service

import android.text.TextUtils
import net.jalvovia.ResultCallback
import app.helper.CommonUtil
import app.helper.UserSession
import app.json.JsonUtil
import app.model.AppConfig
import app.model.CompanyShowItem
import app.model.PagedSearchRequest
import app.model.SignedRequest
import app.model.UserDetail
import app.model.UserRequest
import app.util2.ViewUtils2
import app.util2.ApiUrls
import app.util2.CollectionUtil
import app.util3.Logger2
import app.util3.ToastUtils
import com.ralmefen.eip.app.util.JsonCache
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.FxBusinessBean
import com.ralmefen.eip.data.bean.ShareBean
import com.ralmefen.eip.data.bean.WxAppBean
import net.jalvovia.JsonCallback

object AppApi {

    /**
     * Forwards allow only when obj is a FxBusinessBean.Result whose status is true. A null object,
     * another type or a false status leaves the callback uncalled.
     */
    private fun notifyAllowed(callback: ResultCallback<Boolean>?, obj: Any?) {
        val result = obj as? FxBusinessBean.Result
        if (result?.status == true) {
            callback?.onResult(result.allow)
        }
    }

    /**
     * Repeats the tag lookup while it yields null, and passes any non-null value straight to the
     * callback. For example, count 3 allows three lookups in all; after the third null, leftTries
     * is 0 and the callback is never called.
     */
    private fun retryUmengTags(count: Int, callback: ResultCallback<Any?>?, sta: Any?) {
        when {
            sta == null -> {
                val leftTries = count - 1
                if (leftTries > 0) {
                    try {
                        // Blocks whichever thread delivered the previous lookup's result for one
                        // second before the next attempt.
                        Thread.sleep(1000L)
                        getUmengTags(callback, leftTries)
                    } catch (e: InterruptedException) {
                        Logger2.e(e)
                    }
                }
            }
            else -> callback?.onResult(sta)
        }
    }

    /**
     * Unlike notifyAllowed, this always calls back: a missing or wrong-typed result, or an allow
     * that is not true, becomes false.
     */
    private fun notifyRecommendState(callback: ResultCallback<Boolean>?, obj: Any?) {
        val result = obj as? FxBusinessBean.Result
        callback?.onResult(result?.allow == true)
    }

    /**
     * Returns true once the request is handed to RxHttp, not when it completes; the callback
     * receives the raw JSON body only on success.
     */
    fun UpdateCompanyInfo(request: PagedSearchRequest?, callback: ResultCallback<String>?): Boolean {
        RxHttp.req(
            ViewUtils2.getContext(), request, ApiUrls.UPDATE_COMPANY_INFO, RxHttp.HttpMethod.POST,
            object : JsonCallback() {

                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    callback?.onResult(json)
                }
            })
        return true
    }

    fun bindPushId(callback: ResultCallback<String>?) {
        val pushClientID = CommonUtil.getPushClientID()

        // Without a login plus a non-empty uid and token this returns silently, so the callback is
        // never invoked, unlike unBindPushId.
        if (!UserSession.isLogin() || TextUtils.isEmpty(UserSession.getUid()) || TextUtils.isEmpty(UserSession.getToken())) {
            return
        }
        RxHttp.req(
            ViewUtils2.getContext(),
            UserRequest(pushClientID),
            ApiUrls.OPERATECID,
            RxHttp.HttpMethod.POST,
            object : JsonCallback() {
                // Reports an empty string from onFinished rather than onSucceed, so callers are
                // notified whatever the request outcome.
                override fun onFinished() {
                    super.onFinished()
                    callback?.onResult("")
                }
            })
    }

    fun dealRecommendStateChange(callback: ResultCallback<Boolean>?) {
        opFxBusiness(
            FxBusinessBean.Query().apply {
                u_id = UserSession.getUid()
                // The type is sent as the enum ordinal in text form, so reordering QueryType
                // constants changes what the server receives.
                type = FxBusinessBean.QueryType.PRIVACY.ordinal.toString()
            }) { obj ->
            notifyAllowed(callback, obj)
        }
    }

    fun getAppApiUserToken(callback: ResultCallback<SignedRequest?>?) {
        RxHttp.req(ViewUtils2.getContext(), PagedSearchRequest(), ApiUrls.API_USER_TK, RxHttp.HttpMethod.POST,
            object : JsonCallback() {

                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    // The return exits onSucceed, so the callback fires only for a non-null parse.
                    JsonUtil.parseObject(json, SignedRequest::class.java)?.also {
                        callback?.onResult(it)
                        return
                    }
                }
            })
    }

    /**
     * 首页热门搜索
     */
    fun getHomeHotSearch(callback: ResultCallback<List<CompanyShowItem>>?) {
        RxHttp.req(ViewUtils2.getContext(), null, ApiUrls.QUERY_HOTs, RxHttp.HttpMethod.GET,
            object : JsonCallback() {

                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    val roleModels = JsonUtil.parseArray(json, CompanyShowItem::class.java)
                    // A failed parse becomes an empty list, so the callback always gets a non-null
                    // list on success.
                    callback?.onResult(roleModels ?: arrayListOf())
                }
            })
    }

    fun getUmengTag(callback: ResultCallback<Array<String?>?>?) {
        RxHttp.req(ViewUtils2.getContext(), PagedSearchRequest(), ApiUrls.SIGNIN_TAGS, RxHttp.HttpMethod.POST,
            object : JsonCallback() {

                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    // An empty body, a failed parse or an empty tag list all report null to the
                    // callback.
                    if (TextUtils.isEmpty(json)) {
                        callback?.onResult(null)
                        return
                    }
                    // Reaching the final null call below means the parse itself returned null.
                    JsonUtil.parseObject(json, UserDetail::class.java)?.also {
                        if (CollectionUtil.isEmpty(it.tags)) {
                            callback?.onResult(null)
                            return
                        }
                        callback?.onResult(it.tags.toTypedArray())
                        return
                    }
                    callback?.onResult(null)
                }
            })
    }

    /**
     * count is the total number of lookups allowed, including this first one; values of 1 or less
     * mean no retry.
     */
    fun getUmengTags(callback: ResultCallback<Any?>?, count: Int) {
        getUmengTag(ResultCallback { sta ->
            retryUmengTags(count, callback, sta)
        })
    }

    fun getWxAppParams(queryBean: PagedSearchRequest, callback: ResultCallback<WxAppBean?>?) {
        RxHttp.req(ViewUtils2.getContext(), queryBean, ApiUrls.MINI_APP_SHARE_PATH, RxHttp.HttpMethod.POST,
            object : JsonCallback() {

                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    // An empty body ends here without any callback, as does a failed parse below.
                    if (TextUtils.isEmpty(json)) {
                        return
                    }
                    JsonUtil.parseObject(json, WxAppBean::class.java)?.also {
                        callback?.onResult(it)
                        return
                    }
                }
            })
    }

    /**
     * 初始化，获取系统限量配置并缓存
     */
    fun initLimitConfig(callback: ResultCallback<Any?>?): Boolean {
        RxHttp.req(ViewUtils2.getContext(), PagedSearchRequest(), ApiUrls.SYS_CONTROL_CONFIG, RxHttp.HttpMethod.POST,
            object : JsonCallback() {

                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    JsonUtil.parseObject(json, AppConfig::class.java)?.also {
                        // The config is cached under the JSON_BEAN_LIMIT key before the callback
                        // runs, so code reacting to the callback can already read it from
                        // JsonCache.
                        JsonCache.putJsonCache(JsonCache.CacheEnum.JSON_BEAN_LIMIT.name, it)
                        callback?.onResult(it)
                    }
                }
            })
        return true
    }

    fun logout(req: UserRequest?, callback: ResultCallback<Any?>?) {
        // Mutates the caller's request object: its u_name and u_clientID are nulled before
        // sending.
        req?.u_name = null
        req?.u_clientID = null
        req?.u_name = null
        RxHttp.req(
            ViewUtils2.getContext(), req, ApiUrls.USER_CANCEL, RxHttp.HttpMethod.POST,
            object : JsonCallback() {

                override fun onSucceed(json: String) {
                    super.onSucceed(json)

                    // A failed parse reports null instead of staying silent, unlike logoutCheck.
                    val resultBean = JsonUtil.parseObject(json, UserDetail::class.java) ?: run {
                        callback?.onResult(null)
                        return
                    }

                    // Only a true status ends the session and moves to the login page; the server
                    // remark is toasted in both cases.
                    if (resultBean.status) {
                        UserSession.exitAndToLoginPager(true)
                    }
                    ToastUtils.shortToast(ViewUtils2.getContext(), resultBean.remark)
                    callback?.onResult(resultBean)
                }
            })
    }

    /**
     * Clears the same request fields as logout, but only returns the parsed result, with no
     * session change or toast.
     */
    fun logoutCheck(req: UserRequest?, callback: ResultCallback<UserDetail?>?) {
        req?.u_name = null
        req?.u_clientID = null
        req?.u_name = null
        RxHttp.req(ViewUtils2.getContext(), req, ApiUrls.USER_CANCEL_CHECK, RxHttp.HttpMethod.POST,
            object : JsonCallback() {

                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    JsonUtil.parseObject(json, UserDetail::class.java)?.also {
                        callback?.onResult(it)
                    }
                }
            })
    }

    fun opFxBusiness(query: FxBusinessBean.Query?, callback: ResultCallback<Any?>?) {
        // Unlike the other calls here, this passes RxHttp.HttpType.TIMEOUT to the request.
        RxHttp.req(ViewUtils2.getContext(), query, ApiUrls.FX_BUSINESS, RxHttp.HttpMethod.POST, RxHttp.HttpType.TIMEOUT,
            object : JsonCallback() {

                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    JsonUtil.parseObject(json, FxBusinessBean.Result::class.java)?.also {
                        // A null parse skips the callback, so notifyAllowed and
                        // notifyRecommendState are never reached when the body cannot be read.
                        callback?.onResult(it)
                        return
                    }
                }
            })
    }

    fun refreshRecommendStateChange(callback: ResultCallback<Boolean>?) {
        opFxBusiness(
            FxBusinessBean.Query().apply {
                u_id = UserSession.getUid()
                // Same query as dealRecommendStateChange except for the PRIVACY_STATUS type, and
                // its answer goes through notifyRecommendState, which always reports a Boolean.
                type = FxBusinessBean.QueryType.PRIVACY_STATUS.ordinal.toString()
            }) { obj ->
            notifyRecommendState(callback, obj)
        }
    }

    fun unBindPushId(callback: ResultCallback<String>?) {
        // When not logged in, the callback still gets an empty string right away, so callers can
        // continue without a server call.
        if (!UserSession.isLogin() || TextUtils.isEmpty(UserSession.getUid()) || TextUtils.isEmpty(UserSession.getToken())) {
            callback?.onResult("")
            return
        }
        // Sends an empty client ID to the same OPERATECID endpoint bindPushId uses.
        RxHttp.req(ViewUtils2.getContext(), UserRequest(""), ApiUrls.OPERATECID, RxHttp.HttpMethod.POST,
            object : JsonCallback(true, false) {
                override fun onFinished() {
                    super.onFinished()
                    // Fires on completion regardless of success, matching bindPushId.
                    callback?.onResult("")
                }
            })
    }

    fun uploadShareCount(shareObject: ShareBean.ShareObject?, callback: ResultCallback<Any?>?): Boolean {
        RxHttp.req(ViewUtils2.getContext(), shareObject, ApiUrls.APP_SHARE, RxHttp.HttpMethod.POST,
            object : JsonCallback() {

                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    JsonUtil.parseObject(json, UserDetail::class.java)?.also {
                        // Only a true status reaches the callback; a false status or a failed
                        // parse yields nothing.
                        if (it.isStatus) {
                            callback?.onResult(it)
                        }
                    }
                }
            })
        // Like UpdateCompanyInfo, true only means the request was issued.
        return true
    }
}
