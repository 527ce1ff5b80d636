// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_vip_buy.
package kotlinx.android.synthetic.main.activity_vip_buy

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.ralmefen.eip.R

/**
 * Uncached lookups that throw on a missing id, unlike the plugin's cached accessors, which return
 * null.
 */
val Activity.bottom_line: View get() = findViewById<View>(R.id.bottom_line)!!
val Activity.imgbtn_left_back: ImageButton get() = findViewById<ImageButton>(R.id.imgbtn_left_back)!!
val Activity.imgbtn_right_txt: TextView get() = findViewById<TextView>(R.id.imgbtn_right_txt)!!
val Activity.progressBar: ProgressBar get() = findViewById<ProgressBar>(R.id.progressBar)!!
val Activity.txt_title: TextView get() = findViewById<TextView>(R.id.txt_title)!!
val Activity.webview_parent: LinearLayout get() = findViewById<LinearLayout>(R.id.webview_parent)!!
