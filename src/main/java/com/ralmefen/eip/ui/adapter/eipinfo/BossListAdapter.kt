/*
 * Binds one boss row: avatar, name, main company and position, and then up to two nested lists
 * that are built fresh on every bind. One is a vertical list of BossItemListAdapter2 province
 * rows, the other a horizontal list of BossItemKnowsAdapter cards. The three setters change
 * adapter-wide flags that are read during binding and inside click handlers, so they should be set
 * before rows are bound. Both the row click and a province click log the same analytics event and
 * open the person detail page for this row's pname and pcode.
 */
package com.ralmefen.eip.ui.adapter.eipinfo

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.view.EipHeadImageView3
import com.umeng.analytics.MobclickAgent
import app.core.AppManager
import app.helper.HtmlUtils
import app.helper.PageRouter
import app.model.EnterpriseSearchResult
import app.util2.TextImageUtils
import app.util2.ViewUtils2

class BossListAdapter(
    layoutResId: Int,
    data: List<EnterpriseSearchResult.EntPartedGroup>?
) :
    BaseQuickAdapter<EnterpriseSearchResult.EntPartedGroup, BaseViewHolder>(
        layoutResId,
        data
    ) {
    /**
     * Controls both whether the whole row is clickable and which event ID the known-person cards
     * log.
     */
    private var isDefaultListPager = false//是否是“查伯乐”列表页面
    private var defaultMarginTop = 10
    /**
     * Passed to the person detail page on both row clicks and province clicks.
     */
    private var showMoreSameName = true

    fun setDefaultMarginTop(i: Int) {
        defaultMarginTop = i
    }

    fun setIsDefaultListPager(v: Boolean) {
        isDefaultListPager = v
    }

    fun setShowMoreSameName(v: Boolean) {
        showMoreSameName = v
    }

    /**
     * Every province row in the nested list opens the same page for the parent boss; the clicked
     * position is not used.
     */
    private fun setupCompanyRecycler(baseViewHolder: BaseViewHolder, list: List<EnterpriseSearchResult.EntPartedGroup.ProvinceCompany>, pname: String?, pcode: String?) {
        val recyclerView = baseViewHolder.getView<RecyclerView>(R.id.item_recycler)
        var layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        recyclerView!!.layoutManager = layoutManager
        //data and listener
        var adapter = BossItemListAdapter2(R.layout.item_gd_company_new, list)
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Home_FindBoss_Des")
            PageRouter.toPersonDesPager(AppManager.getAppManager().topActivity, pname, pcode, showMoreSameName)
        }
        recyclerView.adapter = adapter
    }

    private fun setupKnowsRecycler(baseViewHolder: BaseViewHolder, list: List<EnterpriseSearchResult.EntPartedGroup.KnownPerson>, textImgKey: String?) {
        val recyclerView = baseViewHolder.getView<RecyclerView>(R.id.item_recycler_knows)
        // A single horizontal span lays the known-person cards out as one scrolling row.
        var layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        recyclerView!!.layoutManager = layoutManager
        //data and listener
        var adapter = BossItemKnowsAdapter(R.layout.item_gd_knows, list, textImgKey, isDefaultListPager)
        recyclerView.adapter = adapter
    }

    override fun convert(helper: BaseViewHolder, bean: EnterpriseSearchResult.EntPartedGroup?) {
        if (bean == null) return
        //title
        val pname = bean?.pname
        val pcode = bean?.pcode

        //只在查伯乐列表页面添加点击事件
        if (isDefaultListPager) {
            helper.setOnClickListener(R.id.item_group) {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Home_FindBoss_Des")
                PageRouter.toPersonDesPager(AppManager.getAppManager().topActivity, pname, pcode, showMoreSameName)
            }
        }
        helper.setText(R.id.item_name, pname)
        //头像
        var iconName: String? = "某"
        if (!TextUtils.isEmpty(pname))
            iconName = pname?.substring(0, 1)
        // Computed once and shared by this row's avatar and its known-person cards.
        val textImgKey = TextImageUtils.getTextImgKey(pcode, pname)
        //头像
        var iconView = helper.getView<View>(R.id.item_icon)
        var headImgView: EipHeadImageView3? = null
        if (iconView is EipHeadImageView3)
            headImgView = iconView
        // Any view other than EipHeadImageView3 at item_icon is left untouched.
        if (headImgView != null) {
            headImgView!!.setCustomColors(TextImageUtils.DEFAULT_EIP_GG_COLORS)
            headImgView!!.setMaxCount(1)
            headImgView!!.setTextSize(16f)
            headImgView!!.load(bean?.p_head, iconName, textImgKey)
            headImgView!!.setImageType(ImageView.ScaleType.CENTER_CROP)
        }
        //company
        var temp = ""
        // For example, company_count 12 puts 12 in green_text inside the tag text. The tag and the
        // province list are always shown together or removed together.
        if (bean.hasCompany()) {
            //company
            temp =
                "关联的 <font color=\"" + (ViewUtils2.getColor(R.color.green_text)) + "\">" + bean.company_count + "</font> 家企业，主要分布在："
            helper.setText(R.id.item_glqy_tag, HtmlUtils.fromHtml(temp))
            helper.setGone(R.id.item_glqy_tag, true)
            helper.setGone(R.id.item_recycler, true)
            //data
            var list = bean.province_top3
            setupCompanyRecycler(helper, list, pname, pcode)
        } else {
            helper.setGone(R.id.item_glqy_tag, false)
            helper.setGone(R.id.item_recycler, false)
        }
        if (bean.hasKnowns()) {
            helper.setGone(R.id.item_tag_knows, true)
            helper.setGone(R.id.item_recycler_knows, true)
            // A null knowns_v2 becomes an empty list, and the heading count is that list's size,
            // so 3 cards give （3）.
            var list = bean?.knowns_v2 ?: arrayListOf()
            setupKnowsRecycler(helper, list, textImgKey)
            helper.setGone(R.id.item_tag_knows, true)
            temp =
                "可能认识的人（<font color=\"" + (ViewUtils2.getColor(R.color.green_text)) + "\">" + list?.size + "</font>）:"
            helper.setText(R.id.item_tag_knows, HtmlUtils.fromHtml(temp))
        } else {
            helper.setGone(R.id.item_tag_knows, false)
            helper.setGone(R.id.item_recycler_knows, false)
        }
        //如果有主要企业
        helper.setGone(R.id.item_company, !TextUtils.isEmpty(bean?.p_main_company_name))
        helper.setVisible(R.id.item_position, !TextUtils.isEmpty(bean?.p_main_company_name) && !TextUtils.isEmpty(bean?.p_main_company_position))
        (helper.getView<View>(R.id.item_company) as? TextView)?.text = bean?.p_main_company_name ?: ""
        (helper.getView<View>(R.id.item_position) as? TextView)?.text = bean?.p_main_company_position ?: ""

    }


}
