/*
 * Binds company search results into list rows. convert runs a fixed sequence of steps, each
 * filling one region of the row and logging its own elapsed time through TimeCountUtil. Child
 * click listeners are registered for the row, address, phone, "more" and email views, so the
 * adapter's owner handles those taps. defaultMarginTop and emailVisible are read at bind time, so
 * a change reaches a row only when that row is rebound. The mark step runs outside the try block,
 * so its visibility is still updated after an earlier step throws.
 */
package com.ralmefen.eip.ui.adapter.home

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.helper.CompanyDataHelper
import app.json.TimeCountUtil
import app.util2.CollectionUtil
import app.util2.TextImageUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util3.Logger2
import app.util3.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzFaRenUtil
import com.ralmefen.eip.app.util.qz.QzHtmlForKotlinUtil
import com.ralmefen.eip.data.bean.OrgCompanyBean
import com.ralmefen.eip.data.bean.OrgCompanyBean.OcListBean
import com.ralmefen.eip.ui.view.EipHeadImageView3
import com.ralmefen.eip.ui.view.EipItemTagView
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView

class AllNewEipAdapter(layoutResId: Int, data: List<OrgCompanyBean.OcListBean>?) :
    BaseQuickAdapter<OrgCompanyBean.OcListBean, BaseViewHolder>(layoutResId, data) {

    /**
     * Top margin in dp given only to the row at layout position 0; with the default 40, that row
     * gets dip2px(40) above it.
     */
    private var defaultMarginTop: Int = 40

    /**
     * Read by parseEmail; while false, the email line is gone on every row.
     */
    private var emailVisible = false


    constructor(activity: Activity?, layoutResId: Int, data: List<OrgCompanyBean.OcListBean>?) : this(
        layoutResId,
        data
    )

    fun setDefaultMarginTop(defaultMarginTop: Int) {
        this.defaultMarginTop = defaultMarginTop
    }

    fun showEmail(bool: Boolean) {
        this.emailVisible = bool
    }

    override fun convert(baseViewHolder: BaseViewHolder?, bean: OcListBean?) {
        // If any step throws, the remaining steps in this block are skipped and the exception is
        // logged, so the row keeps whatever the skipped steps last set.
        try {
            val time = TimeCountUtil.currTime
            parseMarginTop(baseViewHolder)
            parseLogo(baseViewHolder, bean)
            // This runs before parseOther, which may replace the generic item_other icon with a
            // trademark or website icon, so swapping these two calls would lose that override.
            parseLeftIcon(baseViewHolder)
            parseOcName(bean, baseViewHolder)
            parseOther(bean, baseViewHolder)
            parseFaRen(baseViewHolder, bean)
            parseTags(bean, baseViewHolder)
            parseAddress(baseViewHolder, bean)
            parsePhone(baseViewHolder, bean)
            parseEmail(baseViewHolder, bean)
            parseHy(baseViewHolder, bean)
            baseViewHolder?.addOnClickListener(R.id.item_group)
            TimeCountUtil.printTotalTime(time, "AllNewEipAdapter耗时")
        } catch (e: Exception) {
            Logger2.e(e)
        }
        // This is called after the catch, so the mark is refreshed even when a step above failed.
        parseMark(baseViewHolder, bean)
    }

    /**
     * 是否有标签
     */
    private fun parseTags(bean: OcListBean?, holder: BaseViewHolder?) {
        val easyEipTagView = holder?.getView<EipItemTagView>(R.id.item_eip_tag)
        easyEipTagView?.parseTags(bean, holder)
    }


    private fun parseOcName(bean: OcListBean?, holder: BaseViewHolder?) {
        val time = TimeCountUtil.currTime
        //名称
        holder?.setText(R.id.item_name, bean?.pretreatmentInfo?.oc_name)
        TimeCountUtil.printTotalTime(time, "AllNewEipAdapter parseOcName 耗时")
    }


    private fun parseOther(bean: OcListBean?, holder: BaseViewHolder?) {
        val time = TimeCountUtil.currTime
        // A null hit becomes an empty string, which matches neither label and leaves the generic
        // icon in place.
        val otherHit = bean?.pretreatmentInfo?.otherHit ?: ""
        // The trademark label is checked first, so text containing both labels gets the trademark
        // icon.
        if (otherHit.contains("商标：")) {
            QzHtmlForKotlinUtil.setLeftImg(
                holder?.getView<TextView?>(R.id.item_other),
                R.drawable.icon_eip_item_band1,
                12,
                12
            )
        } else if (otherHit.contains("网址：")) {
            QzHtmlForKotlinUtil.setLeftImg(
                holder?.getView<TextView?>(R.id.item_other),
                R.drawable.icon_eip_item_link1,
                12,
                12
            )
        }
        // The arrow on the "more" phone view is set here rather than in parsePhone.
        QzHtmlForKotlinUtil.setRightImg(
            holder?.getView<TextView?>(R.id.more_phone),
            R.drawable.icon_qa_right_green,
            8,
            8
        )
        holder?.setText(R.id.item_other, otherHit)
        // Visibility comes from CompanyDataHelper.getEipHitOther, not from otherHit, so the text
        // set above can still end up hidden.
        holder?.setGone(R.id.item_other, !TextUtils.isEmpty(CompanyDataHelper.getEipHitOther(bean)))
        TimeCountUtil.printTotalTime(time, "AllNewEipAdapter parseOther 耗时")
    }


    /**
     * 判断是否是法定代表人
     */
    private fun parseFaRen(holder: BaseViewHolder?, bean: OcListBean?) {
        val time = TimeCountUtil.currTime
        val itemDes = holder?.getView<QMUISpanTouchFixTextView>(R.id.item_des)
        // The pre-formatted legal-person text and an analytics event id are passed on, and
        // QzFaRenUtil fills the description view.
        QzFaRenUtil.setEipListDesTxt(itemDes, bean, bean?.pretreatmentInfo?.faRenWithDateMoney, "ID_SearchList_Faren")
        TimeCountUtil.printTotalTime(time, "AllNewEipAdapter parseFaRen 耗时")
    }

    /**
     * 解析logo
     */

    private fun parseLogo(holder: BaseViewHolder?, bean: OcListBean?) {
        val time = TimeCountUtil.currTime
        // A null holder throws here, and the exception is caught and logged by convert's try
        // block.
        val logo = holder!!.getView<EipHeadImageView3>(R.id.item_logo)
        val oc_name_less = bean?.oc_name_less
        val oc_name = bean?.oc_name
        val logo_url = bean?.logo_url
        val tempStr = StringUtils.getFirstStr(oc_name_less, oc_name)
        // The logo is loaded from logo_url together with text taken from the short or full name
        // and a key derived from oc_code.
        logo.load(logo_url, tempStr, TextImageUtils.getTextImgKey(bean?.oc_code))
        TimeCountUtil.printTotalTime(time, "AllNewEipAdapter parseLogo 耗时")
    }


    /**
     * 左边图标ids
     */
    private fun parseLeftIcon(holder: BaseViewHolder?) {
        val time = TimeCountUtil.currTime
        // Fixed icons are set for every row on each bind; item_other may be overridden later in
        // parseOther.
        QzHtmlForKotlinUtil.setLeftImg(
            holder?.getView<TextView?>(R.id.item_addr),
            R.drawable.icon_eip_item_location1,
            12,
            14
        )
        QzHtmlForKotlinUtil.setLeftImg(
            holder?.getView<TextView?>(R.id.item_tel),
            R.drawable.icon_eip_item_phone1,
            12,
            12
        )
        QzHtmlForKotlinUtil.setLeftImg(
            holder?.getView<TextView?>(R.id.item_hy),
            R.drawable.icon_eip_item_hy1,
            12,
            12
        )
        QzHtmlForKotlinUtil.setLeftImg(
            holder?.getView<TextView?>(R.id.item_other),
            R.drawable.icon_eip_item_other1,
            12,
            12
        )
        QzHtmlForKotlinUtil.setLeftImg(
            holder?.getView<TextView?>(R.id.item_email),
            R.drawable.icon_eip_item_email1,
            12,
            10
        )
        QzHtmlForKotlinUtil.setLeftImg(
            holder?.getView<TextView?>(R.id.item_des),
            R.drawable.icon_eip_item_des1,
            12,
            12
        )
        TimeCountUtil.printTotalTime(time, "AllNewEipAdapter parseLeftIcon 耗时")
    }


    /**
     * 地址
     */
    private fun parseAddress(holder: BaseViewHolder?, bean: OcListBean?) {
        val time = TimeCountUtil.currTime
        //ADDR
        holder?.setText(R.id.item_addr, bean?.pretreatmentInfo?.addr)
        //地址点击
        if (TextUtils.isEmpty(bean?.latitude) || TextUtils.isEmpty(bean?.longitude)) {
            holder?.getView<View?>(R.id.item_addr)?.isClickable = false
        } else {
            holder?.getView<View?>(R.id.item_addr)?.isClickable = true
            holder?.addOnClickListener(R.id.item_addr)
        }
        TimeCountUtil.printTotalTime(time, "AllNewEipAdapter parseAddr 耗时")
    }


    /**
     * 电话
     */

    private fun parsePhone(holder: BaseViewHolder?, bean: OcListBean?) {
        val time = TimeCountUtil.currTime
        holder?.setText(R.id.item_tel, bean?.pretreatmentInfo?.tel)
        holder?.setText(R.id.more_phone, "更多 " + bean?.phoneCountForEipList)
        //电话
        holder?.setGone(R.id.item_tel, !TextUtils.isEmpty(bean?.phoneForEipList))
        //更多电话显示
        holder?.setGone(R.id.more_phone, !CollectionUtil.isEmpty(bean?.ex_contacts))
        // Taps and long presses on the phone are both reported to the owner's listeners.
        holder?.addOnClickListener(R.id.item_tel)
        holder?.addOnLongClickListener(R.id.item_tel)
        holder?.addOnClickListener(R.id.more_phone)
        TimeCountUtil.printTotalTime(time, "AllNewEipAdapter parsePhone 耗时")
    }

    /**
     * 邮箱
     */
    private fun parseEmail(holder: BaseViewHolder?, bean: OcListBean?) {
        val time = TimeCountUtil.currTime
        holder?.setText(R.id.item_email, bean?.pretreatmentInfo?.email)
        // Visibility follows the adapter-wide flag regardless of whether this row has an email;
        // the click listener is registered either way.
        holder?.setGone(R.id.item_email,this.emailVisible)
        holder?.addOnClickListener(R.id.item_email)
        TimeCountUtil.printTotalTime(time, "AllNewEipAdapter parseEmail 耗时")
    }

    /**
     * 行业类型
     */
    private fun parseHy(holder: BaseViewHolder?, bean: OcListBean?) {
        val time = TimeCountUtil.currTime
        holder?.setText(R.id.item_hy, bean?.pretreatmentInfo?.hy)
        // The industry text is filled but the view is always set gone.
        holder?.setGone(R.id.item_hy, false)
        TimeCountUtil.printTotalTime(time, "AllNewEipAdapter parseHy 耗时")
    }

    /**
     * 第一个item上边距
     */
    private fun parseMarginTop(holder: BaseViewHolder?) {
        val time = TimeCountUtil.currTime
        // Position 0 gets the configurable top margin, and every row gets a 10dp bottom margin.
        // The else branch resets the top to 0, because a recycled view may still carry the first
        // row's margin.
        if (holder?.layoutPosition == 0) {
            ViewUtils.setMargin(
                holder.getView<View?>(R.id.item_group),
                0,
                ViewUtils2.dip2px(defaultMarginTop),
                0,
                ViewUtils2.dip2px(10)
            )
        } else {
            ViewUtils.setMargin(holder?.getView<View?>(R.id.item_group), 0, 0, 0, ViewUtils2.dip2px(10))
        }
        TimeCountUtil.printTotalTime(time, "AllNewEipAdapter parseMarginTop 耗时")
    }


    /**
     * 标记
     */
    private fun parseMark(holder: BaseViewHolder?, bean: OcListBean?) {
        val time = TimeCountUtil.currTime
        try {
            // A null bean hides the mark, and any exception while setting it is swallowed without
            // logging.
            holder?.setGone(R.id.iv_mark, bean != null && bean.showMask)
        } catch (e: Exception) {
        }
        TimeCountUtil.printTotalTime(time, "AllNewEipAdapter parseMark 耗时")
    }
}
