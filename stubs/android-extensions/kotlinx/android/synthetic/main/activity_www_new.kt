// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_www_new.
package kotlinx.android.synthetic.main.activity_www_new

import android.app.Activity
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import com.ralmefen.eip.R

/**
 * These properties look the view up again on each access and throw NullPointerException via !!
 * when the inflated layout lacks the id, while the plugin caches views per activity and returns
 * null for an id it cannot find.
 */
val Activity.cengji_group: LinearLayout get() = findViewById<LinearLayout>(R.id.cengji_group)!!
val Activity.gd_group: LinearLayout get() = findViewById<LinearLayout>(R.id.gd_group)!!
val Activity.group_title: RelativeLayout get() = findViewById<RelativeLayout>(R.id.group_title)!!
val Activity.imgbtn_left_back: ImageButton get() = findViewById<ImageButton>(R.id.imgbtn_left_back)!!
val Activity.imgbtn_right_menu: ImageButton get() = findViewById<ImageButton>(R.id.imgbtn_right_menu)!!
val Activity.item_big: TextView get() = findViewById<TextView>(R.id.item_big)!!
val Activity.item_reflush: TextView get() = findViewById<TextView>(R.id.item_reflush)!!
val Activity.item_samll: TextView get() = findViewById<TextView>(R.id.item_samll)!!
val Activity.item_xuanzhuan: TextView get() = findViewById<TextView>(R.id.item_xuanzhuan)!!
val Activity.logo_img: ImageView get() = findViewById<ImageView>(R.id.logo_img)!!
val Activity.logo_name: TextView get() = findViewById<TextView>(R.id.logo_name)!!
val Activity.map_s_but: TextView get() = findViewById<TextView>(R.id.map_s_but)!!
val Activity.menu: FloatingActionMenu get() = findViewById<FloatingActionMenu>(R.id.menu)!!
val Activity.menu_item_gqjg: FloatingActionButton get() = findViewById<FloatingActionButton>(R.id.menu_item_gqjg)!!
val Activity.menu_item_old: FloatingActionButton get() = findViewById<FloatingActionButton>(R.id.menu_item_old)!!
val Activity.menu_item_qy: FloatingActionButton get() = findViewById<FloatingActionButton>(R.id.menu_item_qy)!!
val Activity.menu_item_screen: FloatingActionButton get() = findViewById<FloatingActionButton>(R.id.menu_item_screen)!!
val Activity.menu_item_tz: FloatingActionButton get() = findViewById<FloatingActionButton>(R.id.menu_item_tz)!!
val Activity.menu_item_ysgx: FloatingActionButton get() = findViewById<FloatingActionButton>(R.id.menu_item_ysgx)!!
val Activity.menu_item_yskzr: FloatingActionButton get() = findViewById<FloatingActionButton>(R.id.menu_item_yskzr)!!
val Activity.progressBar: ProgressBar get() = findViewById<ProgressBar>(R.id.progressBar)!!
val Activity.sear_line: LinearLayout get() = findViewById<LinearLayout>(R.id.sear_line)!!
val Activity.tupu_guide: ImageView get() = findViewById<ImageView>(R.id.tupu_guide)!!
val Activity.txt_title: TextView get() = findViewById<TextView>(R.id.txt_title)!!
val Activity.yskzr_tip: TextView get() = findViewById<TextView>(R.id.yskzr_tip)!!
