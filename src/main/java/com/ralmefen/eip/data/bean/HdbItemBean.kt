/*
 * Holds one activity record and turns its two status codes into list labels, background drawables
 * and date text. The review status s_status is checked first. Only when it is neither UN_START nor
 * REJECT does the activity status s_acstatus decide the label or background. An ended activity is
 * marked only when the caller passes showOver as true. The date text takes month and day from
 * s_startTime and adds a weekday name computed from its first ten characters.
 */
package com.ralmefen.eip.data.bean

import androidx.annotation.Keep

import com.ralmefen.eip.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import app.util3.Logger2

/**
 * @description 活动
 */
@Keep
data class HdbItemBean(
    var s_addr: String? = "",
    var s_checkRemark: String? = "",
    var s_checkTime: String? = "",
    var s_checkUser: String? = "",
    var s_chengban: String? = "",
    var s_city: String? = "",
    var s_class: String? = "",
    var s_comboId: String? = "",
    var s_createTime: String? = "",
    var s_createUser: String? = "",
    var s_createUserId: Int? = 0,
    var s_district: String? = "",
    var s_endTime: String? = "",
    var s_id: Int? = 0,
    var s_level: Int? = 0,
    var s_logo: String? = "",
    var s_name: String? = "",
    var s_point: String? = "",
    var s_province: String? = "",
    var s_renshu: Int? = 0,
    var s_startTime: String? = "",
    var s_status: Int? = 0,
    var s_summary: String? = "",
    var s_tags: String? = "",
    var s_uid: String? = "",
    var s_visits: Int? = 0,
    var s_zans: Int? = 0,
    var s_zhuban: String? = "",
    var sc_body: String? = "",
    var s_aclabel: String? = null,
    var s_acstatus: Int? = null,
    var s_shareUrl: String? = null,
    var dicCate: List<FilterBean>? = null
) {

    /**
     * Review state wins over activity state: UN_START gives "审核中" and REJECT gives "已驳回". Any
     * other review code, including null, falls through to getStatusTip.
     */
    fun getMineListStatusTip(showOver: Boolean = false): String {
        var text = ""
        if (s_status == HdbReviewStatus.UN_START.ordinal) {//待审核
            text = "审核中"
        } else if (s_status == HdbReviewStatus.REJECT.ordinal) {//已驳回
            text = "已驳回"
        } else {
            text = getStatusTip(showOver)
        }
        return text
    }

    /**
     * Looks only at s_acstatus, matched against HdbAcStatus ordinals. For an unstarted activity it
     * shows s_aclabel, or empty text if that is null. An ended activity gives empty text unless
     * showOver is true, and so does any unmatched or null code.
     */
    fun getStatusTip(showOver: Boolean = false): String {
        var text = ""
        if (s_acstatus == HdbAcStatus.IN_PROGRESS.ordinal) {
            text = "进行中"
        } else if (s_acstatus == HdbAcStatus.UN_START.ordinal) {
            text = s_aclabel ?: ""
        } else if (s_acstatus == HdbAcStatus.OVER.ordinal && showOver) {
            text = "已结束"
        }
        return text
    }

    /**
     * Keeps the same order of checks as getMineListStatusTip, so the background agrees with the
     * label. It falls back to the transparent drawable whenever no label would be shown.
     */
    fun getStatusTipBg(showOver: Boolean = false): Int {
        var resource = R.drawable.transparent
        if (s_status == HdbReviewStatus.UN_START.ordinal) {//待审核
            resource = R.drawable.bg_hdb_status_orange
        } else if (s_status == HdbReviewStatus.REJECT.ordinal) {//已驳回
            resource = R.drawable.bg_hdb_status_orange
        } else if (s_acstatus == HdbAcStatus.UN_START.ordinal) {
            resource = R.drawable.bg_hdb_status_red
        } else if (s_acstatus == HdbAcStatus.IN_PROGRESS.ordinal) {
            resource = R.drawable.bg_hdb_status_red
        } else if (s_acstatus == HdbAcStatus.OVER.ordinal && showOver) {
            resource = R.drawable.bg_hdb_status_gray
        }
        return resource
    }

    /**
     * Same decision order as getStatusTipBg, but it picks the header-view variant of each
     * drawable.
     */
    fun getStatusTipBgForHeaderView(showOver: Boolean = false): Int {
        var resource = R.drawable.transparent
        if (s_status == HdbReviewStatus.UN_START.ordinal) {//待审核
            resource = R.drawable.bg_hdb_status_orange_header_view
        } else if (s_status == HdbReviewStatus.REJECT.ordinal) {//已驳回
            resource = R.drawable.bg_hdb_status_orange_header_view
        } else if (s_acstatus == HdbAcStatus.UN_START.ordinal) {
            resource = R.drawable.bg_hdb_status_red_header_view
        } else if (s_acstatus == HdbAcStatus.IN_PROGRESS.ordinal) {
            resource = R.drawable.bg_hdb_status_red_header_view
        } else if (s_acstatus == HdbAcStatus.OVER.ordinal && showOver) {
            resource = R.drawable.bg_hdb_status_gray_header_view
        }
        return resource
    }

    /**
     * The length check keeps subSequence(5, 10) in range. A start time shaped yyyy-MM-dd...
     * becomes MM/dd, then a space, then weekInfo.
     */
    val listItemFormatDate: String
        get() = if ((s_startTime?.length ?: 0) < 10) {
            ""
        } else "${
            s_startTime?.subSequence(5, 10).toString().replace("-", "/")
        } $weekInfo"

    val isReviewIng: Boolean
        get() = s_status == HdbReviewStatus.UN_START.ordinal

    //审核成功不一定是进行中是由活动状态决定的
    val isReviewPassed: Boolean
        get() = s_status == HdbReviewStatus.PASSED.ordinal

    val isReviewReject: Boolean
        get() = s_status == HdbReviewStatus.REJECT.ordinal

    /**
     * Joins province and city with no separator; a null part counts as empty.
     */
    val listItemLocation: String
        get() = (s_province ?: "") + (s_city ?: "")

    val weekInfo: String
        get() {
            if (s_startTime.isNullOrEmpty()) {
                return ""
            }
            // A parse failure, or a start time shorter than ten characters reaching subSequence,
            // throws. The exception is caught and logged, and the getter then returns empty text.
            try {
                var sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                var date: Date = sdf.parse(s_startTime!!.subSequence(0, 10).toString())
                    ?: return ""
                val calendar = Calendar.getInstance()
                calendar.time = date
                return kotlin.run {
                    // Calendar numbers the days from 1 for Sunday to 7 for Saturday, and that
                    // number is passed to DayOfWeek.getName.
                    val value: Int = calendar.get(Calendar.DAY_OF_WEEK)
                    DayOfWeek.getName(value)
                }
            } catch (e: Exception) {
                Logger2.e(e)
            }
            return ""
        }
}
