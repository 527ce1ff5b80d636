/*
 * Binds company search results to list rows showing a logo, bold name, subtitle, address, phone,
 * email, industry, an extra-info line, tags and a distance line. The four setters only store state
 * that convert reads on each bind, so a change reaches only rows bound after it, not rows already
 * on screen. In nearby mode the distance is the bean's own distance value. Otherwise it is
 * measured between the company's coordinates and the stored GPS position. Taps on phone,
 * more-phone, email, row, navigation, distance and, when coordinates exist, address are exposed as
 * child clicks for the owner to handle.
 */
package com.ralmefen.eip.ui.adapter.home

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.amap.api.maps.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.OrgCompanyBean
import com.ralmefen.eip.ui.view.EipHeadImageView3
import com.ralmefen.eip.ui.view.EipItemTagView
import app.distance.DistanceRadiusHelper
import app.helper.CompanyDataHelper
import app.helper.HtmlUtils
import app.util2.TextImageUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util3.Logger2
import app.util3.StringUtils

class PoiEipAdapter(layoutId: Int, data: List<OrgCompanyBean.OcListBean>?) : BaseQuickAdapter<OrgCompanyBean.OcListBean, BaseViewHolder>(layoutId, data) {
    /**
     * When true, convert shows bean.distance as it is instead of measuring from the stored GPS
     * position.
     */
    private var nearby = false
    /**
     * Current position as text; a null or non-numeric value is read as 0.0 when the distance is
     * measured.
     */
    private var currLat: String? = null
    private var currLng: String? = null
    /**
     * Top margin in dp, given only to the row at layout position 0.
     */
    private var defaultMarginTop = 40
    //是否展示email
    private var emailVisible: Boolean = false

    fun isNearby(isNearby: Boolean) {
        nearby = isNearby
    }

    fun setCurrGpsInfo(gpsLat: String?, gpsLng: String?) {
        currLat = gpsLat
        currLng = gpsLng
    }

    fun setDefaultMarginTop(top: Int) {
        defaultMarginTop = top
    }

    fun showEmail(visible: Boolean) {
        emailVisible = visible
    }

    /**
     * 构建副标题
     *
     * @param bean 公司
     * @return 副标题
     */
    private fun buildSubtitle(bean: OrgCompanyBean.OcListBean): String {
        // A legal person name longer than six characters is cut to its first six plus an ellipsis;
        // an eight-character name keeps six characters and gains "…".
        var faren: String? = bean.oc_art_person
        if (!TextUtils.isEmpty(faren) && faren!!.length > 6) {
            faren = faren.substring(0, 6) + "…"
        }

        val hitStr = CompanyDataHelper.getHitStr(bean, "od_faren", faren)
        val sb = StringBuffer()
        // The hit string is skipped when it is empty or the placeholder "--", so no separator
        // follows a missing person.
        if (!TextUtils.isEmpty(hitStr) && !TextUtils.equals("--", hitStr)) {
            sb.append(hitStr)
            //法人信息可见时才拼上符号
            sb.append("<font color=\"#CCCCCC\"> / </font>")
        }
        if (!TextUtils.isEmpty(bean.oc_issue_time)) {
            sb.append(bean.oc_issue_time)
            sb.append("<font color=\"#CCCCCC\"> / </font>")
        }
        if (!TextUtils.isEmpty(bean.oc_reg_capital)) {
            sb.append(bean.oc_reg_capital)
        }

        // Every present part except the capital is followed by a grey separator, so an empty
        // capital leaves a trailing separator; issue time T alone gives "T" plus separator, which
        // the check below cuts back to "T".
        var res = sb.toString().trim { it <= ' ' }

        //去除最后的“ / ”分隔符
        val splitStr = "null" + "<font color=\"#CCCCCC\"> / </font>"
        // Literal "null" text is first dropped together with the separator after it, then any
        // remaining "null" on its own, so these two replaces must run in this order.
        res = res.replace(splitStr, "")
        res = res.replace("null", "")
        // Only one trailing separator is removed.
        if (res.endsWith("<font color=\"#CCCCCC\"> / </font>")) {
            val sIndex = res.lastIndexOf("<font color=\"#CCCCCC\"> / </font>")
            res = res.substring(0, sIndex)
        }

        return res
    }

    private fun bindTags(bean: OrgCompanyBean.OcListBean, helper: BaseViewHolder) {
        // The tag view may be absent from the layout; tag parsing is skipped then.
        val tagView: EipItemTagView? = helper.getView(R.id.item_eip_tag)
        tagView?.parseTags(bean, helper)
    }

    override fun convert(helper: BaseViewHolder, bean: OrgCompanyBean.OcListBean) {
        // Any exception is logged and binding stops there, so views set before the failure show
        // this company while later ones keep whatever the reused holder last showed.
        try {
            // The first row gets the configurable top gap, and every row gets a 10 dp bottom gap,
            // with dp converted by dip2px.
            if (helper.layoutPosition == 0) {
                ViewUtils.setMargin(helper.getView(R.id.item_group), 0,
                        ViewUtils2.dip2px(defaultMarginTop), 0, ViewUtils2.dip2px(
                        10))
            } else {
                ViewUtils.setMargin(helper.getView(R.id.item_group), 0, 0,
                        0, ViewUtils2.dip2px(10))
            }

            //--- logo ---
            val ivLogo: EipHeadImageView3 = helper.getView(R.id.item_logo)
            //根据第一个有值的字段来生成word
            ivLogo.load(bean.logo_url, StringUtils.getFirstStr(bean.oc_name_less, bean.oc_name), TextImageUtils.getTextImgKey(bean.oc_code))

            //地址、电话、分类、更多、邮箱
            val addrView: TextView = helper.getView(R.id.item_addr)
            ViewUtils2.setLeftImg(addrView, R.drawable.icon_eip_item_location1,
                    12, 14)
            val phoneView: TextView = helper.getView(R.id.item_tel)
            ViewUtils2.setLeftImg(phoneView, R.drawable.icon_eip_item_phone1,
                    12,  12)
            val hyView: TextView = helper.getView(R.id.item_hy)
            ViewUtils2.setLeftImg(hyView, R.drawable.icon_eip_item_hy1,
                    12,  12)
            val otherView: TextView = helper.getView(R.id.item_other)
            ViewUtils2.setLeftImg(otherView, R.drawable.icon_eip_item_other1,
                    12,  12)
            val emailView: TextView = helper.getView(R.id.item_email)
            ViewUtils2.setLeftImg(emailView, R.drawable.icon_eip_item_email1,
                    12,  10)

            //简介图标
            val desView: TextView = helper.getView(R.id.item_des)
            ViewUtils2.setLeftImg(desView, R.drawable.icon_eip_item_des1,
                    12,  12)

            val name = String.format("<b>%s</b>",
                    CompanyDataHelper.getHitStr(bean, "oc_name", bean.oc_name))

            //其他信息区域，商标信息和网址信息优先展示
            var otherStr = CompanyDataHelper.getEipHitOther(bean)
            // The default other-info icon becomes a trademark icon when the text contains "商标：",
            // otherwise a link icon when it contains "网址："; the trademark icon wins when both
            // appear.
            if (otherStr.contains("商标：")) {
                ViewUtils2.setLeftImg(otherView, R.drawable.icon_eip_item_band1,
                        12, 12)
            } else if (otherStr.contains("网址：")) {
                ViewUtils2.setLeftImg(otherView, R.drawable.icon_eip_item_link1,
                        12, 12)
            }

            //导航显示
            val daohangView: TextView = helper.getView(R.id.item_daohang)
            ViewUtils2.setRightImg(daohangView, R.drawable.icon_qa_right_green,
                    8, 8)

            //距离
            val PREFIX = "距离："

            var distanceStrBuf: StringBuilder = java.lang.StringBuilder()
            var distancePlus = ""
            // In nearby mode the distance text is bean.distance converted with toString, with no
            // unit formatting here.
            if (nearby) {/*附近的人的时候*/
                distanceStrBuf.append(PREFIX).append("离我的位置约 ")
                distancePlus = bean.distance.toString()
            } else {
                // A missing or non-numeric coordinate becomes 0.0.
                val lat = bean.latitude?.toDoubleOrNull() ?: 0.0
                val lng = bean.longitude?.toDoubleOrNull() ?: 0.0

                val startPoint = LatLng(lat, lng)
                // If setCurrGpsInfo was never called, the end point is (0.0, 0.0).
                val endPoint = LatLng(currLat?.toDoubleOrNull() ?: 0.0, currLng?.toDoubleOrNull() ?: 0.0)
                val distanceStr = DistanceRadiusHelper.measureDistanceStr(startPoint, endPoint)
                distanceStrBuf.append(PREFIX).append("离定位约 ")
                distancePlus = distanceStr
            }

            // The distance value is wrapped in a font tag with the green text colour, so fromHtml
            // colours it apart from the prefix.
            distanceStrBuf
                    .append("<font color=\"").append(ViewUtils2.getColor(R.color.green_text)).append("\">").append(distancePlus)
                    .append("</font>")

            //--- 标签 ---
            bindTags(bean, helper)

            // setGone with true shows a view. Industry, phone and other info appear only when
            // their text is non-empty, and more-phone only when ex_contacts has at least one
            // entry, with a null list counting as zero. The logo always shows, and email only
            // after showEmail(true).
            helper
                    .setText(R.id.item_name, HtmlUtils.fromHtml(name))
                    .setText(R.id.item_des, HtmlUtils.fromHtml(buildSubtitle(bean)))
                    .setText(R.id.item_addr, HtmlUtils.fromHtml("地址：" + CompanyDataHelper.getHitStr(bean, "oc_address", bean.oc_addr)))
                    .setText(R.id.item_tel, HtmlUtils.fromHtml("电话：" + bean.phoneForEipList))
                    .setText(R.id.item_email, HtmlUtils.fromHtml("邮箱：" + bean.getEmailForEipList(false)))
                    .setText(R.id.item_hy, HtmlUtils.fromHtml("行业：" + bean.getHyForEipList(false)))
                    .setText(R.id.item_distance_poi, HtmlUtils.fromHtml(distanceStrBuf.toString()))
                    .setText(R.id.item_other, HtmlUtils.fromHtml(otherStr))
                    .setText(R.id.more_phone, String.format("（共%s个）", bean.getPhoneCountForEipList()))
                    .setGone(R.id.item_hy, !TextUtils.isEmpty(bean.getHyForEipList(false)))//bean分类
                    .setGone(R.id.item_tel, !TextUtils.isEmpty(bean.getPhoneForEipList()))//bean电话
                    .setGone(R.id.item_other, !TextUtils.isEmpty(CompanyDataHelper.getEipHitOther(bean)))//bean其他信息
                    .setGone(R.id.more_phone, bean.ex_contacts?.size?:0>0)
                    .setGone(R.id.item_logo, true)
                    .setGone(R.id.item_email, emailVisible)
                    .addOnClickListener(R.id.item_tel)
                    .addOnLongClickListener(R.id.item_tel)
                    .addOnClickListener(R.id.more_phone)
                    .addOnClickListener(R.id.item_email)
                    .addOnClickListener(R.id.item_group)
                    .addOnClickListener(R.id.item_daohang)
                    .addOnClickListener(R.id.item_distance_poi)

            // The address is tappable only when both coordinate strings are non-empty. The
            // clickable flag is set in both branches because holders are reused for other
            // companies. A non-empty but non-numeric coordinate still makes it tappable, although
            // the distance was measured from 0.0.
            if (!TextUtils.isEmpty(bean.latitude) && !TextUtils.isEmpty(bean.longitude)){
                helper.getView<View>(R.id.item_addr).isClickable = true
                helper.addOnClickListener(R.id.item_addr)
            }else{
                helper.getView<View>(R.id.item_addr).isClickable = false
            }
        } catch (e: Exception) {
            Logger2.e(e)
        }
    }
}
