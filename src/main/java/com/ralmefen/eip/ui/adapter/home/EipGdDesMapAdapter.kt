/*
 * Shows map entries for a boss detail page. Each EipBean row gets an icon chosen from its key and
 * count plus its name, and tapping the image group opens a map screen. openMapByKey picks a map
 * URL and an analytics event by key. startMap then hands the bean's name, the URL, the adapter's
 * oc_code and boss_name, the aggregate JSON and a scroll-to id to MapNavigator, using the top
 * activity.
 */
package com.ralmefen.eip.ui.adapter.home

import app.core.AppManager
import app.helper.EipTextFormatter
import app.util2.MapNavigator
import app.util2.ViewUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.QzMap
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.data.bean.EipBean
import com.umeng.analytics.MobclickAgent

class EipGdDesMapAdapter(layoutResId: Int, data: List<EipBean>?, oc_name: String?, oc_code: String?, oc_area: String?, boss_name: String?) :
    BaseQuickAdapter<EipBean, BaseViewHolder>(layoutResId, data) {

    //企业名称
    var oc_name    : String? = oc_name
    //企业编号
    var oc_code    : String? = oc_code
    //企业地区
    var oc_area    : String? = oc_area

    //老板
    var boss_name  : String? = boss_name
    /**
     * Supplied through setAggJson; it is only forwarded for keys that call startMap with isOwner
     * true.
     */
    private var aggJson   : String? = null

    fun setAggJson(aggJson: String?) {
        this.aggJson = aggJson
    }

    override fun convert(helper: BaseViewHolder, eipBean: EipBean?) {
        eipBean?.let(fun(eipBean) {
            // The icon depends on both key and count, so the same key can show different icons for
            // different counts.
            val iconRes = QzTypeUtil.getEipInfoItemMapBgRes(eipBean.key, eipBean.count)
            helper.setImageResource(R.id.item_img, iconRes)
                .setText(R.id.item_title, eipBean.name)
                .setOnClickListener(R.id.group_img, {
                    openMapByKey(eipBean)
                })
        })
    }

    /**
     * 根据不同的key跳转地图
     */
    private fun openMapByKey(bean:EipBean) {
        // The umeng tag is set before the key is matched, so it is set even for keys that open
        // nothing.
        EipTextFormatter.setUmengTag(bean.key)
        when(bean.key) {
            // Keys 90000 and 90001 pass an empty scroll id and isOwner false, so no aggregate JSON
            // is sent. Keys 90002 to 90004 share one URL and one event and derive the scroll id
            // from the key.
            90000 -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_FindBoss_Des_Map_Gxtu")
                startMap(bean, QzMap.bossGxtu, "", false)
            }
            //股权穿透
            90001 -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_FindBoss_Des_Map_Gqct")
                startMap(bean, QzMap.bossGqct, "", false)
            }
            90002 -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_FindBoss_Des_Map_Other")
                startMap(bean, QzMap.bossOther, MapNavigator.getScrollToId(bean.key), true)
            }
            90003 -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_FindBoss_Des_Map_Other")
                startMap(bean, QzMap.bossOther, MapNavigator.getScrollToId(bean.key), true)
            }
            90004 -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_FindBoss_Des_Map_Other")
                startMap(bean, QzMap.bossOther, MapNavigator.getScrollToId(bean.key), true)
            }
            else -> {

            }
        }
    }

    /**
     * When isOwner is false, aggJson is replaced by an empty string rather than null. oc_name and
     * oc_area are never passed on.
     */
    private fun startMap(bean:EipBean, url: String, scrollToId: String, isOwner: Boolean = true) {
        var _aggJson = aggJson
        if(!isOwner) {
            _aggJson = ""
        }
        MapNavigator.startBossMapPager(AppManager.getAppManager().topActivity,
                bean.name,
                url,
                oc_code,
                boss_name,
                _aggJson,
                scrollToId)
    }
}
