/*
 * Holds one mutable detail record of nullable lists and objects, several untyped Any fields,
 * non-null integer counts and a boolean flag.
 */
package com.ralmefen.eip.data.bean.dao

import androidx.annotation.Keep
import app.model.FilterParams

/**
 * Keep stops the code shrinker from removing or renaming this class, so property names stay as
 * written for lookup by name.
 */
@Keep
data class GdDetailsNewBean(
    var agg: FilterParams?,
    var brief: String?,
    var coms: List<GdDesCom>?,
    var faren_coms: Any?,
    var faren_count: Int,
    var is_hot_p: Boolean,
    var knowns_v2: List<GdDesKnownsV2>?,
    var knows: List<Any>?,
    var list_faren: List<Any>?,
    var list_gaoguan: List<Any>?,
    var list_gudong: List<Any>?,
    var list_huoban: List<Any>?,
    var list_stars: List<Any>?,
    var member_coms: Any?,
    var members_count: Int,
    var person: String?,
    var share_coms: Any?,
    var shares_count: Int,
    var total_count: Int,
    var same_pname_count: Int,
)
