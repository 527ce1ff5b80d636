/*
 * Builds a snapshot of app and device values, including version, device id, brand, model, screen
 * and bar sizes, and a SafeArea. Each default is computed when the constructor runs, so a new
 * instance reflects the device state at that moment.
 */
package com.ralmefen.eip.data.bean

import android.os.Build
import androidx.annotation.Keep
import app.config2.AppState
import app.json.DeviceUtil
import app.util2.AppUtil
import app.util2.ScreenUtils
import app.util2.ViewUtils2
import com.ralmefen.eip.app.util.qz.QzTypeUtil

@Keep
data class H5CommonParams(
    var apf: String? = QzTypeUtil.getH5AppType(),
    var version: String? = AppUtil.getAppVersionName(),
    var deviceId: String? = AppState.deviceId,
    var brand: String? = Build.BRAND,
    var model: String? = DeviceUtil.getDeviceBrandAndModel(),
    var pixelRatio: Float = ViewUtils2.getDisplayMetrics().density,
    var screenWidth: Int = ViewUtils2.px2dip(ScreenUtils.getScreenW()),
    var screenHeight: Int = ViewUtils2.px2dip(ScreenUtils.getRealScreenH()),
    var windowWidth: Int = ViewUtils2.px2dip(ScreenUtils.getWindowWidth()),
    var windowHeight: Int = ViewUtils2.px2dip(ScreenUtils.getWindowHeight()),
    var statusBarHeight: Int = ViewUtils2.px2dip(ScreenUtils.getStatusBarH()),
    var navigationBarHeight: Int = ViewUtils2.px2dip(ScreenUtils.getNavigationBarH()),
    var system: String? = "Android " + DeviceUtil.getSystemVersion(),
    var safeArea: SafeArea? = SafeArea()
)
