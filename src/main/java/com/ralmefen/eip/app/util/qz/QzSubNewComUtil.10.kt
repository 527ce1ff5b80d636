package com.ralmefen.eip.app.util.qz

import android.text.Spanned
import android.text.TextUtils
import androidx.annotation.Keep
import app.config2.AppConstants
import app.helper.HtmlUtils
import com.ralmefen.eip.R

object QzSubNewComUtil {

    /**
     * The v values are what cbp_real_push_type holds.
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

    /**
     * The v values are what cbp_status holds, and NO is its default.
     */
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

        fun getPushCountTip(): Spanned {
            // A non-empty cbp_label replaces the built-in text completely, so no count or free
            // note is added. Null and "" both fall through to the built-in text.
            return if (!TextUtils.isEmpty(cbp_label)) {
                HtmlUtils.fromHtml(cbp_label)
            } else {
                if (isUpdateType()) {
                    // Only this variant marks update pushes as free, in gray. The description
                    // variant below leaves that out.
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

        fun getPushCountTipForDes(): Spanned {
            return if (!TextUtils.isEmpty(cbp_label)) {
                HtmlUtils.fromHtml(cbp_label)
            } else {
                if (isUpdateType()) {
                    // A null cbp_create_time is concatenated as the text "null".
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
            if (!AppConstants.DEBUG_MODE || !testSubUpdatePush) {
                // Only 2 counts as an update. The default 0 and 1 both read as a normal push.
                return cbp_real_push_type == SubPushType.UPDATE.v
            }
            return true
        }

        fun getPushCountRightIcon(): Int {
            // Normal pushes get the transparent drawable rather than no resource id.
            return if (isUpdateType()) R.drawable.icon_detail_question_gray1 else R.drawable.transparent
        }
    }
}
