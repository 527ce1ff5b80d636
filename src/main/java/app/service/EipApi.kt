/*
 * Wraps four POST endpoints, each sent through RxHttp with ViewUtils2.getContext() as its context.
 * Each reply goes to an anonymous JsonCallback that parses it with JsonUtil and passes only the
 * useful part to the caller's ResultCallback. The caller's callback fires only when the reply
 * parses and the request succeeds. On failure, a method either shows a toast or stays silent,
 * depending on the method. doZan alone checks login first and reports through its Boolean return
 * whether anything was sent.
 */
package app.service

import android.app.Activity
import android.text.TextUtils
import app.helper.UserSession
import app.json.JsonUtil
import app.model.FeedResponse
import app.model.LikeParams
import app.model.PagedSearchRequest
import app.model.PostResponses
import app.model.UserDetail
import app.util2.ApiUrls
import app.util2.ViewUtils2
import app.util3.StringUtils
import app.util3.ToastUtils
import bus.RxBus
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.dao.CacheBean
import repository.VideoRepository
import net.jalvovia.JsonCallback
import net.jalvovia.ResultCallback

object EipApi {

    /**
     * 点赞
     * @return true: 已登录并已发送请求
     */
    @JvmStatic
    fun doZan(activity: Activity?, likeParams: LikeParams?, callback: ResultCallback<Any?>?): Boolean {
        // When not logged in, no request is made and false is returned. The activity is used only
        // for this check, not for the request.
        if (!UserSession.isLogin(activity)) return false
        RxHttp.req(
            ViewUtils2.getContext(),
            likeParams,
            ApiUrls.EIP_QA_REPLY_ZAN,
            RxHttp.HttpMethod.POST,
            object : JsonCallback() {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    val detail = JsonUtil.parseObject(json, UserDetail::class.java)
                    // An unparseable reply ends here with no callback and no toast.
                    if (detail == null) return
                    // On success the caller receives the whole parsed UserDetail. On failure it
                    // receives nothing, and a toast appears only if remark is non-empty.
                    if (detail.isStatus) callback?.onResult(detail) else {
                        if (!TextUtils.isEmpty(detail.remark)) ToastUtils.shortToast(
                            ViewUtils2.getContext(),
                            detail.remark
                        )
                    }
                }
            })
        // True only means the request was handed to RxHttp. Whether the like succeeded is reported
        // later through callback.
        return true
    }

    @JvmStatic
    fun getAuthList(callback: ResultCallback<Any?>?) {
        // A fresh default PagedSearchRequest is always sent, so the caller cannot pass paging or
        // filter values.
        RxHttp.req(
            ViewUtils2.getContext(),
            PagedSearchRequest(),
            ApiUrls.AUTHENTICATION_LIST,
            RxHttp.HttpMethod.POST,
            object : JsonCallback() {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    val result = JsonUtil.parseObject(
                        json,
                        PostResponses.IndustryListResult::class.java
                    )
                    // The callback fires only when status is true and list is non-null. Otherwise
                    // the caller hears nothing and no toast is shown.
                    if (result != null && result.status) {
                        val list = result.list
                        if (list != null) callback?.onResult(list)
                    }
                }
            })
    }

    /**
     * [EIP-搜索相关列表]
     */
    @JvmStatic
    fun matchMiddleList(request: FeedResponse.SearchParams?, callback: ResultCallback<Any?>?) {
        // A null request returns at once and the callback is never called.
        if (request == null) return
        RxHttp.req(
            ViewUtils2.getContext(),
            request,
            ApiUrls.SAYS_LIST,
            RxHttp.HttpMethod.POST,
            object : JsonCallback(false, false) {
                // Unlike the other methods here, this override does not call super.onSucceed.
                override fun onSucceed(json: String) {
                    val result = JsonUtil.parseObject(
                        json,
                        FeedResponse.FeedListResult::class.java
                    )
                    if (result == null) return
                    //列表
                    var list: List<*>? = null
                    // search_type picks the list field: 0 uses list_new, 1 uses list_show and 2
                    // uses list_ext. Any other value, such as 3, leaves list null, so no callback
                    // fires.
                    if (request.search_type == 0) list =
                        result.list_new else if (request.search_type == 1) list =
                        result.list_show else if (request.search_type == 2) list =
                        result.list_ext
                    if (list != null) callback?.onResult(list)
                }
            })
    }

    /**
     * [企业说: 发表]
     */
    @JvmStatic
    fun toSay(params: PostResponses.TopicPostParams?, callback: ResultCallback<Any?>?) {
        // params is passed to RxHttp unchecked, even when null.
        RxHttp.req(
            ViewUtils2.getContext(),
            params,
            ApiUrls.NEW_SAY,
            RxHttp.HttpMethod.POST,
            object : JsonCallback() {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    val result = JsonUtil.parseObject(json, UserDetail::class.java)
                    // A null result or a false status shows a toast with remark or the fallback
                    // text, as chosen by StringUtils.getFirstStr. It then returns, so no cache
                    // write, bus event or callback happens.
                    if (result == null || !result.status) {
                        ToastUtils.shortToast(
                            ViewUtils2.getContext(),
                            StringUtils.getFirstStr(result?.remark, "发表失败")
                        )
                        return
                    }
                    // The user's draft is cleared only once the say is accepted.
                    VideoRepository.insertCache(
                        CacheBean(
                            UserSession.getUid(),
                            ""
                        )
                    )
                    // The bus event goes out before the caller's callback runs.
                    RxBus.getInstance().send(54, null)
                    // The caller receives a String message, not the parsed result.
                    callback?.onResult(
                        StringUtils.getFirstStr(
                            result.remark,
                            "企业说已提交审核\n审核时间为1-2个工作日\n通过后将第一时间通知您"
                        )
                    )
                }
            })
    }
}
