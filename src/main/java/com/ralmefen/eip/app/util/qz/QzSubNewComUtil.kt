/*
 * Runs the new-company subscription feature: it builds request beans, posts them through RxHttp to
 * the subscription, push, export, consume and site-config endpoints, and turns each JSON reply
 * into a typed bean for a caller's ResultCallback or into a toast or dialog. The object holds
 * shared mutable state: the filter tag and filter bean that must be set before commitSub, the
 * refresh and once-check flags, and the latest push count. createLoopSubscribe starts an RxJava
 * interval whose consumer polls for push messages while any activity is started, and
 * disposedLoopSubscribe stops it. MsgResultCallback drops a message whose creation time matches
 * the one stored per user in SharedPreferences, and shows a top dialog for a new one. The nested
 * data classes also derive display text, icons and balances from server fields.
 */
package com.ralmefen.eip.app.util.qz

import android.text.TextUtils
import com.ralmefen.eip.app.base.BaseActivity
import com.ralmefen.eip.app.util.QzCustomConfig
import com.ralmefen.eip.data.bean.OrgCompanyBean
import com.ralmefen.eip.data.bean.SiteConfigBean
import com.ralmefen.eip.ui.activity.subscribe.SubNewComActivity
import com.ralmefen.eip.ui.view.dialog.SubNewComTopDialogFragment
import app.config2.AppConstants
import app.config2.AppState
import app.util2.CollectionUtil
import app.helper.UserSession
import app.json.JsonUtil
import app.model.UserDetail
import app.core.AppManager
import app.util3.Logger2
import app.util3.Logger2.i
import app.util3.StringUtils
import app.util3.ToastUtils
import net.jalvovia.JsonCallback
import net.jalvovia.ResultCallback
import java.util.ArrayList
import app.helper.H5UrlBuilder
import app.helper.NotifyHelper
import app.helper.PageRouter
import app.json.NotificationHelper
import app.model.NotificationBuilder
import app.model.SignedRequest
import app.util2.ApiUrls
import app.util2.ViewUtils2
import app.util3.SpUtils
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.ConfigType
import com.ralmefen.eip.data.bean.OrgCompanyBeanP
import com.ralmefen.eip.data.bean.SiteConfigQueryBean
import com.ralmefen.eip.data.bean.SystemType
import com.ralmefen.eip.ui.activity.WebPagerActivity
import com.ralmefen.eip.ui.activity.subscribe.SubNewComFilterActivity
import com.belrenix.baselib.view.dialog.base.TitleAndContentDialogFragment
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import android.view.View
import android.widget.TextView
import app.service.AppApi
import app.util2.ScreenUtils
import app.util2.ViewUtils
import com.ralmefen.eip.ui.activity.subscribe.SubNewExportHistoryActivity
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import com.umeng.analytics.MobclickAgent
import app.model.FilterParams
import bus.RxBus
import android.text.Spanned
import app.config.BuildConfig
import app.helper.HtmlUtils
import com.ralmefen.eip.data.bean.FilterBean
import app.util2.MoneyFormatter

/**
 * 新企订阅管理
 * 数据订阅
 */
object QzSubNewComUtil {
    /**
     * Public page size. QueryBean's page_size default is its own literal 20, so changing this
     * value does not change the size of requests built here.
     */
    const val DEFAULT_PAGE_SIZE = 20
    /**
     * Default period for createLoopSubscribe: 2 * 60 = 120 seconds between polls.
     */
    private const val DEFAULT_LOOP_SECONDS = 2 * 60L
    /**
     * Checked by checkBatchMaxCount: a selection may grow while the current count is below 100, so
     * it stops at 100 items.
     */
    private const val MAX_BATCH_COUNT = 100 // 一次批量操作限制条数
    /**
     * 100 * 1000 = 100,000 companies, checked by checkBatchMaxCompanyCount against the running
     * company total of a merged download.
     */
    private const val MAX_BATCH_COMPANY_COUNT = 100 * 1000 // 一次批量合并下载企业限制条数

    const val NO_RECORD_TIP = "30天内暂无记录"

    var mTestSubV9H5 = false // 测试v9新页面

    /**
     * Debug switch read by SubHistoryBean.isUpdateType and by SubBean's download and update
     * counters; each of those reads checks a debug flag as well, so the switch has no effect
     * outside debug builds.
     */
    var testSubUpdatePush = false

    /**
     * 需要定时查询一次订阅推送
     * Set when a loop tick fires while no activity is started, so that the check can be done once
     * later.
     */
    var mNeedOnceLoopCheckSub = false

    /**
     * 需要刷新订阅列表
     * Set on every subscription success, true only if SubNewComActivity is alive at that moment.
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
     * The v values are sent as op_type, so keep each number stable.
     */
    enum class OpType(var v: Int) {
        //  1 添加   2 删除  3 修改   4 查询
        ADD(1),
        /**
         * delSub does not send this value: it deletes with UPDATE plus status DEL.
         */
        DEL(2),
        UPDATE(3),
        QUERY(4),
        EXPORT(5)
    }

    /**
     * 订阅状态:1在线。2：离线。3：删除
     */
    enum class SubStateType(var v: Int) {
        /**
         * reverseState toggles a SubBean between ON and OFF only; DEL is set by delSub and may be
         * passed to batchOp.
         */
        ON(1),
        OFF(2),
        DEL(3),
    }

    // 推送企业
    enum class SubExType(var v: Int) {
        /**
         * SubExportHistoryBean.getTitle compares se_type with MANUAL; any other value, AUTO
         * included, gets the mail-subscription title.
         */
        AUTO(1),
        MANUAL(2)
    }

    /**
     * SubHistoryBean.isUpdateType compares cbp_real_push_type with UPDATE, whose value is 2.
     */
    enum class SubPushType(var v: Int) {
        /**
         * 普通推送类型
         */
        NORMAL(1),

        /**
         * 更新推送类型
         */
        UPDATE(2)
    }

    // 推送企业
    enum class SubDownStateType(var v: Int) {
        /**
         * 未下载
         */
        NO(1),

        /**
         * 下载
         */
        YES(2)
    }

    /**
     * 提交订阅
     */
    fun commitSub(subInfo: SubJsBean?, callback: ResultCallback<Any?>? = null) {
        // A null subInfo is logged as an empty SubJsBean so the log line still prints; the null
        // itself is still rejected below.
        Logger2.i("提交订阅 subInfo=：" + JsonUtil.toJSONString(subInfo ?: SubJsBean()))
        Logger2.i("提交订阅 mSubFilterBean=：" + JsonUtil.toJSONString(mSubFilterBean))
        // Both the form data and mSubFilterBean are required, so the filter bean must be stored
        // before this call. mSubFilterTag is not checked and goes out as it is, even if null.
        if (subInfo != null && mSubFilterBean != null) {
            subInfo.run {
                // Maps the form onto an add request: s_rate becomes cbk_push_rate, the saved tag
                // becomes cbk_request, the filter bean is serialized into cbk_request_json, and
                // the status is set to ON. op_type keeps its ADD default.
                addSub(SubAddBean(
                    cbk_push_rate = s_rate,
                    cbk_request = mSubFilterTag,
                    cbk_request_json = JsonUtil.toJSONString(mSubFilterBean),
                    cbk_name = s_name,
                    cbk_email = s_email,
                    cbk_status = SubStateType.ON.v
                ), callback = callback)
            }
        } else {
            // On this path the callback is never invoked, so a caller waiting on it gets no reply.
            Logger2.i("提交订阅 拦截=：subInfo 或者 mSubFilterBean 为空")
        }
    }

    /**
     * Green icon for checked, gray for unchecked; setCheckIcon puts it on a TextView.
     */
    fun getCheckIcon(isCheck: Boolean): Int {
        return if (isCheck) R.drawable.icon_tag_check_green1 else R.drawable.icon_tag_check_gray1
    }

    /**
     * 获取预览数据
     * @param bean 企业筛选条件
     */
    fun getPreData(bean: OrgCompanyBeanP, callback: ResultCallback<Any?>) {
        // The filter bean is posted unchanged to the company search endpoint. PreviewCallback cuts
        // the reply down to at most 20 companies and a summary line.
        val context = ViewUtils2.getContext()
        val url = ApiUrls.COM_SEARCH
        RxHttp.req(context, bean, url, RxHttp.HttpMethod.POST, PreviewCallback(callback))
    }

    /**
     * 获取分页历史数据
     */
    fun getExportHistory(limit: Int, index: Int, callback: ResultCallback<Any?>) {
        // index pages through the history; limit is the export type, sent as se_type.
        val bean = QueryBean(op_type = OpType.QUERY.v, page_index = index, se_type = limit)
        // The history request uses the SITE_EMAIL endpoint with op QUERY; SubExportHistoryCallback
        // passes any parsed reply on, whatever its status.
        RxHttp.req(
            ViewUtils2.getContext(),
            bean,
            ApiUrls.SITE_EMAIL,
            RxHttp.HttpMethod.POST,
            SubExportHistoryCallback(callback)
        )
    }

    /**
     * 导出历史记录发送到邮箱
     */
    fun exportHistoryToEmail(limit: Int, se_id: String, email: String?, callback: ResultCallback<Any?>? = null) {
        // Export is requested by history record id. With a null callback, a successful reply opens
        // the "sent to your mailbox" dialog with this email; otherwise the callback gets the
        // parsed bean.
        val bean = QueryBean(op_type = OpType.EXPORT.v, se_id = se_id, se_type = limit)
        RxHttp.req(
            ViewUtils2.getContext(),
            bean,
            ApiUrls.SITE_EMAIL,
            RxHttp.HttpMethod.POST,
            ExportResultCallback(callback, email)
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
    fun delSub(id: String, callback: ResultCallback<Any?>) {
        // Deletion is sent as an UPDATE op that sets cbk_status to DEL (3), not as op DEL.
        // ResultBeanCallback passes on any parsed reply, so the caller must check status itself.
        RxHttp.req(
            ViewUtils2.getContext(),
            QueryBean(cbk_id = id, op_type = OpType.UPDATE.v, cbk_status = SubStateType.DEL.v),
            ApiUrls.COMPANY_BOOK,
            RxHttp.HttpMethod.POST,
            ResultBeanCallback(callback)
        )
    }

    /**
     * 编辑订阅
     */
    fun editSub(bean: SubBean, callback: ResultCallback<Any?>) {
        // Changes the caller's bean in place: the current user's id and name and the UPDATE op are
        // stamped on it before it is serialized, so the same instance carries them afterwards.
        bean.run {
            u_id = UserSession.getUid()
            u_name = UserSession.getUname()
            op_type = OpType.UPDATE.v
        }

        val context = ViewUtils2.getContext()
        val url = ApiUrls.COMPANY_BOOK
        // ModifyResultCallback calls back and toasts "修改成功" only when the reply status is true;
        // otherwise it toasts the remark.
        RxHttp.req(context, bean, url, RxHttp.HttpMethod.POST, ModifyResultCallback(callback))
    }

    /**
     * 批量删除/暂停/下载订阅
     */
    fun batchOp(id: ArrayList<String>?, opType: OpType, stateType: SubStateType, callback: ResultCallback<Any?>) {
        // One op type and one status go out for every id in cbk_ids. SubResultCallback calls back
        // only when the status is true; a failed reply gives just a toast of the remark.
        RxHttp.req(
            ViewUtils2.getContext(),
            QueryBean(op_type = opType.v, cbk_ids = id, cbk_status = stateType.v),
            ApiUrls.COMPANY_BOOK,
            RxHttp.HttpMethod.POST,
            SubResultCallback(callback)
        )
    }

    /**
     * 查询一次订阅推送消息
     */
    fun loopCheckSub() {
        // When logged out nothing is sent and mNeedOnceLoopCheckSub keeps its value, so a pending
        // once-check stays pending.
        if (!UserSession.isLogin()) return

        val context = ViewUtils2.getContext()
        val url = ApiUrls.SITE_POP_MSG
        // The reply goes to MsgResultCallback, which dedupes by creation time and may show the top
        // dialog.
        RxHttp.req(context, QueryMsgBean(), url, RxHttp.HttpMethod.POST, MsgResultCallback())
        // The flag is cleared as soon as the request is sent, not when it succeeds, so a failed
        // poll is not retried through this flag.
        mNeedOnceLoopCheckSub = false
    }

    /**
     * 定时循环查询订阅推送
     */
    fun createLoopSubscribe(loopTime: Long = DEFAULT_LOOP_SECONDS) {
        // Observable.interval emits first after loopTime seconds and then every loopTime seconds,
        // on a new thread, so the consumer runs off the main thread. Only the latest Disposable is
        // kept, so call disposedLoopSubscribe before creating a new loop.
        loopSubscribeDisposable = Observable.interval(loopTime, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.newThread())
            .subscribe(createLoopConsumer(loopTime))
    }

    /**
     * 回收循环订阅
     */
    fun disposedLoopSubscribe() {
        // Disposes only a live subscription; a null field or one already disposed is skipped.
        if (loopSubscribeDisposable?.isDisposed == false) {
            loopSubscribeDisposable?.dispose()
        }
        // Cleared so that a later createLoopSubscribe starts from a clean field.
        loopSubscribeDisposable = null
    }

    /**
     * 显示推送信息
     */
    internal fun showSubNotify(content: String) {
        // Each call uses the same notifier id 9999, the system notification channel and
        // SubNewComActivity as clazz; only the content text changes.
        NotifyHelper.showNotifyNormalMsg(NotificationBuilder().apply {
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
    fun addSub(bean: SubAddBean, callback: ResultCallback<Any?>? = null) {
        // The bean is handed to SubAddCallback too, so the email can be saved once the server
        // accepts the subscription.
        val context = ViewUtils2.getContext()
        val url = ApiUrls.COMPANY_BOOK
        RxHttp.req(context, bean, url, RxHttp.HttpMethod.POST, SubAddCallback(bean, callback))
    }

    /**
     * 下载订阅企业/非订阅下载企业
     */
    fun down(id: ArrayList<String>?, s_id: String? = null, email: String? = null, callback: ResultCallback<Any?>? = null) {
        // A non-empty s_id exports a whole subscription through COMPANY_BOOK; without it the
        // request goes to COMPANY_BOOK_PUSH for one push record.
        val url = if (!TextUtils.isEmpty(s_id)) ApiUrls.COMPANY_BOOK else ApiUrls.COMPANY_BOOK_PUSH
        // 仅取第一个企业
        val cId = if (!CollectionUtil.isEmpty(id)) id!![0] else null
        // ExportResultCallback decides the outcome: with no callback a success opens the email
        // dialog, with one the callback gets the bean, and a failure toasts the remark or "操作失败".
        RxHttp.req(
            ViewUtils2.getContext(),
            QueryBean(op_type = OpType.EXPORT.v, cbk_id = s_id, cbp_id = cId, cbk_email = email),
            url,
            RxHttp.HttpMethod.POST,
            ExportResultCallback(callback, email)
        )
    }

    /**
     * 点击企业条目
     */
    fun parseDefaultCompanyItemClick(id: Int, bean: SubCompanyInfoBean) {
        // Works only when the top activity is a BaseActivity; otherwise the click is ignored.
        val activity = AppManager.getAppManager().topActivity as? BaseActivity ?: return

        // The keyboard is closed before any navigation starts.
        ViewUtils2.closeKeybord(activity)
        when (id) {
            // The group row opens the company info page with the name, code and area from the
            // bean.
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
        // A null area gives "", which appendFilterTip skips. Otherwise the tag and the fallback
        // "不限地区" go to StringUtils.getFirstStr; that fallback is not filtered out, because
        // appendFilterTip only drops the exact strings "不限" and "全部".
        if (bean.oc_area == null) return ""
        return StringUtils.getFirstStr(bean.oc_area_tag, "不限地区")
    }

    /**
     * 行业筛选提示
     */
    fun getFilterTipOfTrade(bean: OrgCompanyBeanP): String {
        // Same rule as the area tip: a null trade gives "", and otherwise the result comes from
        // the tag or the "不限行业" fallback.
        if (bean.oc_trade == null) return ""
        return StringUtils.getFirstStr(bean.oc_trade_tag, "不限行业")
    }

    /**
     * 生成订阅条件提示文本
     */
    fun getFilterTip(bean: OrgCompanyBeanP): String {
        // The order of these calls is the order of the parts in the tip; each kept part is
        // followed by "/".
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
            // Removes the single trailing slash: "餐饮/北京/" becomes "餐饮/北京". If every part was
            // skipped the result is "".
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
        // The return value is added to the caller's running total. Checking with currCount 99,990
        // and comCount 20 gives 100,010 > 100,000, so a toast and 0; with comCount 10 it returns
        // 10. Unchecking returns -comCount.
        return if (isCheck) {
            if (currCount >= MAX_BATCH_COMPANY_COUNT || currCount + comCount > MAX_BATCH_COMPANY_COUNT) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "单次批量合并下载企业最大数量为${MAX_BATCH_COMPANY_COUNT}条")
                return 0
            }
            comCount
        } else {
            0 - comCount
        }
    }

    /**
     * Empty and null content is dropped. The "不限" and "全部" checks use the untrimmed text, so " 不限"
     * is kept and then trimmed to "不限".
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
        // The intro page URL for BOOK_INDEX is passed to H5UrlBuilder with no signed user.
        val url = QzH5Manger.getH5Url(QzH5Manger.Type.BOOK_INDEX)
        return H5UrlBuilder.appendUrl(url, null, true)
    }

    /**
     * 拉取订阅频率规则
     */
    fun queryRateRule(callback: ResultCallback<Any?>) {
        // Reads the business config entry "sub_rate_rule" for the APP system type;
        // SiteDescCallback turns it into one text, or "暂无描述".
        val ruleBean = SiteConfigQueryBean(
            sc_system_type = SystemType.APP.v,
            sc_type = ConfigType.BUSINESS.v,
            sc_bus_code = "sub_rate_rule"
        )
        val ctx = ViewUtils2.getContext()
        RxHttp.req(ctx, ruleBean, ApiUrls.SITE_CONFIG, RxHttp.HttpMethod.POST, SiteDescCallback(callback))
    }

    /**
     * 检查批量操作数量
     * @return 1表示可增加，-1表示减少，0表示已达上限
     */
    fun checkBatchMaxCount(isCheck: Boolean, currCount: Int): Int {
        // Checking with currCount 99 returns 1; with 100 it toasts and returns 0; unchecking
        // returns -1 whatever the count.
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
        // The filter and email are appended as they are after "&"; a null email becomes an empty
        // value. A user that is not a SignedRequest is passed on as null.
        PageRouter.toWebPagerByApp(
            H5UrlBuilder.appendUrl(QzH5Manger.getH5Url(QzH5Manger.Type.BOOK_CONFIRM), user as? SignedRequest, true) +
                "&s_filter=" + filter + "&s_email=" + (email ?: ""),
            "开启订阅"
        )
    }

    /**
     * Same signing as the subscribe page, with BOOK_PAY and no extra parameters.
     */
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
        // The key includes the current uid, so each account has its own flag, and one never
        // written reads as false.
        return SpUtils.getSp("sp_SubHasCompanyBook_${UserSession.getUid()}", false)
    }

    /**
     * 保存是否已有企业订阅
     */
    fun putHasCompanyBook(hasCompanyBook: Boolean) {
        // Set to true by SubAddCallback after an accepted add; toSubH5Home reads it to choose
        // between the intro page and the filter page.
        SpUtils.putSp("sp_SubHasCompanyBook_${UserSession.getUid()}", hasCompanyBook)
    }

    /**
     * 销毁activity链
     */
    fun killSubCommitActivity() {
        // Closes the filter screen and web pages, so a finished commit flow leaves neither on the
        // stack.
        AppManager.getAppManager().killActivity(SubNewComFilterActivity::class.java)
        AppManager.getAppManager().killActivity(WebPagerActivity::class.java)
    }

    /**
     * Same endpoint and op_type as querySubList; the cbk_id and the SubRatesCallback make this a
     * single-subscription query.
     */
    fun querySubDes(id: String, isPush: Boolean, callback: ResultCallback<Any?>) {
        // isPush is forwarded as the JsonCallback flag of SubRatesCallback.
        RxHttp.req(ViewUtils2.getContext(), QueryBean(op_type = OpType.QUERY.v, cbk_id = id), ApiUrls.COMPANY_BOOK, RxHttp.HttpMethod.POST, SubRatesCallback(isPush, callback))
    }

    fun querySubHistory(id: String, page: Int, callback: ResultCallback<Any?>) {
        // One page of push records for subscription id, from COMPANY_BOOK_PUSH.
        RxHttp.req(ViewUtils2.getContext(), QueryBean(op_type = OpType.QUERY.v, page_index = page, cbk_id = id), ApiUrls.COMPANY_BOOK_PUSH, RxHttp.HttpMethod.POST, SubHistoryCallback(callback))
    }

    /**
     * Detail rows are looked up by push id (cbp_id), unlike querySubHistory, which keys on cbk_id.
     */
    fun querySubHistoryDes(id: String, page: Int, callback: ResultCallback<Any?>) {
        RxHttp.req(ViewUtils2.getContext(), QueryBean(op_type = OpType.QUERY.v, page_index = page, cbp_id = id), ApiUrls.COMPANY_BOOK_PUSH_DETAIL, RxHttp.HttpMethod.POST, SubHistoryDesCallback(callback))
    }

    fun querySubHistoryPay(page: Int, callback: ResultCallback<Any?>) {
        // Pages the current user's consume records; the u_id default in QueryBean identifies the
        // user.
        RxHttp.req(ViewUtils2.getContext(), QueryBean(op_type = OpType.QUERY.v, page_index = page), ApiUrls.COMPANY_BOOKER_CONSUME, RxHttp.HttpMethod.POST, SubHistoryPayCallback(callback))
    }


    fun querySubList(page: Int, callback: ResultCallback<Any?>) {
        // Pages the current user's subscriptions; the whole ResultBean, with list and aggs, is
        // passed on.
        RxHttp.req(ViewUtils2.getContext(), QueryBean(op_type = OpType.QUERY.v, page_index = page), ApiUrls.COMPANY_BOOK, RxHttp.HttpMethod.POST, ResultBeanCallback(callback))
    }

    fun querySubUserInfo(callback: ResultCallback<Any?>) {
        // SubUserCallback hands the first account row to the callback, and does not call back when
        // the list is missing or empty.
        RxHttp.req(ViewUtils2.getContext(), QueryBean(op_type = OpType.QUERY.v), ApiUrls.COMPANY_BOOKER, RxHttp.HttpMethod.POST, SubUserCallback(callback))
    }

    // 设置icon
    fun setCheckIcon(tv: TextView?, isCheck: Boolean) {
        // Puts a 15 by 15 check icon on the left of the text; the icon comes from getCheckIcon.
        ViewUtils2.setLeftImg(tv, getCheckIcon(isCheck), 15, 15)
    }

    // 设置按钮大小
    fun setSubBottomBtSize(v: View?) {
        // Two buttons share one row: width = (screen width - 32dp) / 2 and height = width / 4.9.
        // With a 1080px screen and 32dp = 96px, width is 492 and height is 100.
        val subBtnW = (ScreenUtils.getScreenW() - ViewUtils2.dip2px(32)) / 2
        ViewUtils.setViewSize(v, subBtnW, (subBtnW / 4.9).toInt(), true)
    }

    fun setSubNewPushCount(v: String) {
        // Stored as given; MsgResultBean.isSameMsg sets it before it sends it on RxBus.
        mSubNewPushCount = v
    }

    // 更新tip
    fun showUpdateTypeTipDialog() {
        // Shown only when the top activity is a FragmentActivity; the confirm action is empty, so
        // the button just closes the dialog.
        val activity = AppManager.getAppManager().getTopActivity() as? FragmentActivity
        activity?.let {
            WaitCommitDialogFragment.newInstance(
                "推送更新的企业说明",
                "推送更新的企业数据不扣费。针对已推送的企业，30天内该企业数据如有更新，系统为您免费推送一次",
                null,
                "我知道了"
            ) { }.show(it)
        }
    }

    /**
     * 弹窗
     */
    fun showExportSucceedDialog(email: String?) {
        // runOnUiThread lets network callbacks on other threads show the dialog; if the top
        // activity is not a BaseActivity nothing is shown.
        val context = AppManager.getAppManager().getTopActivity()
        if (context is BaseActivity) {
            context.runOnUiThread { showEmailSentTip(email, context) }
        }
    }

    // 导出历史
    fun toExportHistory() {
        // Returns without navigating when isLogin reports no login for the top activity.
        if (!UserSession.isLogin(AppManager.getAppManager().getTopActivity()))
            return
        PageRouter.startActivity(SubNewExportHistoryActivity::class.java)
    }

    // 过滤
    fun toSubFilter() {
        PageRouter.startActivityAndCheckLogin(
            AppManager.getAppManager().getTopActivity(),
            SubNewComFilterActivity::class.java
        )
    }

    // H5
    fun toSubH5Confirm(s_filter: String, s_email: String?) {
        if (!UserSession.isLogin(AppManager.getAppManager().getTopActivity()))
            return

        // The token is fetched asynchronously and the confirm page opens in the callback, so
        // nothing opens before the token arrives.
        AppApi.getAppApiUserToken { token ->
            openSubscribeWeb(s_filter, s_email, token)
        }
    }

    // 使用说明
    fun toSubH5Home(onlyH5: Boolean = false) {
        // With onlyH5, or when no subscription has been saved for this user, the intro page opens;
        // otherwise the filter screen opens straight away.
        if (onlyH5 || !hasCompanyBook()) {
            PageRouter.toWebPagerByApp(getSubUrlIntroduce(),"新企订阅")
        } else {
            toSubFilter()
        }
    }

    // 充值
    fun toSubH5Pay() {
        // The analytics event is logged before the login check, so taps from logged-out users are
        // counted as well.
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_SubNewCom_Pay")
        if (!UserSession.isLogin(AppManager.getAppManager().getTopActivity()))
            return

        AppApi.getAppApiUserToken { token ->
            openRechargeWeb(token)
        }
    }

    // 管理页
    fun toSubManageHome() {
        PageRouter.startActivityAndCheckLogin(
            AppManager.getAppManager().getTopActivity(),
            SubNewComActivity::class.java
        )
    }

    /**
     * commitSub reads these three fields and maps them onto a SubAddBean.
     */
    @androidx.annotation.Keep
    data class SubJsBean(
        var s_name: String? = null,
        var s_email: String? = null,
        var s_rate: String? = null
    )

    /**
     * The defaults are evaluated at construction, so u_id is the user logged in when the bean is
     * created. The message poll sends op QUERY with spm_type 1.
     */
    @Keep
    data class QueryMsgBean(
        var u_id: String? = UserSession.getUid(),
        var op_type: Int = OpType.QUERY.v,
        var spm_type: Int = 1,
    )

    /**
     * u_id is read from UserSession when each bean is built. Numeric fields default to 0 and
     * page_index to 1, so callers set only what a request needs.
     */
    @Keep
    data class QueryBean(
        var u_id: String? = UserSession.getUid(),    //用户id
        var op_type: Int = 0,//操作类型
        var spm_type: Int = 0,//分类类型
        var page_index: Int = 1,
        var page_size: Int = 20,
        //客户邮箱
        var cbk_email: String? = null,
        //商品id
        var cbp_id: String? = null,
        //商品ids
        var cbp_ids: ArrayList<String>? = null,
        //客户id
        var cbk_id: String? = null,
        //客户ids
        var cbk_ids: ArrayList<String>? = null,
        //跟进状态
        var cbk_status: Int = 0,
        var cbc_id: String? = null,
        var cbc_ids: ArrayList<String>? = null,
        //搜索的类型
        var se_type: Int = 0,
        //搜索词
        var se_id: String? = null,
    )

    //订阅添加事件
    // 1 添加   2 删除  3 修改   4 查询
    @Keep
    data class SubAddBean constructor(var u_id: String? = UserSession.getUid(),
                                      var op_type: Int = OpType.ADD.v,//1,2,3,4
                                      var cbk_status: Int = 0,//1,2,3
                                      var cbk_name: String? = null,
                                      var cbk_request: String? = null,
                                      var cbk_request_json: String? = null,
                                      var cbk_email: String? = null,
                                      var cbk_push_rate: String? = null
    )

    // 提交订阅后保存邮箱；调试模式下无回调时提示提交结果
    class SubAddCallback(val bean: SubAddBean, val callback: ResultCallback<Any?>?) : JsonCallback() {
        /**
         * JsonCallback's own handling runs before the reply is parsed here.
         */
        override fun onSucceed(json: String) {
            super.onSucceed(json)
            // The saved state is updated only when the response status is true; the callback
            // receives any body delivered to onSucceed.
            val parsed = JsonUtil.parseObject(json, UserDetail::class.java)
            if (parsed?.status == true) {
                // The refresh flag is set to whether SubNewComActivity is alive now; it is
                // overwritten on each accepted add, so a later add can clear an earlier true.
                mNeedRefreshSubList = AppManager.getAppManager().activityClassIsLive(SubNewComActivity::class.java)
                // The submitted email is saved to the session, so the next form can fill it in.
                UserSession.putEmail(bean.cbk_email)
                putHasCompanyBook(true)
            }
            callback?.onResult(json)
            // Debug builds give feedback only when no callback was passed; the reply is parsed a
            // second time for this.
            if (callback == null && AppConstants.DEBUG_MODE) {
                val result = JsonUtil.parseObject(json, UserDetail::class.java)
                if (result != null) {
                    if (result.status) {
                        ToastUtils.shortToast(AppManager.getContext(), "已提交测试订阅")
                    } else ToastUtils.shortToast(AppManager.getContext(), result.remark ?: "提交失败")
                }
            }
        }
    }

    // 前台时检查订阅消息和自定义配置，否则标记下次需检查
    fun createLoopConsumer(loopTime: Long): (Long?) -> Unit = {
        if (AppState.mActivityStartedCount > 0) {
            // AppState.mActivityStartedCount above zero means some activity is started, so the app
            // is in the foreground.
            Logger2.i("app在前台运行，检查订阅消息通知 & 安卓的自定义配置信息，每隔" + loopTime + "秒检查一次")
            loopCheckSub()
            // The custom config query shares the same timer as the push check.
            QzCustomConfig.queryCustomConfig()
        } else {
            // In the background no request is made; the flag records that a check is owed, and
            // loopCheckSub clears it.
            mNeedOnceLoopCheckSub = true
        }
    }

    /**
     * 消息红点接口返回格式
     */
    @Keep
    data class MsgResultBean(
        var spm_id: String? = null,           // 消息id
        var spm_label: String? = null,        // 标题
        var spm_type: String? = null,
        var spm_value: String? = null,        // 个数
        var spm_create_time: String? = null,  // 时间
        var spm_update_time: String? = null,
        var u_id: String? = null,
        var list: ArrayList<MsgResultBean>?=null,

        var remark: String? = null,
        var rowCount:Int=0,
        var status :Boolean=false,
        var aggs :Any?=null,
    ) {
        //  是不是同一条消息
        fun isSameMsg(): Boolean {
            // Logged-out users get true, so no new-message handling takes place.
            if (!UserSession.isLogin()) return true
            // Compares the stored creation time with this message's; "--" is the default for a
            // user with nothing stored.
            val b = TextUtils.equals(
                SpUtils.getSp("sp_spm_msg_${UserSession.getUid()}", "--"),
                spm_create_time
            )
            // A new message is recorded at once: its time is stored, the count is saved, and the
            // count is sent on RxBus under code 81. This check therefore returns false only once
            // for each new creation time.
            if (!b) {
                SpUtils.putSp("sp_spm_msg_${UserSession.getUid()}", spm_create_time)
                setSubNewPushCount(spm_value ?: "")
                RxBus.getInstance().send(81, mSubNewPushCount) // 发射消息
            }
            return b
        }
    }

    class MsgResultCallback : JsonCallback() {
        override fun onSucceed(json: String) {
            super.onSucceed(json)
            // Only the first element of list is looked at; a null list or an empty one ends
            // handling.
            val bean = JsonUtil.parseObject(json, MsgResultBean::class.java)
            bean?.list?.let { list ->
                val elementAt = CollectionUtil.getElementAt(list, 0) ?: return
                // For a message already seen, nothing is shown.
                if (elementAt.isSameMsg()) return
                mSubNewPushCount = elementAt.spm_value
                // An empty count means there is nothing to announce, so no dialog is shown.
                if (TextUtils.isEmpty(mSubNewPushCount)) return
                val activity = AppManager.getAppManager().topActivity as? BaseActivity
                // The dialog needs a live BaseActivity on top; a finishing or destroyed one is
                // skipped.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    activity.runOnUiThread {
                        try {
                            // The server label wins; when it is empty the text names the pushed
                            // count, e.g. "【新企订阅】已推送 5 家新增企业".
                            val tip: String = StringUtils.getFirstStr(elementAt.spm_label, "【新企订阅】已推送 " + mSubNewPushCount + " 家新增企业")
                            i(tip)
                            // Any exception while showing the dialog is caught and dropped, so the
                            // poll keeps running.
                            SubNewComTopDialogFragment.newInstance(tip).show(activity)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }

    class SiteDescCallback(val callback: ResultCallback<Any?>) : JsonCallback() {
        override fun onSucceed(json: String) {
            super.onSucceed(json)
            val bean = JsonUtil.parseObject(json, SiteConfigBean::class.java)
            if (bean != null && !CollectionUtil.isEmpty(bean.list)) {
                val config = CollectionUtil.getElementAt(bean.list, 0)
                // Turns a literal backslash-n in the label into a real line break; an empty label
                // falls back to "暂无描述".
                callback.onResult(StringUtils.getFirstStr(config?.sc_label?.replace("\\n", "\n"), "暂无描述"))
            } else {
                callback.onResult("暂无描述")
            }
        }
    }

    /**
     * Shared reply shape for subscription lists and single lookups: list holds SubBean rows and
     * aggs carries the filter options that setRates reads.
     */
    @Keep
    data class ResultBean(
        var rowCount:Int=0,
        var total_str: String?=null,
        var status :Boolean=false,
        var remark: String? = null,
        var s_money: String? = null,
        var s_msg: String? = null,
        var list: ArrayList<SubBean>?=null,
        var aggs: FilterParams?=null,
    )

    /**
     * Serves both as the page wrapper (list, status, rowCount) and as a single history row.
     */
    @Keep
    data class SubExportHistoryBean(
        var list: ArrayList<SubExportHistoryBean>? = null,
        var remark: String? = null,
        var rowCount: Int = 0,
        var status: Boolean?,
        var se_bus_id: String? = null,
        var se_bus_info: String? = null,
        var se_email: String? = null,
        var se_file_path: String? = null,
        var se_id: String? = null,
        var se_is_pay: String? = null,
        var se_mark: String? = null,
        var se_request_json: String? = null,
        var se_status: String? = null,
        var se_system_type: Int = 0,
        var se_title: String? = null,
        var se_create_time: String? = null,
        var se_update_time: String? = null,
        var cbk_name: String? = null,
        var se_export_company_count: String? = null,
        var se_type: Int = 0,
        var u_id: String? = null,
        var u_mobile: String? = null,
        var u_name: String? = null
    ){
        fun getTitle():String{
            // MANUAL (2) gives the manual-export title; any other se_type gives the mail-push
            // title.
            if(se_type==SubExType.MANUAL.v){
                return  "数据订阅-手动导出企业数据"
            }else{
                return  "邮件订阅-推送企业数据"
            }
        }
    }

    class SubExportHistoryDesBean {
        val pw_email: String? = null
        val pw_company: String? = null
        val pw_status: String? = null
        val pw_size: String? = null
        val updated_at: String? = null
        val pw_path: String? = null
    }

    /**
     * Calls back only on a true status; a false status toasts the remark, and an unparsable reply
     * does nothing.
     */
    class SubResultCallback(val callback: ResultCallback<Any?>) : JsonCallback() {
        override fun onSucceed(json: String) {
            super.onSucceed(json)
            val bean = JsonUtil.parseObject(json, UserDetail::class.java)
            if (bean != null) {
                if (bean.status) {
                    callback.onResult(bean)
                } else ToastUtils.shortToast(AppManager.getContext(), bean.remark ?: "")
            }
        }
    }

    /**
     * s is the email shown in the success dialog when no callback is given.
     */
    class ExportResultCallback(callback: ResultCallback<Any?>?, s: String?) : JsonCallback() {
        val callback = callback
        val s = s
        override fun onSucceed(json: String) {
            super.onSucceed(json)
            val bean = JsonUtil.parseObject(json, UserDetail::class.java)
            if (bean != null) {
                // A success goes to the callback when there is one, or else to the email dialog,
                // never to both.
                if (bean.status) {
                    if (callback == null)
                        showExportSucceedDialog(s)
                    else callback?.onResult(bean)
                } else ToastUtils.shortToast(AppManager.getContext(), bean.remark ?: "操作失败")
            }
        }
    }

    class ModifyResultCallback(val callback: ResultCallback<Any?>) : JsonCallback() {
        override fun onSucceed(json: String) {
            super.onSucceed(json)
            val bean = JsonUtil.parseObject(json, UserDetail::class.java)
            if (bean != null) {
                // The callback runs before the success toast; a false status toasts the remark or
                // "修改失败".
                if (bean.status) {
                    callback?.onResult(bean)
                    ToastUtils.shortToast(AppManager.getContext(), "修改成功")
                } else ToastUtils.shortToast(AppManager.getContext(), bean.remark
                        ?: "修改失败")
            }
        }
    }

    class SubExportHistoryCallback(val callback: ResultCallback<Any?>) : JsonCallback() {
        override fun onSucceed(json: String) {
            super.onSucceed(json)
            // Any parsed reply is passed on, including one with a false or null status.
            val bean = JsonUtil.parseObject(json, SubExportHistoryBean::class.java)
            if (bean != null) {
                callback?.onResult(bean)
            }
        }
    }

    // Payment history data holder; derives the money and push-tip texts.
    @Keep
    data class SubHistoryPayBean(
        var cbc_id: String? = null,
        var cbc_amount: Double = 0.0,
        var cbc_create_time: String? = null,
        var cbc_update_time: String? = null,
        var cbc_mark: String? = null,
        var list: ArrayList<SubHistoryPayBean>? = null,
        var cbc_status: String? = null,
        var cbk_id: String? = null,
        var cbk_name: String? = null,
        var cbk_request: String? = null,
        var cbp_id: String? = null,
        var cbp_company_count: Int = 0,
        var cbp_company_free_count: Int = 0,
        var u_id: String? = null,
        var u_mobile: String? = null,
        var u_name: String? = null
    ) {
        /**
         * The cbc_amount formatted by MoneyFormatter.
         */
        val `money`: String
            get() = MoneyFormatter.formatDoubleMoney(cbc_amount)

        val `pushTip`: String
            get() {
                // A positive free count adds a clause: name "A", 30 companies, 5 free gives
                // "推送到“A” 30 条新增企业，其中5条不扣费"; with 0 free the clause is left out.
                return if (cbp_company_free_count > 0) {
                    "推送到“${cbk_name}” $cbp_company_count 条新增企业，其中${cbp_company_free_count}条不扣费"
                } else {
                    "推送到“${cbk_name}” $cbp_company_count 条新增企业"
                }
            }

    }

    /**
     * Used both as the page wrapper for push history and as one push row.
     */
    @Keep
    data class SubHistoryBean(
            var cbk_id: String? = null,
            var cbk_name: String? = null,
            var cbk_request: String? = null,
            var cbp_create_time: String? = null,
            var s_push: String? = null,
            var companyBookPushDetailInfo_list: ArrayList<SubCompanyInfoBean>? = null,
            var list: ArrayList<SubHistoryBean>? = null,
            var cbp_status: Int = SubDownStateType.NO.v,
            var cbp_company_count: Int = 0,
            var s_is_check: Boolean = false,
            var cbk_email: String? = null,
            var cbp_id: String? = null,
            var cbp_mark: String? = null,
            var cbp_type: Int = 0,
            //真实推送类型，1普通，2更新
            var cbp_real_push_type: Int = 0,
            var cbp_update_time: String? = null,
            var cbp_label: String? = null,
            var u_id: String? = null,
            var u_name: String? = null,
    ) {

        /**
         * A non-empty cbp_label is shown as HTML on its own; otherwise the count is highlighted,
         * and update pushes are also marked free.
         */
        fun getPushCountTip(): Spanned {
            return if (!TextUtils.isEmpty(cbp_label)) {
                HtmlUtils.fromHtml(cbp_label)
            } else {
                if (isUpdateType()) {
                    HtmlUtils.fromHtml(
                            "推送更新的企业 <font color=\"#FF5252\">" + cbp_company_count + "</font> 家" + "<font color=\"#969799\">（免费）</font>"
                    )
                } else {
                    HtmlUtils.fromHtml(
                            "推送新企业 <font color=\"#FF5252\">" + cbp_company_count + "</font> 家"
                    )

                }
            }
        }

        /**
         * Like getPushCountTip but prefixed with cbp_create_time and without the free mark.
         */
        fun getPushCountTipForDes(): Spanned {
            return if (!TextUtils.isEmpty(cbp_label)) {
                HtmlUtils.fromHtml(cbp_label)
            } else {
                if (isUpdateType()) {
                    HtmlUtils.fromHtml(
                            cbp_create_time + " 推送更新的企业 <font color=\"#FF5252\">" + cbp_company_count + "</font> 家"
                    )
                } else {
                    HtmlUtils.fromHtml(
                            cbp_create_time + " 推送新企业 <font color=\"#FF5252\">" + cbp_company_count + "</font> 家"
                    )

                }
            }
        }

        // In debug builds the test switch makes every record count as an update push
        fun isUpdateType(): Boolean {
            // Outside debug, or with the switch off, a record is an update only when
            // cbp_real_push_type is 2; in debug with the switch on, every record counts.
            if (!AppConstants.DEBUG_MODE || !testSubUpdatePush) {
                return cbp_real_push_type == SubPushType.UPDATE.v
            }
            return true
        }

        fun getPushCountRightIcon(): Int {
            // A question-mark icon marks update pushes; other pushes get a transparent icon, so
            // row layout stays the same.
            return if (isUpdateType()) R.drawable.icon_detail_question_gray1 else R.drawable.transparent
        }
    }

    /**
     * Page wrapper for the companies in one push record.
     */
    @Keep
    data class SubHistoryDesBean(
            var list: ArrayList<SubCompanyInfoBean>? = null,
            var aggs: FilterParams? = null,
            var remark: String? = null,
            var rowCount: Int = 0,
            var status: Boolean = false)

    class Rate {
        val ccy: String? = null
        val rate: String? = null
    }

    class SubRatesCallback(flag: Boolean, val callback: ResultCallback<Any?>) : JsonCallback(flag) {
        override fun onSucceed(json: String) {
            super.onSucceed(json)
            // Only the first row of the reply is used, and it gets the rate options from aggs
            // before it is passed on; with no row the callback is not called.
            val bean = JsonUtil.parseObject(json, ResultBean::class.java)
            if (bean != null) {
                val result = CollectionUtil.getElementAt(bean?.list, 0)
                if (result != null) {
                    result?.setRates(bean?.aggs)
                    callback?.onResult(result)
                }
            }
        }
    }

    @Keep
    data class SubPreBean(
        var s_remark: String? = null,
        var s_coms: ArrayList<OrgCompanyBean.OcListBean>? = null,
    )

    // 预览最多展示前20条
    class PreviewCallback(val callback: ResultCallback<Any?>) : JsonCallback(false, true) {
        /**
         * Builds a summary with the total count in bold red, and copies the first 20 companies of
         * oc_list into SubPreBean; a null list gives an empty preview.
         */
        override fun onSucceed(json: String) {
            super.onSucceed(json)
            val bean = JsonUtil.parseObject(json, OrgCompanyBean::class.java)
            if (bean != null) {
                val strInfo = "共搜索到 <font color=\"#FF4949\"><b>" + bean.cotstr + "</b></font> 家相关企业，预览展示前20条数据供参考，具体效果以推送数据为准"
                val oc_list = ArrayList<OrgCompanyBean.OcListBean>()
                bean.oc_list?.forEach {
                    if (oc_list.size < 20) oc_list.add(it)
                }
                callback?.onResult(SubPreBean(strInfo, oc_list))
            }
        }
    }

    /**
     * Passes any parsed ResultBean on, whatever its status.
     */
    class MsgCallback(val callback: ResultCallback<Any?>) : JsonCallback() {
        override fun onSucceed(json: String) {
            super.onSucceed(json)
            val bean = JsonUtil.parseObject(json, ResultBean::class.java)
            if (bean != null) {
                callback?.onResult(bean)
            }
        }
    }

    class SubUserCallback(val callback: ResultCallback<Any?>) : JsonCallback() {
        override fun onSucceed(json: String) {
            super.onSucceed(json)
            val bean = JsonUtil.parseObject(json, SubUserBean::class.java)
            // Passes on only the first account row; a null or empty list gives no callback.
            bean?.list?.let { list ->
                val elementAt = CollectionUtil.getElementAt(list, 0)
                elementAt?.let { callback.onResult(it) }
            }
        }
    }

    class SubHistoryCallback(val callback: ResultCallback<Any?>) : JsonCallback() {
        override fun onSucceed(json: String) {
            super.onSucceed(json)
            // Parses the whole page into SubHistoryBean, with rows in list, and passes it on when
            // parsing succeeds.
            val bean = JsonUtil.parseObject(json, SubHistoryBean::class.java)
            if (bean != null) {
                callback?.onResult(bean)
            }
        }
    }

    class SubHistoryDesCallback(val callback: ResultCallback<Any?>) : JsonCallback() {
        override fun onSucceed(json: String) {
            super.onSucceed(json)
            // The rows are SubCompanyInfoBean items; the caller checks status.
            val bean = JsonUtil.parseObject(json, SubHistoryDesBean::class.java)
            if (bean != null) {
                callback?.onResult(bean)
            }
        }
    }

    class SubHistoryPayCallback(val callback: ResultCallback<Any?>) : JsonCallback() {
        override fun onSucceed(json: String) {
            super.onSucceed(json)
            // The page and its rows share the SubHistoryPayBean type.
            val bean = JsonUtil.parseObject(json, SubHistoryPayBean::class.java)
            if (bean != null) {
                callback?.onResult(bean)
            }
        }
    }

    class ResultBeanCallback(val callback: ResultCallback<Any?>) : JsonCallback() {
        override fun onSucceed(json: String) {
            super.onSucceed(json)
            // Passes on any parsed ResultBean; querySubList and delSub both rely on the caller to
            // check status.
            val bean = JsonUtil.parseObject(json, ResultBean::class.java)
            if (bean != null) {
                callback?.onResult(bean)
            }
        }
    }

    class SubDesItemBean {
        var sp_before: SubDesBean? = null
        var sp_after: SubDesBean? = null
        var created_at: String? = null
        var second_time: String? = null
        var pw_status: String? = null
        var histroyBean: SubDesBean? = null
        /**
         * Returns false for every item.
         */
        fun isSameTemplate() = false
    }

    class SubDesBean {
        var pw_after: SubDesBean? = null
        var pw_status: String? = null

        var sp_type: String? = ""
        var event: String? = null
        var event_kind: String? = null
        var remain_2m: String? = null
        var remain_1m: String? = null
        var remain_15d: String? = null
        var dte_limittime: String? = ""
        var dte_nofreqtime: String? = ""
        var between_sent: String? = ""
        var dte_night: String? = ""
        var aj_code: String? = ""
        var condition: String? = ""
        var cn_list: ArrayList<SubDesItemBean>? = null

        var event_kind_desc: String? = ""
        var condition_desc: String? = ""
        var org_codes_desc: String? = ""
        var org_codes: String? = ""
        var order_code: String? = null
        var aj_contentids: String? = ""
        var sp_sendtype: String? = ""
        var compareUtl: String? = null
        var newCnList: ArrayList<SubDesItemBean>? = null
    }

    @Keep
    data class SubUserBean(
        var cb_id: String? = null,
        var u_id: String? = null,
        var u_name: String? = null,
        var u_mobile: String? = null,

        var cb_total_amount: Double = 0.0,//企业总余额
        var cb_use_amount: Double = 0.0,//已使用多少钱
        var cb_try_use: Double = 0.0,//测试使用

        var cb_total_book_count: Int = 0,//企业累计购买数量
        var cb_work_book_count: Int = 0,//累计使用数量

        var cb_pay_count: Int = 0,//企业累计充值次数
        var cb_last_pay_time: String? = null,//最后一次充值时间

        var cb_alert_amount: Double = 0.0,//阈值
        var cb_last_alert_time: String? = null,//最后一次超过阈值的时间
        var cb_alert_count: Int = 0,//超过阈值提示次数
        var cb_status: String? = null,//审核企业状态

        var cb_mark: String? = null,//备注

        var list: ArrayList<SubUserBean>? = null,

        var rowCount: Int = 0,
        var remark: String? = null,
        var status: Boolean,//是否选中此多选框
    ) {
        /**
         * 剩余预约= 账户总余额 - 账户已使用汇总，最低为0
         */
        val balance: Double
            get() {
                // Balance = total - used, clamped at 0: total 100 and used 120 give 0, used 30
                // gives 70.
                val ba = this.cb_total_amount - this.cb_use_amount
                return if (ba <= 0.0) 0.0 else ba
            }
        val money: String
            get() = MoneyFormatter.formatDoubleMoney(balance)
        /**
         * A tip is shown only when at least one book has been bought and the balance is 0.
         */
        fun canShowAlertTip(): Boolean {
            if (cb_total_book_count <= 0) return false
            return balance <= 0.0
        }

        fun getAlertTip(): String {
            // Empty when canShowAlertTip is false; with a zero balance it returns the "pushes
            // paused" text.
            if (!canShowAlertTip()) return ""
            var sss = ""
            val ba = balance
            if (ba <= 0.0) {
                sss = "账户余额为0，已暂停所有推送，充值后恢复服务"
            } else if (ba < this.cb_alert_amount) {
                sss = "账户余额不足" + this.cb_alert_amount + "，请及时充值，以免影响推送服务"
            }
            return sss
        }

        fun getAlertTipForDialog(): String? {
            // Null means no dialog; the text is fixed and does not use the amounts.
            if (!canShowAlertTip()) return null
            return "账户余额不足，已暂停订阅推送，充值成功后，继续为您提供数据推送服务"
        }
    }

    //订阅结果
    @Keep
    data class SubBean constructor(
        var op_type: Int = 0,
        //订阅ID
        var cbk_id: String? = null,
        //订阅名称
        var cbk_name: String? = null, // 接口返回
        //查询
        var cbk_request: String? = null,// 编辑时接口返回的查询字段
        var cbk_request_json: String? = null,// 编辑时点击编辑之后接口返回的查询字段
        //创建时间
        var cbk_create_time: String? = null, // 接口返回
        var s_push: String? = null, // 列表
        //邮箱
        var cbk_email: String? = null,
        //状态 1 2 3
        var cbk_status: Int = 1,
        //是否选中
        var s_is_check: Boolean = false,
        //推送次数
        var cbk_push_count: Int = 0,
        var cbk_update_company_count: Int = 0, // 编辑前接口返回的最近更新
        //推送企业数量
        var cbk_company_count: Int = 0, // 编辑前接口返回的全量
        var cbk_not_download_company_count: Int = 0,
        //是否push给app弹窗
        var cbk_is_pop: Int = 0, // 是否是独霸
        //上次推送时间
        var cbk_last_push_time: String? = null, // 上次手动推送时间
        //更新时间
        var cbk_update_time: String? = null,
        //备注
        var cbk_mark: String? = null, // 编辑时的订阅内容
        //用户userId
        var u_id: String? = null,
        var u_name: String? = null,
        var u_mobile: String? = null,

        var cbk_push_rate: String? = null,//推送频率
        //推送频率备注
        var s_rate_remark: String? = null,
        //推送频率
        var s_rates: ArrayList<FilterBean>? = null,
    ) {

        /**
         * cbk_is_pop equal to 1 marks push history that has not been read.
         */
        val isUnReadPushHistory: Boolean get() = (cbk_is_pop == 1)

        fun getStateTip(): String {
            // Only OFF reads as paused; ON, DEL and any other value read as started.
            return if (cbk_status == SubStateType.OFF.v) "已暂停" else "已启动"
        }

        fun getStateIcon(): Int {
            return if (cbk_status == SubStateType.OFF.v) R.drawable.icon_check_off else R.drawable.icon_check_on
        }

        /**
         * Null when s_rates is null or empty; otherwise the labels in list order.
         */
        fun getRateTitles(): java.util.ArrayList<String?>? {
            var titles: java.util.ArrayList<String?>? = null
            s_rates?.run {
                if (isNotEmpty()) {
                    titles = java.util.ArrayList()
                    forEach {
                        titles?.add(element = it.label)
                    }
                }
            }
            return titles
        }

        //返回第一个选中的推送频率名称
        fun getRateTip(): String {
            // Returns the label of the first checked option, or "--" when none is checked or there
            // are no options.
            var text = "--"
            s_rates?.run {
                if (isNotEmpty()) {
                    forEach {
                        if (it.isChecked) {
                            return it.label
                        }
                    }
                }
            }
            return text
        }

        fun reverseState() {
            // OFF becomes ON; any other value, DEL included, becomes OFF.
            cbk_status = if (cbk_status == SubStateType.OFF.v) SubStateType.ON.v else SubStateType.OFF.v
        }

        fun getPushCountRightIcon(): Int {
            return if (isUpdateType()) R.drawable.icon_detail_question_gray1 else R.drawable.transparent
        }

        fun getDownloadBtTip(): Spanned {
            //调试模式下模拟未下载数量
            if (BuildConfig.DEBUG && testSubUpdatePush) {
                // In debug with the switch on, the field itself is overwritten with 666, so the
                // change remains after this call.
                cbk_not_download_company_count = 666
            }
            return HtmlUtils.fromHtml(
                    if (cbk_not_download_company_count > 0) "合并下载 $cbk_not_download_company_count 条新数据" else "合并下载新数据"
            )
        }

        fun getPushTipForList(): String {
            // Needs both a positive push count and a last push time; otherwise "暂未推送".
            return if (this.cbk_push_count > 0 && !TextUtils.isEmpty(this.cbk_last_push_time)) {
                this.cbk_last_push_time + " 已推送"
            } else {
                "暂未推送"
            }
        }


        //调试模式下模拟更新企业数量
        private fun getCbkPushUpdateCount(): Int {
            // Debug with the switch on reports 19 updated companies; otherwise the server field is
            // used.
            return if (BuildConfig.DEBUG && testSubUpdatePush) 19 else cbk_update_company_count
        }

        fun isUpdateType(): Boolean {
            // An update subscription is one with at least one updated company.
            return getCbkPushUpdateCount() > 0
        }

        fun getPushTipForHistoryHeadView(): Spanned {
            // Zero pushed companies gives "暂未推送"; otherwise the new-company count is shown, plus
            // the update count when isUpdateType holds.
            return HtmlUtils.fromHtml(
                    if (cbk_company_count > 0) {
                        if (isUpdateType()) {
                            "已推送 <font color=\"#FF5252\"<b>$cbk_company_count</b></font> 家新企业、<font color=\"#FF5252\"<b>${getCbkPushUpdateCount()}</b></font> 家更新的企业"
                        } else {
                            "已推送 <font color=\"#FF5252\"<b>$cbk_company_count</b></font> 家新企业"
                        }
                    } else {
                        "暂未推送"
                    }
            )
        }

        fun getPushTipForDes(): Spanned {
            // Shows the push count and company count once at least one push exists.
            return HtmlUtils.fromHtml(
                    if (cbk_push_count > 0) {
                        "总计推送 <font color=\"#FF5252\"<b>$cbk_push_count</b></font> 次，推送新增企业 <font color=\"#FF5252\"<b>$cbk_company_count</b></font> 家"
                    } else {
                        "暂未推送"
                    }
            )
        }


        // Takes the rate options and checks the one matching cbk_push_rate
        fun setRates(f1: FilterParams?) {
            (f1?.to_push_select_options as? ArrayList<FilterBean>)?.let {
                // s_rates is replaced only when the options are an ArrayList; otherwise the old
                // list stays. Each option is checked when its value equals cbk_push_rate, so
                // getRateTip shows the first match.
                s_rates = it
                s_rates?.forEach {
                    it.isChecked =
                        TextUtils.equals(cbk_push_rate, it.value)
                }
            }
        }
    }

    @Keep
    data class SubCompanyInfoBean(

        var cbp_id:String?=null,

        var cbpd_id:String?=null,

        var cbpd_mark:String?=null,

        var cbpd_status:Int = 0,

        var oc_address:String?=null,

        var oc_area:String?=null,

        var oc_areaname:String?=null,

        var oc_code:String?=null,

        var oc_name:String?=null,

        var od_ext:String?=null,

        var od_faren:String?=null,

        var od_regdate:String?=null,

        var od_regmoney:String?=null,

        var province_name:String?=null,

        var short_name:String?=null,

        var cbpd_logo:String?=null,

        var latitude:String?=null,

        var longitude:String?=null,

        var oc_name_high_light:String?=null,

        var oc_address_high_light:String?=null,

        var od_bussiness_high_light:String?=null,

        var u_id:String?=null,

        ){

        /**
         * 是否存在经纬度字段
         */
        fun hasLatLong():Boolean{
            // Both coordinates must be non-empty; parseDefaultCompanyItemClick opens the map only
            // then.
            return !TextUtils.isEmpty(latitude)&&!TextUtils.isEmpty(longitude)
        }

        /**
         * 是否法人 注册时间 注册资本 全部都没有数据 true
         */
        fun isAllFaRenInfoEmpty():Boolean{
            // True only when legal person, registration date and registered capital are all empty.
            return TextUtils.isEmpty(od_faren)
                    &&TextUtils.isEmpty(od_regdate)
                    &&TextUtils.isEmpty(od_regmoney)
        }

    }
}
