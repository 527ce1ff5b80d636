package com.ralmefen.eip.data.bean

import androidx.annotation.Keep
import app.util2.ScreenUtils
import app.util2.ViewUtils2

@Keep
data class SafeArea(
    var left:Int = 0,
    var right:Int = ViewUtils2.px2dip(ScreenUtils.windowWidth),
    var top:Int = ViewUtils2.px2dip(ScreenUtils.statusBarH),
    var bottom:Int = ViewUtils2.px2dip(ScreenUtils.realScreenH - ScreenUtils.navigationBarH),
    var width:Int = ViewUtils2.px2dip(ScreenUtils.windowWidth),
    var height:Int = ViewUtils2.px2dip(ScreenUtils.windowHeight)
)
