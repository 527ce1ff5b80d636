/*
 * Configures WebPagerActivity as a VIP dialog: dialog style on, its own layout, a rounded and
 * shadowed webview container, and a close icon that finishes the activity.
 */
package com.ralmefen.eip.ui.activity

import android.widget.ImageView
import com.ralmefen.eip.R
import com.qmuiteam.qmui.layout.QMUILinearLayout
import app.util2.ViewUtils

class VipDialogNewPagerActivity : WebPagerActivity() {
    override var DIALOG_STYLE: Boolean = true

    /**
     * Looked up on every access, so it is null until the layout is set.
     */
    val ivClose: ImageView?
        get() = findViewById(R.id.iv_close)

    override val layoutId: Int
        get() = R.layout.activity_web_pager_vip_dialog
    override val webViewParent: QMUILinearLayout?
        get() = findViewById(R.id.webviewParent)

    override fun initChildView() {
        ViewUtils.setRadiusAndShadow(webViewParent)
        ivClose?.setOnClickListener {
            finish()
        }
    }
}
