// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_show_report.
package kotlinx.android.synthetic.main.activity_show_report

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.view.other.MyListView
import com.ralmefen.eip.ui.view.other.ObservableScrollView

/**
 * Every property in this stub calls findViewById afresh and fails with NullPointerException
 * through !! if the current layout has no such id; the plugin's generated accessors instead cache
 * each found view in the activity and yield null for an absent one.
 */
val Activity.group_report_consult: FrameLayout get() = findViewById<FrameLayout>(R.id.group_report_consult)!!
val Activity.imgbtn_left_back: ImageButton get() = findViewById<ImageButton>(R.id.imgbtn_left_back)!!
val Activity.listView_catalog: MyListView get() = findViewById<MyListView>(R.id.listView_catalog)!!
val Activity.listView_chart: MyListView get() = findViewById<MyListView>(R.id.listView_chart)!!
val Activity.open_catalog: TextView get() = findViewById<TextView>(R.id.open_catalog)!!
val Activity.open_chart: TextView get() = findViewById<TextView>(R.id.open_chart)!!
val Activity.open_summary: TextView get() = findViewById<TextView>(R.id.open_summary)!!
val Activity.phone1: TextView get() = findViewById<TextView>(R.id.phone1)!!
val Activity.phone2: TextView get() = findViewById<TextView>(R.id.phone2)!!
val Activity.report_LinearLayout1: LinearLayout get() = findViewById<LinearLayout>(R.id.report_LinearLayout1)!!
val Activity.report_buy: TextView get() = findViewById<TextView>(R.id.report_buy)!!
val Activity.report_consult: TextView get() = findViewById<TextView>(R.id.report_consult)!!
val Activity.report_price: TextView get() = findViewById<TextView>(R.id.report_price)!!
val Activity.report_relativelayout1: RelativeLayout get() = findViewById<RelativeLayout>(R.id.report_relativelayout1)!!
val Activity.report_relativelayout2: RelativeLayout get() = findViewById<RelativeLayout>(R.id.report_relativelayout2)!!
val Activity.report_relativelayout3: RelativeLayout get() = findViewById<RelativeLayout>(R.id.report_relativelayout3)!!
val Activity.report_sendWay: TextView get() = findViewById<TextView>(R.id.report_sendWay)!!
val Activity.report_show_Image: ImageView get() = findViewById<ImageView>(R.id.report_show_Image)!!
val Activity.report_time: TextView get() = findViewById<TextView>(R.id.report_time)!!
val Activity.report_titile: TextView get() = findViewById<TextView>(R.id.report_titile)!!
val Activity.scrollView_c: ObservableScrollView get() = findViewById<ObservableScrollView>(R.id.scrollView_c)!!
val Activity.shadow_bottom: View get() = findViewById<View>(R.id.shadow_bottom)!!
val Activity.summary_text: TextView get() = findViewById<TextView>(R.id.summary_text)!!
val Activity.textView2: TextView get() = findViewById<TextView>(R.id.textView2)!!
val Activity.tip_jjxr: QMUISpanTouchFixTextView get() = findViewById<QMUISpanTouchFixTextView>(R.id.tip_jjxr)!!
val Activity.txt_title: TextView get() = findViewById<TextView>(R.id.txt_title)!!
