// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_video_select.
package kotlinx.android.synthetic.main.activity_video_select

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.ralmefen.eip.R

val Activity.recycler: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler)!!
