/*
 * Routes the user into the data-customization flow and looks up how many records a query would
 * return. getDataCount posts a filter bean to the company-search endpoint and passes the parsed
 * count to a callback. The navigation methods either build H5 page URLs or open the native filter
 * activity. toSubH5Confirm checks login first, then fetches a signed request asynchronously and
 * puts it into the confirm-page URL. customDataRequestJson holds request data for the confirm page
 * and is cleared by cleanTemp.
 */
package app.helper

import net.jalvovia.ResultCallback
import app.core.AppManager
import app.json.JsonUtil
import app.model.SignedRequest
import app.service.AppApi
import app.util2.ApiUrls
import app.util2.ViewUtils2
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.qz.QzH5Manger
import com.ralmefen.eip.data.bean.OrgCompanyBean
import com.ralmefen.eip.data.bean.OrgCompanyBeanP
import com.ralmefen.eip.ui.activity.subscribe.SubNewCustomDataFilterActivity
import net.jalvovia.JsonCallback

/**
 * 数据定制相关的逻辑
 *
 */
object CustomDataManager {

    // 存储数据定制请求数据(供完善页面获取)
    var customDataRequestJson: String? = null

    /**
     * 查询要导出数据的总条数
     * @param bean OrgCompanyBeanP 查询条件
     * @param callback ResultCallback 结果回调，返回查询结果的总条数
     */
    fun getDataCount(bean: OrgCompanyBeanP, callback: ResultCallback<Any?>) {
        RxHttp.req(ViewUtils2.getContext(),
            bean,
            ApiUrls.COM_SEARCH,
            RxHttp.HttpMethod.POST,
            object : JsonCallback(false, true) {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    // If parsing yields null, the callback is never invoked, so a caller gets no
                    // result at all in that case.
                    val result = JsonUtil.parseObject(json, OrgCompanyBean::class.java)
                    result?.let {
                        callback.onResult(it.count)
                    }
                }
            })
    }

    /**
     * 数据定制的完善信息页
     * 先检测登录，登录则获取用户信息，然后进行跳转
     */
    fun toSubH5Confirm() {
        // When the user is not logged in this returns at once, and no signed request is fetched.
        if (!UserSession.isLogin(AppManager.getAppManager().topActivity)) {
            return
        }
        // 用户信息从接口中获取
        AppApi.getAppApiUserToken { signedRequest ->
            toCustomDataConfirmPage(signedRequest)
        }
    }

    /**
     * A result that is not a SignedRequest becomes null through the safe cast, and the URL is then
     * built without it.
     */
    private fun toCustomDataConfirmPage(signedRequest: Any?) {
        PageRouter.toWebPagerByApp(
            H5UrlBuilder.appendUrl(QzH5Manger.getH5Url(QzH5Manger.Type.CUSTOM_DATA_CONFIRM),
                signedRequest as? SignedRequest, true), "完善导出信息")
    }

    /**
     * 数据定制H5首页
     * @param onlyH5 是否跳过web筛选页
     */
    fun toSubH5Home(onlyH5 : Boolean = true) {
        // With the default onlyH5 = true the filter check is skipped and the H5 index page opens
        // directly.
        if (onlyH5 || !shouldShowFilter()) {
            PageRouter.toWebPagerByApp(H5UrlBuilder.appendUrl(QzH5Manger.getH5Url(QzH5Manger.Type.CUSTOM_DATA_INDEX), null, true), "数据定制")
        } else {
            toSubFilter()
        }
    }

    /**
     * 数据定制筛选页
     */
    fun toSubFilter() {
        PageRouter.startActivityAndCheckLogin(AppManager.getAppManager().topActivity,
            SubNewCustomDataFilterActivity::class.java)
    }

    /**
     * 是否展示web筛选页
     */
    private fun shouldShowFilter(): Boolean {
        return false
    }

    fun cleanTemp() {
        customDataRequestJson = null
    }
}
