package com.ralmefen.eip.data.bean.dao

import androidx.annotation.Keep

/**
 * 知名企业信息v2
 */
@Keep
data class GdDesKnownsV2(
   var know_name: String?,
   var oc_code: String?,
   var oc_name: String?,
   var know_name_comany_count: Int
)
