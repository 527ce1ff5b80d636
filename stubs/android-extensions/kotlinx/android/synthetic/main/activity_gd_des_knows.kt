// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_gd_des_knows.
package kotlinx.android.synthetic.main.activity_gd_des_knows

import android.app.Activity
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralmefen.eip.R

/**
 * Nothing is cached, and a view absent from the layout throws instead of giving null.
 */
val Activity.imgbtn_left_back: ImageButton get() = findViewById<ImageButton>(R.id.imgbtn_left_back)!!
val Activity.recycler_knows: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler_knows)!!
val Activity.tv_knows: TextView get() = findViewById<TextView>(R.id.tv_knows)!!
val Activity.txt_title: TextView get() = findViewById<TextView>(R.id.txt_title)!!
