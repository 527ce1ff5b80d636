// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_advanced_query.
package kotlinx.android.synthetic.main.activity_advanced_query

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.view.MoreFilterForAdvancedView

/**
 * Nothing is cached here, and !! throws on a missing id where the plugin's accessors would give
 * null.
 */
val Activity.group_progressBar: RelativeLayout get() = findViewById<RelativeLayout>(R.id.group_progressBar)!!
val Activity.imgbtn_left_back: ImageButton get() = findViewById<ImageButton>(R.id.imgbtn_left_back)!!
val Activity.progressBar: ProgressBar get() = findViewById<ProgressBar>(R.id.progressBar)!!
val Activity.txt_title: TextView get() = findViewById<TextView>(R.id.txt_title)!!
val Activity.v_no_login: View get() = findViewById<View>(R.id.v_no_login)!!
val Activity.view_more_filter: MoreFilterForAdvancedView get() = findViewById<MoreFilterForAdvancedView>(R.id.view_more_filter)!!
