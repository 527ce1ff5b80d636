package net.jalvovia

import android.app.Activity
import android.webkit.JavascriptInterface
import app.dialog.CompanyInfoDialog

/**
 * 图谱页面（forwardAndroidBridge）交互native的jsBridge：点击企业节点时弹出企业信息
 */
class JsBridge2 @JvmOverloads constructor(
    private val activity: Activity?,
    private val occode: String? = null,
    lastMapType: String? = null,
    mapType: String? = null
) {
    /**
     * @param json 节点企业的 CompanyDetail2 JSON
     */
    @JavascriptInterface
    fun showCompany(json: String?) {
        val a = activity ?: return
        a.runOnUiThread {
            if (!a.isFinishing) CompanyInfoDialog(a, json, occode).show()
        }
    }
}
