// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_vip_buy_dialog.
package kotlinx.android.synthetic.main.activity_vip_buy_dialog

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.ralmefen.eip.R

/**
 * Here a missing view throws through !!; the plugin returns null instead and caches found views.
 */
val Activity.group_parent: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.group_parent)!!
val Activity.iv_close: ImageView get() = findViewById<ImageView>(R.id.iv_close)!!
val Activity.progressBar: ProgressBar get() = findViewById<ProgressBar>(R.id.progressBar)!!
val Activity.webview_parent: QMUILinearLayout get() = findViewById<QMUILinearLayout>(R.id.webview_parent)!!
