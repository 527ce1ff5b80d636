// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_eipnote.
package kotlinx.android.synthetic.main.activity_eipnote

import android.app.Activity
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.ralmefen.eip.ui.view.other.ContextEditText

/**
 * Every read repeats findViewById, with no per-activity cache like the one the plugin keeps. A
 * missing view makes !! throw NullPointerException at once instead of giving null.
 */
val Activity.fab: FloatingActionMenu get() = findViewById<FloatingActionMenu>(R.id.fab)!!
val Activity.imgbtn_left_back: ImageButton get() = findViewById<ImageButton>(R.id.imgbtn_left_back)!!
val Activity.imgbtn_right_txt: TextView get() = findViewById<TextView>(R.id.imgbtn_right_txt)!!
val Activity.menu_add: FloatingActionButton get() = findViewById<FloatingActionButton>(R.id.menu_add)!!
val Activity.menu_export: FloatingActionButton get() = findViewById<FloatingActionButton>(R.id.menu_export)!!
val Activity.note_search: ContextEditText get() = findViewById<ContextEditText>(R.id.note_search)!!
val Activity.note_search_group: RelativeLayout get() = findViewById<RelativeLayout>(R.id.note_search_group)!!
val Activity.recycler: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler)!!
val Activity.refresh: ForwardPullRefreshLayout get() = findViewById<ForwardPullRefreshLayout>(R.id.refresh)!!
