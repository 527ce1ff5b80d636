package com.ralmefen.eip.ui.activity.home

import android.os.Bundle
import app.helper.UserSession
import app.json.JsonUtil
import app.util3.StringUtils
import com.amap.api.location.AMapLocation
import com.ralmefen.eip.data.bean.OrgCompanyBean

/**
 * 地图找企业：以传入的地点（没有时用当前位置）为中心查看周边企业
 */
class MapCompanyActivity : MapCompanyJustShowActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent.getStringExtra("json") == null) putCenter()
        super.onCreate(savedInstanceState)
    }

    /** Opened before the user's place was known, the page shows the companies around it once located. */
    override fun onLocationChanged(aMapLocation: AMapLocation) {
        if (intent.getStringExtra("json") == null && putCenter()) loadIntentData()
    }

    /** The centre, given or the user's place: false while neither is known. */
    private fun putCenter(): Boolean {
        val center = OrgCompanyBean.OcListBean()
        center.oc_name = intent.getStringExtra("oc_name")
        center.oc_addr = StringUtils.getFirstStr(intent.getStringExtra("oc_addr"), "我的位置")
        center.latitude = StringUtils.getFirstStr(intent.getStringExtra("latitude"), UserSession.getLatitudeStr())
        center.longitude = StringUtils.getFirstStr(intent.getStringExtra("longitude"), UserSession.getLongitudeStr())
        if (center.latitude.isEmpty()) return false
        intent.putExtra("json", JsonUtil.toJSONString(center))
        return true
    }
}
