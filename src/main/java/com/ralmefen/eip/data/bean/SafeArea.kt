/*
 * Holds screen bounds in dp; each default converts a pixel measurement from the screen helpers
 * when the instance is built.
 */
package com.ralmefen.eip.data.bean

import androidx.annotation.Keep
import app.util2.ScreenUtils
import app.util2.ViewUtils2

@Keep
data class SafeArea(
    var left:Int = 0,
    var right:Int = ViewUtils2.px2dip(ScreenUtils.getWindowWidth()),
    var top:Int = ViewUtils2.px2dip(ScreenUtils.getStatusBarH()),
    var bottom:Int = ViewUtils2.px2dip(ScreenUtils.getRealScreenH() - ScreenUtils.getNavigationBarH()),
    var width:Int = ViewUtils2.px2dip(ScreenUtils.getWindowWidth()),
    var height:Int = ViewUtils2.px2dip(ScreenUtils.getWindowHeight())
)
