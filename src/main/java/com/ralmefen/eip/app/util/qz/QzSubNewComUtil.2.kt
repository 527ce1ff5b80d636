package com.ralmefen.eip.app.util.qz

import android.text.TextUtils
import app.callback.ResultCallback
import app.core.AppManager
import app.helper.H5UrlBuilder
import app.helper.NotifyHelper
import app.helper.PageRouter
import app.helper.UserSession
import app.json.JsonUtil
import app.json.NotificationHelper
import app.model.NotificationBuilder
import app.model.SignedRequest
import app.util2.ApiUrls
import app.util2.ListUtil
import app.util2.ViewUtils2
import app.util3.Logger2
import app.util3.SpUtils
import app.util3.StringUtils
import app.util3.ToastUtils
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseActivity
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.ConfigType
import com.ralmefen.eip.data.bean.OrgCompanyBeanP
import com.ralmefen.eip.data.bean.SiteConfigQueryBean
import com.ralmefen.eip.data.bean.SystemType
import com.ralmefen.eip.ui.activity.WebPagerActivity
import com.ralmefen.eip.ui.activity.subscribe.SubNewComActivity
import com.ralmefen.eip.ui.activity.subscribe.SubNewComFilterActivity
import com.belrenix.baselib.view.dialog.base.TitleAndContentDialogFragment
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit

object QzSubNewComUtil {
    const val DEFAULT_PAGE_SIZE = 20
    /**
     * 2 * 60 = 120 seconds.
     */
    private const val DEFAULT_LOOP_SECONDS = 2 * 60L
    private const val MAX_BATCH_COUNT = 100 // 一次批量操作限制条数
    /**
     * 100 * 1000 = 100000 companies per merged download.
     */
    private const val MAX_BATCH_COMPANY_COUNT = 100 * 1000 // 一次批量合并下载企业限制条数

    const val NO_RECORD_TIP = "30天内暂无记录"

    var mTestSubV9H5 = false // 测试v9新页面

    var testSubUpdatePush = false

    /**
     * 需要定时查询一次订阅推送
     */
    var mNeedOnceLoopCheckSub = false

    /**
     * 需要刷新订阅列表
     */
    var mNeedRefreshSubList = false

    /**
     * 准备提交的订阅bean
     */
    var mTempSubBean: SubBean? = null

    /**
     * 准备删除的订阅id
     */
    var mTempSubDelId: String? = null

    /**
     * 保存的订阅条件，key
     */
    var mSubFilterTag: String? = null

    /**
     * 保存的订阅条件，value，提交时序列化为 s_filter
     */
    var mSubFilterBean: OrgCompanyBeanP? = null

    /**
     * 最新推送数量
     */
    var mSubNewPushCount: String? = null

    /**
     * 循环订阅
     */
    private var loopSubscribeDisposable: Disposable? = null

    /**
     * 1:新建。 2：删除。 3：修改。 4：查询 5:导出
     */
    enum class OpType(var v: Int) {
        ADD(1),
        DEL(2),
        UPDATE(3),
        QUERY(4),
        EXPORT(5)
    }

    /**
     * 订阅状态:1在线。2：离线。3：删除
     */
    enum class SubStateType(var v: Int) {
        ON(1),
        OFF(2),
        DEL(3),
    }

    /**
     * 提交订阅
     */
    fun commitSub(subInfo: SubJsBean?, callback: ResultCallback? = null) {
        Logger2.i("提交订阅 subInfo=：" + JsonUtil.toJSONString(subInfo ?: SubJsBean()))
        Logger2.i("提交订阅 mSubFilterBean=：" + JsonUtil.toJSONString(mSubFilterBean))
        // Both the form data and a saved filter are required. The filter tag may still be null,
        // and every new subscription starts online.
        if (subInfo != null && mSubFilterBean != null) {
            subInfo.run {
                addSub(SubAddBean(
                    s_rate = s_rate,
                    s_filtertag = mSubFilterTag,
                    s_filter = JsonUtil.toJSONString(mSubFilterBean),
                    s_name = s_name,
                    s_email = s_email,
                    s_state = SubStateType.ON.v
                ), callback = callback)
            }
        } else {
            Logger2.i("提交订阅 拦截=：subInfo 或者 mSubFilterBean 为空")
        }
    }

    fun getCheckIcon(isCheck: Boolean): Int {
        return if (isCheck) R.drawable.icon_tag_check_green1 else R.drawable.icon_tag_check_gray1
    }

    /**
     * 获取预览数据
     * @param bean 企业筛选条件
     */
    fun getPreData(bean: OrgCompanyBeanP, callback: ResultCallback) {
        val context = ViewUtils2.getContext()
        val url = ApiUrls.COM_SEARCH
        RxHttp.req(context, bean, url, RxHttp.HttpMethod.POST, PreviewCallback(callback))
    }

    /**
     * 获取分页历史数据
     */
    fun getExportHistory(limit: Int, index: Int, callback: ResultCallback) {
        // index and limit page through the history.
        val bean = QueryBean(op_type = OpType.QUERY.v, index = index, limit = limit)
        RxHttp.req(
            ViewUtils2.getContext(),
            bean,
            ApiUrls.SITE_EMAIL,
            RxHttp.HttpMethod.POST,
            ExportHistoryCallback(callback)
        )
    }

    /**
     * 导出历史记录发送到邮箱
     */
    fun exportHistoryToEmail(limit: Int, se_id: String, email: String?, callback: ResultCallback? = null) {
        val bean = QueryBean(op_type = OpType.EXPORT.v, se_id = se_id, limit = limit)
        RxHttp.req(
            ViewUtils2.getContext(),
            bean,
            ApiUrls.SITE_EMAIL,
            RxHttp.HttpMethod.POST,
            ExportSucceedCallback(callback, email)
        )
    }

    /**
     * 邮件已发送提示
     */
    private fun showEmailSentTip(email: String?, activity: BaseActivity) {
        TitleAndContentDialogFragment.newInstance(
            "温馨提示", "数据已发送至您的邮箱" + (if (!TextUtils.isEmpty(email)) "：${email}" else "") + "，请注意查收"
        ).show(activity)
    }

    /**
     * 删除订阅
     */
    fun delSub(id: String, callback: ResultCallback) {
        // A delete is sent as an UPDATE that sets the state to DEL, so the record is marked
        // deleted rather than removed by a DEL op.
        RxHttp.req(
            ViewUtils2.getContext(),
            QueryBean(s_id = id, op_type = OpType.UPDATE.v, s_state = SubStateType.DEL.v),
            ApiUrls.COMPANY_BOOK,
            RxHttp.HttpMethod.POST,
            ResultBeanCallback(callback)
        )
    }

    /**
     * 编辑订阅
     */
    fun editSub(bean: SubBean, callback: ResultCallback) {
        bean.run {
            // The passed bean is changed in place, taking the current user and the UPDATE op,
            // before it is sent.
            setU_id(UserSession.getUid())
            setU_name(UserSession.getUname())
            setOp_type(OpType.UPDATE.v)
        }

        val context = ViewUtils2.getContext()
        val url = ApiUrls.COMPANY_BOOK
        RxHttp.req(context, bean, url, RxHttp.HttpMethod.POST, ModifyResultCallback(callback))
    }

    /**
     * 批量删除/暂停/下载订阅
     */
    fun batchOp(id: ArrayList<String>?, opType: OpType, stateType: SubStateType, callback: ResultCallback) {
        // Delete, pause and download share this request, and the caller chooses the op and state.
        // A null id list is passed on as is.
        RxHttp.req(
            ViewUtils2.getContext(),
            QueryBean(op_type = opType.v, s_id_list = id, s_state = stateType.v),
            ApiUrls.COMPANY_BOOK,
            RxHttp.HttpMethod.POST,
            SubResultCallback(callback)
        )
    }

    /**
     * 查询一次订阅推送消息
     */
    fun loopCheckSub() {
        if (!UserSession.isLogin()) return

        val context = ViewUtils2.getContext()
        val url = ApiUrls.SITE_POP_MSG
        RxHttp.req(context, QueryMsgBean(), url, RxHttp.HttpMethod.POST, PushMessageCallback())
        // The flag is cleared as soon as the request is sent, whatever its result. An early return
        // for a logged-out user leaves it set.
        mNeedOnceLoopCheckSub = false
    }

    /**
     * 定时循环查询订阅推送
     */
    fun createLoopSubscribe(loopTime: Long = DEFAULT_LOOP_SECONDS) {
        // Observable.interval waits the full loopTime before the first tick and then repeats every
        // loopTime seconds, so with the default there is no check for the first 120 seconds. Ticks
        // arrive on a background thread, so loopCheckSub must not touch views directly.
        loopSubscribeDisposable = Observable.interval(loopTime, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.newThread())
            .subscribe {
                loopCheckSub()
            }
    }

    /**
     * 回收循环订阅
     */
    fun disposedLoopSubscribe() {
        // The field is reset to null in every case, so a later create starts from a clean handle.
        if (loopSubscribeDisposable?.isDisposed == false) {
            loopSubscribeDisposable?.dispose()
        }
        loopSubscribeDisposable = null
    }

    /**
     * 显示推送信息
     */
    internal fun showSubNotify(content: String) {
        NotifyHelper.showNotifyNormalMsg(NotificationBuilder().apply {
            // Every subscription message uses the same fixed notification id.
            notifyerId = 9999
            title = "新企订阅消息"
            this.content = content
            channelId = NotificationHelper.ID_NOTIFY_SYSTEM
            clazz = SubNewComActivity::class.java
        })
    }


    /**
     * 提交订阅
     */
    fun addSub(bean: SubAddBean, callback: ResultCallback? = null) {
        val context = ViewUtils2.getContext()
        val url = ApiUrls.COMPANY_BOOK
        RxHttp.req(context, bean, url, RxHttp.HttpMethod.POST, SubAddCallback(bean, callback))
    }

    /**
     * 下载订阅企业/非订阅下载企业
     */
    fun down(id: ArrayList<String>?, s_id: String? = null, email: String? = null, callback: ResultCallback? = null) {
        // A non-empty s_id exports one subscription through COMPANY_BOOK. Without it, the export
        // goes through COMPANY_BOOK_PUSH.
        val url = if (!TextUtils.isEmpty(s_id)) ApiUrls.COMPANY_BOOK else ApiUrls.COMPANY_BOOK_PUSH
        // 仅取第一个企业
        val cId = if (!ListUtil.isEmpty(id)) id!![0] else null
        RxHttp.req(
            ViewUtils2.getContext(),
            QueryBean(op_type = OpType.EXPORT.v, s_id = s_id, c_id = cId, s_email = email),
            url,
            RxHttp.HttpMethod.POST,
            ExportResultCallback(callback, email)
        )
    }

    /**
     * 点击企业条目
     */
    fun parseDefaultCompanyItemClick(id: Int, bean: SubCompanyInfoBean) {
        // If the top activity is not a BaseActivity, the click is ignored.
        val activity = AppManager.getAppManager().topActivity as? BaseActivity ?: return

        ViewUtils2.closeKeybord(activity)
        when (id) {
            R.id.item_group -> {
                // 跳转信息页
                PageRouter.toInfoPager(bean.oc_name, bean.oc_code, bean.oc_area)
            }

            R.id.item_addr -> {
                // 地图
                if (bean.hasLatLong()) {
                    PageRouter.startMapShow(
                        activity,
                        bean.latitude,
                        bean.longitude,
                        bean.oc_name,
                        bean.oc_address,
                        null
                    )
                }
            }
        }
    }

    /**
     * 地区筛选提示
     */
    fun getFilterTipOfArea(bean: OrgCompanyBeanP): String {
        // A null area returns empty, so the area part is dropped from the summary.
        if (bean.oc_area == null) return ""
        return StringUtils.getFirstStr(bean.oc_area_tag, "不限地区")
    }

    /**
     * 行业筛选提示
     */
    fun getFilterTipOfTrade(bean: OrgCompanyBeanP): String {
        if (bean.oc_trade == null) return ""
        return StringUtils.getFirstStr(bean.oc_trade_tag, "不限行业")
    }

    /**
     * 生成订阅条件提示文本
     */
    fun getFilterTip(bean: OrgCompanyBeanP): String {
        // Parts are always joined in this fixed order, each followed by "/", and the final slash
        // is cut off. For example, keyword "餐饮" plus area tag "广州" gives "餐饮/广州". With no usable
        // part the result is empty.
        return with(StringBuilder()) {
            appendFilterTip(bean.searchKeyword)
            appendFilterTip(bean.oc_scope_tag)
            appendFilterTip(getFilterTipOfArea(bean))
            appendFilterTip(getFilterTipOfTrade(bean))
            appendFilterTip(bean.oc_status_tag)
            appendFilterTip(bean.oc_regm_tag)
            appendFilterTip(bean.oc_type_tag)
            appendFilterTip(bean.oc_sort_tag)
            appendFilterTip(bean.oc_time_tag)
            appendFilterTip(bean.oc_search_tag)
            appendFilterTip(bean.oc_business_tag)
            appendFilterTip(bean.oc_distance_tag)
            appendFilterTip(bean.oc_recent_days_tag)
            appendFilterTip(bean.oc_contactinfo_tag)
            appendFilterTip(bean.oc_zjtx_tag)
            appendFilterTip(bean.oc_intell_tag)
            appendFilterTip(bean.oc_risk_tag)
            toString().run {
                if (endsWith("/")) subSequence(0, length - 1).toString() else this
            }
        }
    }

    /**
     * 设置追加数量
     * @return 选中时返回增加的企业数，超出上限返回0；取消选中时返回负数
     */
    fun checkBatchMaxCompanyCount(isCheck: Boolean, currCount: Int, comCount: Int): Int {
        // For example, with currCount at 100000 and a selection of any size, this shows a toast
        // and returns 0. Unchecking 30 companies returns -30, which the caller adds to its count.
        return if (isCheck) {
            if (currCount >= MAX_BATCH_COMPANY_COUNT) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "单次批量合并下载企业最大数量为${MAX_BATCH_COMPANY_COUNT}条")
                return 0
            }
            comCount
        } else {
            0 - comCount
        }
    }

    /**
     * Empty values and the exact labels "不限" and "全部" add nothing, so unrestricted conditions stay
     * out of the summary. Text is trimmed only after these checks.
     */
    private fun StringBuilder.appendFilterTip(content: String?) {
        if (TextUtils.isEmpty(content)) return
        if (TextUtils.equals("不限", content)) return
        if (TextUtils.equals("全部", content)) return

        append(content?.trim())
        append("/")
    }

    /**
     * 订阅介绍页地址
     */
    fun getSubUrlIntroduce(): String {
        val url = QzH5Manger.getH5Url(QzH5Manger.Type.BOOK_INDEX)
        return H5UrlBuilder.appendUrl(url, null, true)
    }

    /**
     * 拉取订阅频率规则
     */
    fun queryRateRule(callback: ResultCallback) {
        val ruleBean = SiteConfigQueryBean(
            system_type = SystemType.APP.v,
            config_type = ConfigType.BUSINESS.v,
            config_key = "sub_rate_rule"
        )
        val ctx = ViewUtils2.getContext()
        RxHttp.req(ctx, ruleBean, ApiUrls.SITE_CONFIG, RxHttp.HttpMethod.POST, SiteDescCallback(callback))
    }

    /**
     * 检查批量操作数量
     * @return 1表示可增加，-1表示减少，0表示已达上限
     */
    fun checkBatchMaxCount(isCheck: Boolean, currCount: Int): Int {
        // With currCount at 99 this returns 1. At 100 it shows a toast and returns 0.
        return if (isCheck) {
            if (currCount < MAX_BATCH_COUNT) {
                return 1
            }
            ToastUtils.shortToast(ViewUtils2.getContext(), "最大批处理操作数量为${MAX_BATCH_COUNT}条")
            return 0
        } else {
            -1
        }
    }

    private fun openSubscribeWeb(filter: String, email: String?, user: Any?) {
        PageRouter.toWebPagerByApp(
            H5UrlBuilder.appendUrl(QzH5Manger.getH5Url(QzH5Manger.Type.BOOK_CONFIRM), user as? SignedRequest, true) +
                "&s_filter=" + filter + "&s_email=" + (email ?: ""),
            "开启订阅"
        )
    }

    private fun openRechargeWeb(user: Any?) {
        PageRouter.toWebPagerByApp(
            H5UrlBuilder.appendUrl(QzH5Manger.getH5Url(QzH5Manger.Type.BOOK_PAY), user as? SignedRequest, true),
            "充值"
        )
    }

    /**
     * 获取是否已有企业订阅
     */
    fun hasCompanyBook(): Boolean {
        // The key includes the user id, so each account keeps its own flag. Before anything is
        // saved, it reads as false.
        return SpUtils.getSp("sp_SubHasCompanyBook_${UserSession.getUid()}", false)
    }

    /**
     * 保存是否已有企业订阅
     */
    fun putHasCompanyBook(hasCompanyBook: Boolean) {
        SpUtils.putSp("sp_SubHasCompanyBook_${UserSession.getUid()}", hasCompanyBook)
    }

    /**
     * 销毁activity链
     */
    fun killSubCommitActivity() {
        // Closing both the filter page and the web page ends the whole commit flow.
        AppManager.getAppManager().killActivity(SubNewComFilterActivity::class.java)
        AppManager.getAppManager().killActivity(WebPagerActivity::class.java)
    }
}
