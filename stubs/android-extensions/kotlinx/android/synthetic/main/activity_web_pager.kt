// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_web_pager.
package kotlinx.android.synthetic.main.activity_web_pager

import android.app.Activity
import android.widget.ImageButton
import android.widget.TextView
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.ralmefen.eip.R

/**
 * No view cache here, and an absent id throws instead of giving null as the plugin's accessors do.
 */
val Activity.imgbtn_left_back: ImageButton get() = findViewById<ImageButton>(R.id.imgbtn_left_back)!!
val Activity.imgbtn_right_menu: ImageButton get() = findViewById<ImageButton>(R.id.imgbtn_right_menu)!!
val Activity.imgbtn_right_txt: TextView get() = findViewById<TextView>(R.id.imgbtn_right_txt)!!
val Activity.txt_title: TextView get() = findViewById<TextView>(R.id.txt_title)!!
val Activity.webviewParent: QMUILinearLayout get() = findViewById<QMUILinearLayout>(R.id.webviewParent)!!
