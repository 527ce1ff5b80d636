// Stand-in for the Kotlin Android Extensions synthetic accessors of layout fragment_hdb.
package kotlinx.android.synthetic.main.fragment_hdb

import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout

/**
 * Throws when the fragment has no view yet or lacks the id; the plugin's fragment accessors return
 * null in both cases.
 */
val Fragment.item_send: TextView get() = view!!.findViewById<TextView>(R.id.item_send)!!
val Fragment.progressBar: ProgressBar get() = view!!.findViewById<ProgressBar>(R.id.progressBar)!!
val Fragment.pull_refresh_list: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.pull_refresh_list)!!
val Fragment.refresh: ForwardPullRefreshLayout get() = view!!.findViewById<ForwardPullRefreshLayout>(R.id.refresh)!!
