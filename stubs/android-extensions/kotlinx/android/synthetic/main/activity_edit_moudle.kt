// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_edit_moudle.
package kotlinx.android.synthetic.main.activity_edit_moudle

import android.app.Activity
import android.widget.ImageButton
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.ralmefen.eip.R

/**
 * Lookups are not cached, and a missing id throws here rather than giving null as with the plugin.
 */
val Activity.iv_back: ImageButton get() = findViewById<ImageButton>(R.id.iv_back)!!
val Activity.tabLayout: SlidingTabLayout get() = findViewById<SlidingTabLayout>(R.id.tabLayout)!!
val Activity.tv_manage: TextView get() = findViewById<TextView>(R.id.tv_manage)!!
val Activity.viewpager: ViewPager get() = findViewById<ViewPager>(R.id.viewpager)!!
