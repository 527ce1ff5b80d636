// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_claim_protocol.
package kotlinx.android.synthetic.main.activity_claim_protocol

import android.app.Activity
import android.widget.ImageButton
import android.widget.TextView
import com.ralmefen.eip.R

val Activity.claim_content: TextView get() = findViewById<TextView>(R.id.claim_content)!!
val Activity.imgbtn_left_back: ImageButton get() = findViewById<ImageButton>(R.id.imgbtn_left_back)!!
val Activity.txt_title: TextView get() = findViewById<TextView>(R.id.txt_title)!!
