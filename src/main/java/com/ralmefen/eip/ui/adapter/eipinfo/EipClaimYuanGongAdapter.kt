/*
 * Binds contact cards that show a logo, name, position and four contact lines, and turns taps on
 * them into an image preview or a call to CommonUtil.copy. convert fills a card only when the
 * item's contact is non-null. Each contact line is built as an HTML string and passed through
 * HtmlUtils.fromHtml. When a field is missing, a "暂无" span colored gray999 is given to getFirstStr
 * as the second choice. The click handlers read the same contact object captured at bind time, and
 * each one does nothing when its field is empty.
 */
package com.ralmefen.eip.ui.adapter.eipinfo

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.ClaimEipDetailBean
import app.helper.CommonUtil
import app.helper.HtmlUtils
import app.util2.GlideImageLoader
import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util3.StringUtils

class EipClaimYuanGongAdapter : BaseQuickAdapter<ClaimEipDetailBean.ExContact?, BaseViewHolder> {

    /**
     * Taken once from the list given to the constructor, so it does not follow later changes to
     * data.
     */
    private val size: Int
    /**
     * Null unless the constructor that takes an Activity is used.
     */
    private var activity: Activity? = null

    constructor(layoutResId: Int, data: List<ClaimEipDetailBean.ExContact?>?) : super(layoutResId, data) {
        size = CollectionUtil.getSize(data)
    }

    constructor(activity: Activity?, layoutResId: Int, data: List<ClaimEipDetailBean.ExContact?>?) : this(layoutResId, data) {
        this.activity = activity
    }

    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return super.createBaseViewHolder(view)
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: ClaimEipDetailBean.ExContact?) {
        if (baseViewHolder.getLayoutPosition() == 0) {
            ViewUtils.setMargin(baseViewHolder.getView(R.id.item_group), ViewUtils2.dip2px(16), 0, ViewUtils2.dip2px(10), 0)
        } else {
            ViewUtils.setMargin(baseViewHolder.getView(R.id.item_group), 0, 0, ViewUtils2.dip2px(10), 0)
        }
        // Rows whose contact is null skip every setter below, including the three click listeners.
        if (item?.contact != null) {
            // The logo is loaded as a head image from contact.logo into item_img.
            GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), baseViewHolder.getView<View>(R.id.item_img) as ImageView, item.contact.logo)
            // setGone with true makes the logo view visible. The phone, email and WeChat lines
            // each put a plain label in front of the mobile, email and wx values. The QQ label
            // sits in its own font tag with two HTML character references ahead of it.
            baseViewHolder.setGone(R.id.item_img, true).setText(R.id.item_phone,
                    HtmlUtils.fromHtml("电话：" + StringUtils.getFirstStr(item.contact.mobile,
                            "<font color=\"" + ViewUtils2.getColor(R.color.gray999) +
                                    "\">" + "暂无" + "</font>")))
                    .setText(R.id.item_email,
                            HtmlUtils.fromHtml("邮箱：" + StringUtils.getFirstStr(item.contact.email,
                                    "<font color=\"" + ViewUtils2.getColor(R.color.gray999) + "\">" +
                                            "暂无" + "</font>")))
                    .setText(R.id.item_wechat, HtmlUtils.fromHtml("微信：" + StringUtils.getFirstStr(item.contact.wx,
                            "<font color=\"" + ViewUtils2.getColor(R.color.gray999) + "\">" + "暂无" + "</font>")))
                    .setText(R.id.item_qq, HtmlUtils.fromHtml("<font>&#8197;&#8197;QQ：</font>" + StringUtils.getFirstStr(item.contact.qq,
                            "<font color=\"" + ViewUtils2.getColor(R.color.gray999) + "\">" + "暂无" + "</font>")))
                    .setText(R.id.item_name, item.contact.contacts)
                    .setText(R.id.item_des, item.contact.position)
                    .setOnClickListener(R.id.item_img) { showLogo(item, it) }
                    .setOnClickListener(R.id.item_name) { copyContacts(item, it) }
                    .setOnClickListener(R.id.item_des) { copyPosition(item, it) }
        }
    }

    /**
     * Opens the logo in the image viewer through CommonUtil.showImg. An empty logo value is
     * skipped.
     */
    private fun showLogo(item: ClaimEipDetailBean.ExContact, it: View) {
        if (!TextUtils.isEmpty(item.contact.logo)) {
            CommonUtil.showImg(item.contact.logo)
        }
    }

    /**
     * Bound to the name view, so an empty contact name means nothing is copied. copyPosition below
     * keeps the same rule for the position view.
     */
    private fun copyContacts(item: ClaimEipDetailBean.ExContact, it: View) {
        if (!TextUtils.isEmpty(item.contact.contacts)) {
            CommonUtil.copy(item.contact.contacts)
        }
    }

    private fun copyPosition(item: ClaimEipDetailBean.ExContact, it: View) {
        if (!TextUtils.isEmpty(item.contact.position)) {
            CommonUtil.copy(item.contact.position)
        }
    }
}
