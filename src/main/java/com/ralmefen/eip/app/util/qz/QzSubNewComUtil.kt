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
import common.AppHolder
import app.util2.ListUtil
import app.helper.UserSession
import app.json.JsonUtil
import app.model.UserDetail
import app.core.AppManager
import prefs.UserPrefs
import util.Logger2
import app.util3.StringUtils
import app.util3.ToastUtils
import net.jalvovia.JsonCallback
import listener.ResultCallback
import java.util.ArrayList

object QzSubNewComUtil {

    /**
     * Set on every subscription success, true only if SubNewComActivity is alive at that moment.
     */
    var mNeedRefreshSubList = false
    var mSubNewPushCount: String? = null
    /**
     * Set when a loop tick fires while no activity is started, so that the check can be done once
     * later.
     */
    var mNeedOnceLoopCheckSub = false

    /**
     * isSaveEmail defaults to true; the callback below never reads it.
     */
    class SubAddBean {
        var isSaveEmail = true
        var p_id: String? = null
        var pgroup_id: String? = null
        var cbk_email: String? = null
        var cbk_phone: String? = null
        var sp_name: String? = null
        var sp_url: String? = null
        var p_name: String? = null
        var pg_name: String? = null

    }

    // 提交订阅后保存邮箱；调试模式下无回调时提示提交结果
    class SubAddCallback(val bean: SubAddBean, val callback: ResultCallback?) : JsonCallback() {
        override fun onSucceed(json: String) {
            super.onSucceed(json)
            // This and the next three steps run before the response status is parsed, so they
            // happen for any body delivered to onSucceed, failed status included.
            mNeedRefreshSubList = AppManager.getAppManager().activityClassIsLive(SubNewComActivity::class.java)
            UserPrefs.putEmail(bean.cbk_email)
            callback?.onResult(json)
            putHasCompanyBook(true)
            // The debug toast shows only when no caller callback was given, so callers with a
            // callback handle their own feedback.
            if (callback == null && AppConstants.DEBUG_MODE) {
                val result = JsonUtil.parseObject(json, UserDetail::class.java)
                if (result != null) {
                    if (result.status) {
                        ToastUtils.shortToast(AppHolder.getContext(), "已提交测试订阅")
                    } else ToastUtils.shortToast(AppHolder.getContext(), result.remark ?: "提交失败")
                }
            }
        }
    }

    // 前台时检查订阅消息和自定义配置，否则标记下次需检查
    fun createLoopSubscribe(loopTime: Long): (Long?) -> Unit = {
        if (AppState.mActivityStartedCount > 0) {
            // loopTime only feeds this log text; the lambda's own Long? argument is ignored.
            Logger2.i("app在前台运行，检查订阅消息通知 & 安卓的自定义配置信息，每隔" + loopTime + "秒检查一次")
            loopCheckSub()
            QzCustomConfig.queryCustomConfig()
        } else {
            // While in the background no request is made; only the flag records the missed check.
            mNeedOnceLoopCheckSub = true
        }
    }

    class MsgResultBean {
        var assess_time: String? = null
        var spm_label: String? = null
        var spm_value: String? = null
        var updated_at: String? = null
        var list: ArrayList<MsgResultBean>? = null

        /**
         * If both updated_at and the stored push time are null, this returns true and the message
         * is treated as already shown.
         */
        fun isSameMsg(): Boolean {
            return updated_at == UserSession.sub_new_push_time//上次弹出过，且时间相同，即为旧消息，不再弹出
        }
    }

    class MsgResultCallback : JsonCallback() {
        override fun onSucceed(json: String) {
            super.onSucceed(json)
            val bean = JsonUtil.parseObject(json, MsgResultBean::class.java)
            bean?.list?.let { list ->
                val elementAt = ListUtil.getElementAt(list, 0) ?: return
                if (elementAt.isSameMsg()) return
                // The count is overwritten before the emptiness check, so a blank value replaces
                // the previous count even though no dialog is shown.
                mSubNewPushCount = elementAt.spm_value
                if (TextUtils.isEmpty(mSubNewPushCount)) return
                // Without a live BaseActivity on top, the message is dropped and nothing is
                // retried here.
                val activity = AppManager.getAppManager().topActivity as? BaseActivity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    activity.runOnUiThread {
                        // Any failure while building or showing the dialog is swallowed.
                        try {
                            // spm_label is passed first; the count-based text is the alternative,
                            // e.g. a count of 12 gives "已推送 12 家新增企业".
                            val tip: String = StringUtils.getFirstStr(elementAt.spm_label, "【新企订阅】已推送 " + mSubNewPushCount + " 家新增企业")
                            i(tip)
                            SubNewComTopDialogFragment.newInstance(tip).show(activity)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }

    class SiteDescCallback(val callback: ResultCallback) : JsonCallback() {
        override fun onSucceed(json: String) {
            super.onSucceed(json)
            val bean = JsonUtil.parseObject(json, SiteConfigBean::class.java)
            // A parse failure or an empty list also yields "暂无描述".
            if (bean != null && !ListUtil.isEmpty(bean.list)) {
                // The server sends a literal backslash followed by n; for example "a\\nb" becomes
                // two lines.
                val config = ListUtil.getElementAt(bean.list, 0) as SiteConfigBean?
                callback.onResult(StringUtils.getFirstStr(config?.sc_label?.replace("\\n", "\n"), "暂无描述"))
            } else {
                callback.onResult("暂无描述")
            }
        }
    }

    class ResultBean {
        var status: Boolean = false
        var icon: String? = null
        var closeIcon: String? = null
        var title: String? = null
        var msg: String? = null
        var subMsg: String? = null
        var leftAnswer: Pair<String, String>? = null
        var rightAnswer: Pair<String, String>? = null
        var isKnowMore: Boolean = false
        var knowMoreMsg: String? = null
        var sp_status: String? = null
        var level: String? = null
        var hasM: Int? = 0
        var aggs: ArrayList<Rate>? = null
        var list: ArrayList<SubBean>? = null
        var will_expire: String? = null
        var is_onceaddress: Int? = 0
        var p_id: String? = null
        var pgroup_id: String? = null
        var sp_type: String? = null
        var sp_name: String? = null
        var sp_id: String? = null
        var dv_endtime: String? = null

        var cv_totalfee: String? = null
        var cv_remainfreq: String? = null
        var cbk_email: String? = null
        var flag = false
    }

    class SubExportHistoryBean {
        val list: ArrayList<SubExportHistoryDesBean>? = null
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
     * The callback runs only when status is true; a parse failure does nothing at all.
     */
    class SubResultCallback(val callback: ResultCallback) : JsonCallback() {
        override fun onSucceed(json: String) {
            super.onSucceed(json)
            val bean = JsonUtil.parseObject(json, UserDetail::class.java)
            if (bean != null) {
                if (bean.status) {
                    callback.onResult(bean)
                } else ToastUtils.shortToast(AppHolder.getContext(), bean.remark ?: "")
            }
        }
    }

    class ExportResultCallback(callback: ResultCallback?, s: String?) : JsonCallback() {
        val callback = callback
        val s = s
        override fun onSucceed(json: String) {
            super.onSucceed(json)
            val bean = JsonUtil.parseObject(json, UserDetail::class.java)
            if (bean != null) {
                if (bean.status) {
                    // With no callback, the export success dialog is shown with s instead.
                    if (callback == null)
                        showExportSucceedDialog(s)
                    else callback?.onResult(bean)
                } else ToastUtils.shortToast(AppHolder.getContext(), bean.remark ?: "操作失败")
            }
        }
    }

    /**
     * The success toast is shown after the callback runs.
     */
    class ModifyResultCallback(val callback: ResultCallback) : JsonCallback() {
        override fun onSucceed(json: String) {
            super.onSucceed(json)
            val bean = JsonUtil.parseObject(json, UserDetail::class.java)
            if (bean != null) {
                if (bean.status) {
                    callback?.onResult(bean)
                    ToastUtils.shortToast(AppHolder.getContext(), "修改成功")
                } else ToastUtils.shortToast(AppHolder.getContext(), bean.remark
                        ?: "修改失败")
            }
        }
    }

    class SubExportHistoryCallback(val callback: ResultCallback) : JsonCallback() {
        override fun onSucceed(json: String) {
            super.onSucceed(json)
            val bean = JsonUtil.parseObject(json, SubExportHistoryBean::class.java)
            if (bean != null) {
                callback?.onResult(bean)
            }
        }
    }

    class SubHistoryPayBean {
        val list: ArrayList<SubDesItemBean>? = null
    }

    class SubHistoryBean {
        val list: ArrayList<SubDesBean>? = null
    }

    class SubHistoryDesBean {
        val new_sec: String? = null
        val new_netwarn: String? = null
        val new_keyword: String? = null
        val new_date: String? = null
        val new_address: String? = null
        val qz_exects: String? = null
    }

    class Rate {
        val ccy: String? = null
        val rate: String? = null
    }

    /**
     * flag is passed straight to the JsonCallback constructor.
     */
    class SubRatesCallback(flag: Boolean, val callback: ResultCallback) : JsonCallback(flag) {
        override fun onSucceed(json: String) {
            super.onSucceed(json)
            val bean = JsonUtil.parseObject(json, ResultBean::class.java)
            if (bean != null) {
                // Only the first SubBean gets the aggs rates, and the callback receives that
                // SubBean, not the ResultBean.
                val result = ListUtil.getElementAt(bean?.list, 0)
                if (result != null) {
                    result?.rates = bean?.aggs
                    callback?.onResult(result)
                }
            }
        }
    }

    class SubPreBean(val strInfo: String, val list: ArrayList<OrgCompanyBean.OcListBean>)

    // 预览最多展示前20条
    class PreviewCallback(val callback: ResultCallback) : JsonCallback(false, true) {
        override fun onSucceed(json: String) {
            super.onSucceed(json)
            val bean = JsonUtil.parseObject(json, OrgCompanyBean::class.java)
            if (bean != null) {
                // The text is HTML markup to highlight the count; a null cotstr appears as the
                // text "null".
                val strInfo = "共搜索到 <font color=\"#FF4949\"><b>" + bean.cotstr + "</b></font> 家相关企业，预览展示前20条数据供参考，具体效果以推送数据为准"
                val oc_list = ArrayList<OrgCompanyBean.OcListBean>()
                // The whole list is walked but only the first 20 are kept; for example, 35 items
                // give 20.
                bean.oc_list?.forEach {
                    if (oc_list.size < 20) oc_list.add(it)
                }
                callback?.onResult(SubPreBean(strInfo, oc_list))
            }
        }
    }

    class MsgCallback(val callback: ResultCallback) : JsonCallback() {
        override fun onSucceed(json: String) {
            super.onSucceed(json)
            val bean = JsonUtil.parseObject(json, ResultBean::class.java)
            if (bean != null) {
                callback?.onResult(bean)
            }
        }
    }

    class SubUserCallback(val callback: ResultCallback) : JsonCallback() {
        override fun onSucceed(json: String) {
            super.onSucceed(json)
            val bean = JsonUtil.parseObject(json, SubUserBean::class.java)
            // Only the first element of the list is delivered; an empty or missing list calls
            // nothing.
            bean?.list?.let { list ->
                val elementAt = ListUtil.getElementAt(list, 0)
                elementAt?.let { callback.onResult(it) }
            }
        }
    }

    class SubHistoryCallback(val callback: ResultCallback) : JsonCallback() {
        override fun onSucceed(json: String) {
            super.onSucceed(json)
            val bean = JsonUtil.parseObject(json, SubHistoryBean::class.java)
            if (bean != null) {
                callback?.onResult(bean)
            }
        }
    }

    class SubHistoryDesCallback(val callback: ResultCallback) : JsonCallback() {
        override fun onSucceed(json: String) {
            super.onSucceed(json)
            val bean = JsonUtil.parseObject(json, SubHistoryDesBean::class.java)
            if (bean != null) {
                callback?.onResult(bean)
            }
        }
    }

    class SubHistoryPayCallback(val callback: ResultCallback) : JsonCallback() {
        override fun onSucceed(json: String) {
            super.onSucceed(json)
            val bean = JsonUtil.parseObject(json, SubHistoryPayBean::class.java)
            if (bean != null) {
                callback?.onResult(bean)
            }
        }
    }

    class ResultBeanCallback(val callback: ResultCallback) : JsonCallback() {
        override fun onSucceed(json: String) {
            super.onSucceed(json)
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
         * This always returns false.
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

    class SubUserBean {
        val list: ArrayList<SubUserBean>? = null
    }

    class SubBean {
        val id: String? = null
        val pgroup_id: String? = null
        val p_id: String? = null
        val p_name: String? = null
        val status: String? = null
        val will_expire: String? = null
        val expiredDate: String? = null
        val is_onceaddress: String? = null
        var rates: ArrayList<Rate>? = null
    }
}
