// Stand-in for the Kotlin Android Extensions synthetic accessors of layout details_imageshow.
package kotlinx.android.synthetic.main.details_imageshow

import android.app.Activity
import android.widget.ImageButton
import android.widget.TextView
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager
import com.ralmefen.eip.R

/**
 * Each read repeats findViewById and throws on a missing id; the plugin caches views and returns
 * null instead.
 */
val Activity.content: TextView get() = findViewById<TextView>(R.id.content)!!
val Activity.imgbtn_left_back: ImageButton get() = findViewById<ImageButton>(R.id.imgbtn_left_back)!!
val Activity.imgbtn_right_txt: TextView get() = findViewById<TextView>(R.id.imgbtn_right_txt)!!
val Activity.recycler: RecyclerViewPager get() = findViewById<RecyclerViewPager>(R.id.recycler)!!
val Activity.txt_title: TextView get() = findViewById<TextView>(R.id.txt_title)!!
