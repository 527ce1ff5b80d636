// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_favoritegroups.
package kotlinx.android.synthetic.main.activity_favoritegroups

import android.app.Activity
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout

/**
 * Each read looks the view up again without caching, and !! throws where the plugin returns null.
 */
val Activity.imgbtn_left_back: ImageButton get() = findViewById<ImageButton>(R.id.imgbtn_left_back)!!
val Activity.imgbtn_right_txt: TextView get() = findViewById<TextView>(R.id.imgbtn_right_txt)!!
val Activity.recycler: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler)!!
val Activity.refresh: ForwardPullRefreshLayout get() = findViewById<ForwardPullRefreshLayout>(R.id.refresh)!!
val Activity.txt_title: TextView get() = findViewById<TextView>(R.id.txt_title)!!
