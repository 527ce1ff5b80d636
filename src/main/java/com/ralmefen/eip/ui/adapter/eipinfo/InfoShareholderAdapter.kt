/*
 * Binds shareholder rows and splits on isIs_person. A natural person gets a one-character text
 * avatar and, when reference_count is above zero, an "associated enterprises" label. An
 * organisation gets the logo of its first oc_list entry, a short-name avatar and a visible
 * equity-structure link that opens the holding map through openGqjgMap. After the split, both
 * kinds fill the same name, percentage, type, time and contribution fields. Because rows are
 * recycled, each branch sets the visibility of both the enterprises label and the equity link.
 */
package com.ralmefen.eip.ui.adapter.eipinfo

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.core.AppManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.view.EipHeadImageView3
import app.util2.CollectionUtil
import app.util2.TextImageUtils
import app.util2.ViewUtils2
import app.helper.PageRouter
import app.util3.StringUtils
import app.model.ShareholderResult
import java.util.Locale

/**
 * 股东背景
 */
class InfoShareholderAdapter(layoutResId: Int, data: List<ShareholderResult.Shareholder>?) : BaseQuickAdapter<ShareholderResult.Shareholder, BaseViewHolder>(layoutResId, data) {

    private var inputType: String = ""
    /**
     * This secondary constructor also stores inputType; the primary one keeps it empty.
     */
    constructor(layoutResId: Int, data: List<ShareholderResult.Shareholder>?, inputType: String) : this(layoutResId, data) {
        this.inputType = inputType
    }

    /**
     * 跳转 参控股
     */
    private fun openGqjgMap(bean: ShareholderResult.Shareholder, view: View) {
        // The map page is started from AppManager's top activity, with the shareholder name, code
        // and area as arguments.
        val activity = AppManager.getAppManager().topActivity

        PageRouter.startMapGqjg(activity, bean.sh_name, bean.oc_code, bean.oc_area)
    }

    override fun convert(helper: BaseViewHolder, bean: ShareholderResult.Shareholder) {

        var mark = ""
        var logoName = ""
        if (bean.isIs_person) {//自然人

            // A fixed placeholder character is shown when sh_name is empty; otherwise the avatar
            // shows the first character of the name.
            var nameFirstWord = "某"
            if (!TextUtils.isEmpty(bean.sh_name)) {
                nameFirstWord = bean.sh_name.substring(0, 1)
            }

            val ehiv = helper.getView<View>(R.id.ehiv_gd_icon)
            if (ehiv is EipHeadImageView3) {
                ehiv.setCustomColors(TextImageUtils.DEFAULT_EIP_GG_COLORS)
                ehiv.setMaxCount(1)
                ehiv.setTextSize(16f)
                // For people, the avatar key is built from oc_code together with the whole
                // shareholder bean.
                ehiv.load(mark, nameFirstWord, TextImageUtils.getTextImgKey(bean.oc_code,bean))
            }

            // In BaseQuickAdapter, setGone with true makes the view visible and false makes it
            // gone, so the label appears only for a positive count: reference_count 3 shows it and
            // 0 hides it.
            helper.setGone(R.id.tv_gd_member_of_enterprises, bean.isIs_person && bean.reference_count > 0)
            // The equity link is hidden here because the recycled row may have shown it for an
            // organisation.
            helper.setGone(R.id.tv_gd_member_of_gqjg, false)

            val tv = helper.getView<TextView>(R.id.tv_gd_member_of_enterprises)
            ViewUtils2.setRightImg(tv, R.drawable.icon_right_green, 9, 9)
            // The count is formatted with the default locale; a count of 3 gives 关联3家企业.
            val memberOf = String.format(Locale.getDefault(), "关联%d家企业", bean.getReference_count())
            helper.setText(R.id.tv_gd_member_of_enterprises, memberOf)

        } else {//机构企业

            // The logo comes from the first oc_list entry only when the list is non-empty; a null
            // entry or a null logo_url leaves mark as it was.
            if (!CollectionUtil.isEmpty(bean.oc_list)) {
                val companyInfo = bean.oc_list[0]
                mark = companyInfo?.logo_url ?: ""
            }

            val mLogoName = if (bean.isIs_person) bean.sh_name else bean.oc_name_less
            // getFirstStr receives the shortened name first and sh_name second.
            logoName = StringUtils.getFirstStr(mLogoName, bean.sh_name)
            var imageView = helper.getView<View>(R.id.ehiv_gd_icon)

            val ehiv = imageView as? EipHeadImageView3

            if (ehiv != null) {
                ehiv.setCustomColors(TextImageUtils.DEFAULT_EIP_GG_COLORS)
                ehiv.setTextSize(12f)
                ehiv.load(mark, logoName, TextImageUtils.getTextImgKey(bean.oc_code))
            }

            //参控股
            var viewId = R.id.tv_gd_member_of_gqjg
            // Organisations show the equity link and hide the enterprises label, and the click
            // listener is replaced on every bind.
            helper.setGone(viewId, true)
            helper.setGone(R.id.tv_gd_member_of_enterprises, false)
            val tvm = helper.getView<TextView>(viewId)
            ViewUtils2.setRightImg(tvm, R.drawable.icon_right_green, 9, 9)
            helper.setOnClickListener(viewId) { view -> openGqjgMap(bean, view) }
        }

        //大股东
        helper.setGone(R.id.iv_gd_big_shareholder, bean.is_big_sh)

        //名字
        helper.setText(R.id.tv_gd_name, StringUtils.getFirstStr(bean.sh_name, "--"))

        //持股比例
        helper.setText(R.id.tv_gd_bl, StringUtils.getFirstStr(bean.sh_money_percent, "--"))

        //持股类型
        helper.setText(R.id.tv_gd_type, StringUtils.getFirstStr(bean.sh_cat, "--"))

        //持股时间
        helper.setText(R.id.tv_gd_time, bean.time_despt)

        //出资额
        var moneyInfo = "--"
        // An amount of exactly 0.0 shows "--"; any other amount shows the doubleToStr result
        // followed by sh_money_unit in parentheses.
        if (bean.sh_money != 0.0) {
            moneyInfo = StringUtils.doubleToStr(bean.sh_money) + "(" + bean.sh_money_unit + ")"
        }
        helper.setText(R.id.tv_gd_money, moneyInfo)

        // Every row hides view_line1 and shows view_line2, whatever kind of shareholder it is.
        helper.setGone(R.id.view_line1, false)
        helper.setGone(R.id.view_line2, true)
    }

}
