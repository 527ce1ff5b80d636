// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_joblist.
package kotlinx.android.synthetic.main.activity_joblist

import android.app.Activity
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.ralmefen.eip.ui.view.SearchHistoryView
import com.ralmefen.eip.ui.view.other.ContextEditText
import com.ralmefen.eip.ui.view.other.DropDownMenu

/**
 * Each of these fifteen accessors calls findViewById on every read, unlike the plugin, which
 * caches views per activity. Through !!, a view missing from the current content view throws
 * NullPointerException at the access rather than yielding null.
 */
val Activity.dropDownMenu: DropDownMenu get() = findViewById<DropDownMenu>(R.id.dropDownMenu)!!
val Activity.edittext_all: ContextEditText get() = findViewById<ContextEditText>(R.id.edittext_all)!!
val Activity.export_vip: TextView get() = findViewById<TextView>(R.id.export_vip)!!
val Activity.group_search_count_and_export: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.group_search_count_and_export)!!
val Activity.group_search_default: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.group_search_default)!!
val Activity.imgbtn_left_back: ImageButton get() = findViewById<ImageButton>(R.id.imgbtn_left_back)!!
val Activity.item_group: RelativeLayout get() = findViewById<RelativeLayout>(R.id.item_group)!!
val Activity.item_pager_count: TextView get() = findViewById<TextView>(R.id.item_pager_count)!!
val Activity.item_search_count: TextView get() = findViewById<TextView>(R.id.item_search_count)!!
val Activity.progressBar: ProgressBar get() = findViewById<ProgressBar>(R.id.progressBar)!!
val Activity.pull_refresh_list: RecyclerView get() = findViewById<RecyclerView>(R.id.pull_refresh_list)!!
val Activity.refresh: ForwardPullRefreshLayout get() = findViewById<ForwardPullRefreshLayout>(R.id.refresh)!!
val Activity.search: TextView get() = findViewById<TextView>(R.id.search)!!
val Activity.search_del: ImageView get() = findViewById<ImageView>(R.id.search_del)!!
val Activity.view_history: SearchHistoryView get() = findViewById<SearchHistoryView>(R.id.view_history)!!
