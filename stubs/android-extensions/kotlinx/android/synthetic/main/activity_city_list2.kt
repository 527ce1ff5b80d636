// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_city_list2.
package kotlinx.android.synthetic.main.activity_city_list2

import android.app.Activity
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralmefen.eip.R

/**
 * Unlike the plugin's accessors, these are not cached, and !! throws where the plugin would give
 * null.
 */
val Activity.imgbtn_left_back: ImageButton get() = findViewById<ImageButton>(R.id.imgbtn_left_back)!!
val Activity.recyclerCity: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerCity)!!
val Activity.tv_province_tip: TextView get() = findViewById<TextView>(R.id.tv_province_tip)!!
val Activity.txt_title: TextView get() = findViewById<TextView>(R.id.txt_title)!!
