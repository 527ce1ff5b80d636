package com.ralmefen.eip.app.util.qz

import android.text.TextUtils
import androidx.annotation.Keep

object QzSubNewComUtil {

    @Keep
    data class SubCompanyInfoBean(

        var cbp_id:String?=null,

        var cbpd_id:String?=null,

        var cbpd_mark:String?=null,

        var cbpd_status:Int = 0,

        var oc_address:String?=null,

        var oc_area:String?=null,

        var oc_areaname:String?=null,

        var oc_code:String?=null,

        var oc_name:String?=null,

        var od_ext:String?=null,

        var od_faren:String?=null,

        var od_regdate:String?=null,

        var od_regmoney:String?=null,

        var province_name:String?=null,

        var short_name:String?=null,

        var cbpd_logo:String?=null,

        var latitude:String?=null,

        var longitude:String?=null,

        var oc_name_high_light:String?=null,

        var oc_address_high_light:String?=null,

        var od_bussiness_high_light:String?=null,

        var u_id:String?=null,

        ){

        /**
         * 是否存在经纬度字段
         */
        fun hasLatLong():Boolean{
            // Null and empty strings both count as missing, and both coordinates must be present.
            // A blank string such as " " still counts as present, and neither value is checked to
            // be numeric.
            return !TextUtils.isEmpty(latitude)&&!TextUtils.isEmpty(longitude)
        }

        /**
         * 是否法人 注册时间 注册资本 全部都没有数据 true
         */
        fun isAllFaRenInfoEmpty():Boolean{
            // True only when all three are null or empty. Any one non-empty value makes it false.
            return TextUtils.isEmpty(od_faren)
                    &&TextUtils.isEmpty(od_regdate)
                    &&TextUtils.isEmpty(od_regmoney)
        }

    }
}
