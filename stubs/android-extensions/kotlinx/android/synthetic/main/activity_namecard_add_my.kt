// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_namecard_add_my.
package kotlinx.android.synthetic.main.activity_namecard_add_my

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.view.other.SettingItemView

/**
 * Each accessor runs findViewById again on every use, with none of the plugin's caching, so
 * repeated reads of item_name and the like repeat the lookup. A view missing from the set layout
 * throws through !! rather than coming back null.
 */
val Activity.group_auth: RelativeLayout get() = findViewById<RelativeLayout>(R.id.group_auth)!!
val Activity.group_headimg: RelativeLayout get() = findViewById<RelativeLayout>(R.id.group_headimg)!!
val Activity.group_state: FrameLayout get() = findViewById<FrameLayout>(R.id.group_state)!!
val Activity.imgbtn_left_back: ImageButton get() = findViewById<ImageButton>(R.id.imgbtn_left_back)!!
val Activity.imgbtn_right_txt: TextView get() = findViewById<TextView>(R.id.imgbtn_right_txt)!!
val Activity.item_company: SettingItemView get() = findViewById<SettingItemView>(R.id.item_company)!!
val Activity.item_email: SettingItemView get() = findViewById<SettingItemView>(R.id.item_email)!!
val Activity.item_hy: SettingItemView get() = findViewById<SettingItemView>(R.id.item_hy)!!
val Activity.item_img: ImageView get() = findViewById<ImageView>(R.id.item_img)!!
val Activity.item_name: SettingItemView get() = findViewById<SettingItemView>(R.id.item_name)!!
val Activity.item_phone: SettingItemView get() = findViewById<SettingItemView>(R.id.item_phone)!!
val Activity.item_position: SettingItemView get() = findViewById<SettingItemView>(R.id.item_position)!!
val Activity.item_state: TextView get() = findViewById<TextView>(R.id.item_state)!!
val Activity.recycler: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler)!!
val Activity.recycler_auth: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler_auth)!!
val Activity.title_auth: TextView get() = findViewById<TextView>(R.id.title_auth)!!
val Activity.title_headimg: TextView get() = findViewById<TextView>(R.id.title_headimg)!!
val Activity.txt_title: TextView get() = findViewById<TextView>(R.id.txt_title)!!
