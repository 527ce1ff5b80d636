package com.ralmefen.eip.app.util.qz

import android.text.Spanned
import android.text.TextUtils

import androidx.annotation.Keep

import app.config.BuildConfig

import app.helper.HtmlUtils
import app.helper.UserSession

import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.FilterBean

object QzSubNewComUtil {

    enum class OpType constructor(var v: Int) {
        //  1 添加   2 删除  3 修改   4 查询
        ADD(1),
        DEL(2),
        UPDATE(3),
        QUERY(4),
        EXPORT(5);

    }

    enum class SubStateType constructor(var v: Int) {
        ON(1),
        OFF(2),
        DEL(3);
    }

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

    //订阅结果
    @Keep
    class SubBean constructor(
            var op_type: Int,//1,2,3,4

            //订阅ID
            var cbk_id: String?,

            //订阅名称
            var cbk_name: String?,

            //查询
            var cbk_request: String?,
            var cbk_request_json: String?,

            //创建时间
            var cbk_create_time: String?,

            val s_push: String?,

            //邮箱
            var cbk_email: String?,

            //状态 1 2 3
            var cbk_status: Int,

            //是否选中
            val s_is_check: Boolean,

            //推送次数
            var cbk_push_count: Int,
            var cbk_update_company_count: Int,
            //推送企业数量
            var cbk_company_count: Int,
            var cbk_not_download_company_count: Int,

            //是否push给app弹窗
            var cbk_is_pop: Int,
            //上次推送时间
            var cbk_last_push_time: String?,
            //更新时间
            var cbk_update_time: String?,
            //备注
            var cbk_mark: String?,
            //用户userId
            val u_id: String?,
            val u_name: String?,
            val u_mobile: String?,

            //推送频率
            var cbk_push_rate: String?,
            //推送频率备注
            val s_rate_remark: String?,
            //推送频率
            val s_rates: ArrayList<FilterBean>?

    ) {

        // Only the value 1 means unread; any other value counts as read.
        val isUnReadPushHistory: Boolean get() = (cbk_is_pop == 1)

        // Only OFF reads as paused; DEL and unknown values show as started.
        fun getStateTip(): String {
            return if (cbk_status == SubStateType.OFF.v) "已暂停" else "已启动"
        }

        fun getStateIcon(): Int {
            return if (cbk_status == SubStateType.OFF.v) R.drawable.icon_check_off else R.drawable.icon_check_on
        }

        // Gives null, not an empty list, when s_rates is null or empty; labels keep s_rates order
        // and may be null.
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
            var text = "--"
            s_rates?.run {
                if (isNotEmpty()) {
                    forEach {
                        if (it.isChecked) {
                            // This returns from getRateTip itself, so the first checked rate wins;
                            // "--" is kept when s_rates is null, empty or has nothing checked.
                            return it.label
                        }
                    }
                }
            }
            return text
        }

        fun reverseState() {
            // Only OFF turns into ON; ON, DEL and any other value turn into OFF.
            cbk_status = if (cbk_status == SubStateType.OFF.v) SubStateType.ON.v else SubStateType.OFF.v
        }

        fun getPushCountRightIcon(): Int {
            return if (isUpdateType()) R.drawable.icon_detail_question_gray1 else R.drawable.transparent
        }

        fun getDownloadBtTip(): Spanned {
            //调试模式下模拟未下载数量
            if (BuildConfig.DEBUG && getTestSubUpdatePush()) {
                // With a debug build and getTestSubUpdatePush() true, this overwrites the field
                // itself, so every later read on this object sees 666, not just this label.
                cbk_not_download_company_count = 666
            }
            // For a count of 3 this gives "合并下载 3 条新数据"; zero or below gives the text without a
            // number.
            return HtmlUtils.fromHtml(
                    if (cbk_not_download_company_count > 0) "合并下载 $cbk_not_download_company_count 条新数据" else "合并下载新数据"
            )
        }

        fun getPushTipForList(): String {
            // Needs both a positive count and a non-empty last push time; a count without a time
            // still shows "暂未推送".
            return if (this.cbk_push_count > 0 && !TextUtils.isEmpty(this.cbk_last_push_time)) {
                this.cbk_last_push_time + " 已推送"
            } else {
                "暂未推送"
            }
        }


        //调试模式下模拟更新企业数量
        private fun getCbkPushUpdateCount(): Int {
            // The debug override also drives isUpdateType() and the history header, so both switch
            // to the updated-companies form with 19, whatever cbk_update_company_count holds.
            return if (BuildConfig.DEBUG && getTestSubUpdatePush()) 19 else cbk_update_company_count
        }

        fun isUpdateType(): Boolean {
            return getCbkPushUpdateCount() > 0
        }

        fun getPushTipForHistoryHeadView(): Spanned {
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
            return HtmlUtils.fromHtml(
                    if (cbk_push_count > 0) {
                        "总计推送 <font color=\"#FF5252\"<b>$cbk_push_count</b></font> 次，推送新增企业 <font color=\"#FF5252\"<b>$cbk_company_count</b></font> 家"
                    } else {
                        "暂未推送"
                    }
            )
        }

    }
}
