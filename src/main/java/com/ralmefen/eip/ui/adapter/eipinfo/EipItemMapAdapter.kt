/*
 * Binds a grid of entries, each showing its name and a background image that QzTypeUtil picks from
 * its key and count, and routes taps by key. A tap first tags the key through EipTextFormatter.
 * Keys 8, 9, 10, 11, 100, 104 and 105 then log a Umeng event and open a map page of the matching
 * QzMap type. Any other key opens the details pager instead. The ocName, ocCode and ocArea from
 * the longer constructors, and the bean given to setDetailsBean, are read only at tap time, so
 * they must be set before the user taps.
 */
package com.ralmefen.eip.ui.adapter.eipinfo

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.JsonCache
import com.ralmefen.eip.app.util.QzMap
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.data.bean.EipBean
import com.umeng.analytics.MobclickAgent
import app.helper.EipTextFormatter
import app.helper.PageRouter
import app.helper.UserSession
import app.util2.ViewUtils2

class EipItemMapAdapter : BaseQuickAdapter<EipBean, BaseViewHolder> {
    private var ocName: String? = null
    private var ocCode: String? = null
    private var ocArea: String? = null
    /**
     * Stays null until setDetailsBean is called. Until then the details pager receives null.
     */
    private var detailsBean: DetailSuss? = null
    /**
     * Set only by the six-argument constructor. With the others, the VIP check and the map page
     * both get null.
     */
    private var activity: Activity? = null

    constructor(layoutResId: Int, data: List<EipBean?>?) : super(layoutResId, data)

    constructor(layoutResId: Int, data: List<EipBean?>?, ocName: String?, ocCode: String?, ocArea: String?)
            : this(layoutResId, data) {
        this.ocName = ocName
        this.ocCode = ocCode
        this.ocArea = ocArea
    }

    constructor(activity: Activity?, layoutResId: Int, data: List<EipBean?>?, ocName: String?, ocCode: String?, ocArea: String?)
            : this(layoutResId, data, ocName, ocCode, ocArea) {
        this.activity = activity;
    }

    fun setDetailsBean(detailsBean: DetailSuss?) {
        this.detailsBean = detailsBean
    }

    override fun convert(baseViewHolder: BaseViewHolder, eipBean: EipBean?) {
        // Null beans are left unbound.
        if (eipBean != null) {
            // The click listener sits on group_img, not on the whole row.
            baseViewHolder.setImageResource(R.id.item_img, QzTypeUtil.getEipInfoItemMapBgRes(eipBean.key, eipBean.count))
                    .setText(R.id.item_title, eipBean.name)
                    .setOnClickListener(R.id.group_img) { onItemClick(eipBean, it) };
        }
    }

    private fun onItemClick(eipBean: EipBean, it: View?) {
        handleClick(eipBean);
    }

    private fun handleClick(item: EipBean) {
        EipTextFormatter.setUmengTag(item.key)
        val key = item.key
        when (key) {
            // Keys 10, 11 and 105 pass true, so their map pages go through the limit check in
            // openMap. The other map keys always open.
            10 -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_TuPu_gqjg")
                openMap(item, QzMap.gqjg, true)
            }
            11 -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_TuPu_yskzr")
                openMap(item, QzMap.sjkzq, true)
            }
            8 -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_TuPu_tzzp")
                openMap(item, QzMap.tzzp)
            }
            104 -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_TuPu_qytp")
                openMap(item, QzMap.qytp)
            }
            105 -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_TuPu_gqct")
                openMap(item, QzMap.gqct, true)
            }
            9 -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_TuPu_ysgx")
                openMap(item, QzMap.qygx)
            }
            100 -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_TuPu_zzsyr")
                openMap(item, QzMap.zzsyr)
            }
            else -> {
                // Every key without its own branch lands here with the stored org fields and
                // details bean.
                PageRouter.toEipInfoDetailsPager(item.key, item.name, ocName,
                        ocCode, ocArea, detailsBean)
            }
        }
    }

    /**
     * With isByShow true, the map opens only if limit_map is off or UserSession.isVip returns
     * true; in the empty branch nothing else happens here. Example: key 10 with limit_map on and
     * isVip false opens nothing, while key 8 passes false and always opens.
     */
    private fun openMap(item: EipBean, mapType: String, isByShow: Boolean = false) {
        if (isByShow && JsonCache.getLimitConfig().limit_map && !UserSession.isVip(activity, "", mapType)) {
        } else {
            PageRouter.startMapPager(activity, item.name, mapType, ocName, ocCode, ocArea)
        }
    }
}
