// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_myclaimlist2.
package kotlinx.android.synthetic.main.activity_myclaimlist2

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.ralmefen.eip.R

/**
 * Views are not cached as the plugin does, and !! throws on a missing view instead of returning
 * null.
 */
val Activity.group_claim_tip: LinearLayout get() = findViewById<LinearLayout>(R.id.group_claim_tip)!!
val Activity.iv_ask: ImageView get() = findViewById<ImageView>(R.id.iv_ask)!!
val Activity.iv_back: ImageView get() = findViewById<ImageView>(R.id.iv_back)!!
val Activity.tabLayout: SlidingTabLayout get() = findViewById<SlidingTabLayout>(R.id.tabLayout)!!
val Activity.txt_title: TextView get() = findViewById<TextView>(R.id.txt_title)!!
val Activity.viewpager: ViewPager get() = findViewById<ViewPager>(R.id.viewpager)!!
