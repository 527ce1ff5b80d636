/*
 * Renders the tag area of one OrgCompanyBean.OcListBean in one of two ways: a MyFlowLayout filled
 * with prepared tag beans, or a status badge plus a brand badge. parseTags is the entry point; it
 * hides all three child views and then picks one path, and each path makes visible only what it
 * fills. The status badge is styled by testing a substring of oc_status with
 * CommonUtil.isRevokeCompanyState. Tapping the brand badge, or a flow tag of type 7, goes through
 * startBrandSearch to open the search page. Each path logs its own duration through TimeCountUtil.
 */
package com.ralmefen.eip.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.helper.CommonUtil
import app.helper.PageRouter
import app.json.JsonUtil
import app.json.TimeCountUtil
import app.util2.ViewUtils2
import app.util3.StringUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.OrgCompanyBean
import com.ralmefen.eip.data.bean.OrgCompanyBeanP

class EipItemTagView : LinearLayout {

    // eip 标识
    var item_state: TextView? = null

    /**
     * Shows the brand text; while shown, a tap opens the brand search page.
     */
    var item_brand: TextView? = null

    /**
     * Used in place of the two badges when the bean passes hadZjtxs() and has non-null tagBeans.
     */
    var fl_eip_label: MyFlowLayout? = null

    /**
     * Every constructor inflates the layout right after the superclass call, so the child view
     * fields are bound before parseTags can run.
     */
    constructor(context: Context?) : super(context!!) {
        initViews(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initViews(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        initViews(context)
    }

    //启动品牌名称搜索页
    private fun startBrandSearch(bean: OrgCompanyBean.OcListBean?) {
        // Sends key/value string pairs; the "json" value is OrgCompanyBeanP built with the literal
        // arguments 1 and 10 and the bean's brand, which is null when the bean is null.
        PageRouter.toBaseEipSearchPager(
                "INPUT_TYPE", "TYPE_SEARCH_DEFAULT",
                "TAG_DONT_SHOW_HISTORY", "true",
                "json", JsonUtil.toJSONString(OrgCompanyBeanP(1, 10, bean?.brand))
        )
    }

    private fun initViews(ctx: Context) {
        // attachToRoot is true, so the layout's views become children of this LinearLayout and the
        // findViewById calls below can reach them.
        LayoutInflater.from(ctx).inflate(R.layout.view_eip_item_tag, this, true)
        // eip 标识
        item_state = findViewById(R.id.item_state)
        item_brand = findViewById(R.id.item_brand)
        fl_eip_label = findViewById(R.id.fl_eip_label)
    }

    private fun parseTagsNormal(bean: OrgCompanyBean.OcListBean?) {
        val timerLabel = "AllNewEipAdapter parseTagsNormal 耗时"
        val startTime = TimeCountUtil.currTime
        // <editor-fold desc="eip 标识">
        bean?.run {
            if (!TextUtils.isEmpty(oc_status)) {
                item_state?.run {
                    text = oc_status
                    visibility = View.VISIBLE
                }
                // Only the part returned by getSubStr (arguments 6 and "--") is tested for the
                // revoked state, while the full oc_status stays as the badge text.
                val statusStr = StringUtils.getSubStr(oc_status, 6, "--")
                // A revoked state gets the cancel icon and the "other" colors; any other status
                // gets the green style.
                if (CommonUtil.isRevokeCompanyState(statusStr)) {//注销
                    item_state?.run {
                        ViewUtils2.setLeftImg(this, R.drawable.icon_eip_status_cancel, 12, 12)
                        setTextColor(ViewUtils2.getColor(R.color.eip_list_status_other))
                        setBackgroundResource(R.drawable.bg_eip_border_status_other_05)
                    }
                } else {//营业
                    item_state?.run {
                        ViewUtils2.setLeftImg(this, R.drawable.icon_eip_status, 12, 12)
                        setTextColor(ViewUtils2.getColor(R.color.green_text))
                        setBackgroundResource(R.drawable.bg_eip_border_green_05)
                    }
                }
            }
        }
        // </editor-fold desc="eip 标识">
        // <editor-fold desc="品牌名称">
        bean?.brand?.run {
            // An empty brand leaves the badge GONE, as parseTags set it.
            if (!TextUtils.isEmpty(this)) {
                item_brand?.run {
                    text = bean?.brand
                    ViewUtils2.setLeftImg(this, R.drawable.icon_eip_status_brand, 12, 12)
                    setTextColor(ViewUtils2.getColor(R.color.green_text))
                    setBackgroundResource(R.drawable.bg_eip_border_green_05)
                    // A new listener replaces the previous one on each call, so a reused view
                    // searches for the brand of the bean it shows now.
                    setOnClickListener {
                        //启动品牌名称搜索页
                        startBrandSearch(bean)
                    }
                    visibility = View.VISIBLE
                }
            }
        }
        // </editor-fold desc="品牌名称">
        TimeCountUtil.printTotalTime(startTime, timerLabel)
    }

    private fun parseTagsWithFlowLayout(bean: OrgCompanyBean.OcListBean) {
        val timerLabel = "AllNewEipAdapter parseTagsWithFlowLayout 耗时"
        val startTime = TimeCountUtil.currTime
        // <editor-fold desc="标签">
        fl_eip_label?.run {
            // tagBeans was checked as non-null by parseTags before this path was chosen.
            setLabelItem(bean.pretreatmentInfo?.tagBeans)
            setOnItemClickListener {
                // Only items whose type is 7 react to a tap; taps on other items do nothing.
                if (it.type == 7) {
                    //启动品牌名称搜索页
                    startBrandSearch(bean)
                }
            }
            visibility = View.VISIBLE
        }
        // </editor-fold desc="标签">
        TimeCountUtil.printTotalTime(startTime, timerLabel)
    }

    fun parseTags(bean: OrgCompanyBean.OcListBean?, baseViewHolder: BaseViewHolder? = null) {
        // Hiding all three views first means a view that showed another bean earlier keeps no
        // stale badge or tags; only the chosen path turns views back on.
        item_state?.visibility = View.GONE
        item_brand?.visibility = View.GONE
        fl_eip_label?.visibility = View.GONE
        // A null bean makes the condition false and goes to parseTagsNormal, which skips both
        // blocks, so all three views stay GONE.
        if (bean?.hadZjtxs() == true && bean.pretreatmentInfo?.tagBeans != null) {
            parseTagsWithFlowLayout(bean)
        } else {
            parseTagsNormal(bean)
        }
    }

}
