/*
 * Holds one data-pack record and turns its raw fields into display text and URLs. Each formatter
 * reads a field with a fallback: labels fall back to fixed Chinese defaults, and links fall back
 * to paths built from cdd_photo or cdd_md5. getDate is the only method that writes fields,
 * replacing missing year values. @Keep stops shrinkers from removing or renaming the class, so its
 * field names stay as declared.
 */
package com.ralmefen.eip.data.bean

import android.text.TextUtils
import androidx.annotation.Keep
import app.helper.UserSession
import app.util2.ApiUrls
import app.util3.StringUtils
import java.io.Serializable

@Keep
data class DataPackBean(
    var cdd_amount: Double?,
    var cdd_amountformat: String?,
    var cdd_areacode: String?,
    var cdd_areaname: String?,
    var cdd_contacts: Int?,
    var cdd_content: String?,
    var cdd_count: Int?,
    var cdd_createUser: String?,
    var cdd_create_time: String?,
    var cdd_datasize: Int?,
    var cdd_description: String?,
    var cdd_enddate: String?,
    var cdd_endyear: Int?,
    var cdd_ext: String?,
    var cdd_extend: Int?,
    var cdd_filepath: String?,
    var cdd_id: Int?,
    var cdd_ishot: Int?,
    var cdd_keyword: String?,
    var cdd_keywords: String?,
    var cdd_mark: String?,
    var cdd_md5: String?,
    var cdd_order: Int?,
    var cdd_parentmd5: String?,
    var cdd_photo: String?,
    var cdd_source: String?,
    var cdd_startdate: String?,
    var cdd_startyear: Int?,
    var cdd_status: Int?,
    var cdd_title: String?,
    var cdd_tradecode: String?,
    var cdd_tradename: String?,
    var cdd_update_time: String?,
    var cdo_request: String?,
    var detail_link: String?,
    var logo_link: String?,
    var cdo_request_json: String?
) : Serializable {

    fun getDetailTitle(): String {
        return "数据商城"
    }

    fun getLogoLink(): String {
        // The default path embeds cdd_photo as it stands, and the chosen path is always prefixed
        // with ApiUrls.BASE_URL.
        var default = "images/datamall/${cdd_photo}.png"
        var firstStr = StringUtils.getFirstStr(logo_link, default)
        return ApiUrls.BASE_URL + firstStr
    }

    fun getDetailLink(): String {
        var default = "https://www.datamall.example/mall/detail/${cdd_md5}.html?qcm_from=app"
        var firstStr = StringUtils.getFirstStr(detail_link, default)
        // Append a timestamp and the current user's id to the link
        return if (firstStr.contains("?")) {
            "$firstStr&t=${System.currentTimeMillis()}&uid=${UserSession.getUid()}"
        } else {
            "${firstStr}?qcm_from=app&t=${System.currentTimeMillis()}&uid=${UserSession.getUid()}"
        }

    }

    fun getIndustry(): String {
        val firstStr = StringUtils.getFirstStr(cdd_tradename, "全部")
        return "行业：$firstStr"
    }

    fun getArea(): String {
        val firstStr = StringUtils.getFirstStr(cdd_areaname, "全国")
        return "地区：$firstStr"
    }

    fun getCompanyCount(): String {
        return "约${cdd_count}家企业"
    }

    /**
     * Null or non-positive years are written back as 1980, so calling this changes the fields.
     * Start 0 and end 2020 give "时间：1980-2020年", and equal years 2020 give "时间：2020年".
     */
    fun getDate(): String {
        if (cdd_startyear == null) {
            cdd_startyear = 1980
        } else if (cdd_startyear!! <= 0) {
            cdd_startyear = 1980
        }
        if (cdd_endyear == null) {
            cdd_endyear = 1980
        } else if (cdd_endyear!! <= 0) {
            cdd_endyear = 1980
        }
        return if (cdd_startyear == cdd_endyear) {
            "时间：$cdd_endyear" + "年"
        } else {
            "时间：$cdd_startyear-$cdd_endyear" + "年"
        }
    }

    /**
     * A ".0" not followed by another digit is removed, so "12.0万" becomes "12万". A null amount shows "--".
     */
    fun getMoney(): String {
        var amount = cdd_amountformat ?: "--"
        amount = amount.replace(Regex("\\.0+(?!\\d)"), "")
        return amount
    }

    fun showMoney(): Boolean {
        // Returns true only for non-null, non-empty text, so an empty string returns false even
        // though getMoney would return "" for it rather than "--".
        return !TextUtils.isEmpty(cdd_amountformat)
    }

    fun getTitle(): String {
        // Wraps the title in bold tags, passing "--" to getFirstStr as the fallback.
        return "<b>" + StringUtils.getFirstStr(cdd_title, "--") + "</b>"
    }
}
