// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_registered.
package kotlinx.android.synthetic.main.activity_registered

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.ralmefen.eip.R

/**
 * Lookups here are not cached and a missing view throws through !!, whereas the plugin's synthetic
 * properties keep a per-activity view cache and return null when the layout lacks the id.
 */
val Activity.iv_back: ImageView get() = findViewById<ImageView>(R.id.iv_back)!!
val Activity.lr_check_statement: CheckBox get() = findViewById<CheckBox>(R.id.lr_check_statement)!!
val Activity.lr_code: EditText get() = findViewById<EditText>(R.id.lr_code)!!
val Activity.lr_commit: TextView get() = findViewById<TextView>(R.id.lr_commit)!!
val Activity.lr_get_code: TextView get() = findViewById<TextView>(R.id.lr_get_code)!!
val Activity.lr_group_code: RelativeLayout get() = findViewById<RelativeLayout>(R.id.lr_group_code)!!
val Activity.lr_group_invite_code: RelativeLayout get() = findViewById<RelativeLayout>(R.id.lr_group_invite_code)!!
val Activity.lr_group_pw: RelativeLayout get() = findViewById<RelativeLayout>(R.id.lr_group_pw)!!
val Activity.lr_group_statement: LinearLayout get() = findViewById<LinearLayout>(R.id.lr_group_statement)!!
val Activity.lr_group_yzm: RelativeLayout get() = findViewById<RelativeLayout>(R.id.lr_group_yzm)!!
val Activity.lr_img_pw_eye: ImageView get() = findViewById<ImageView>(R.id.lr_img_pw_eye)!!
val Activity.lr_invite_code: EditText get() = findViewById<EditText>(R.id.lr_invite_code)!!
val Activity.lr_password: EditText get() = findViewById<EditText>(R.id.lr_password)!!
val Activity.lr_phone: EditText get() = findViewById<EditText>(R.id.lr_phone)!!
val Activity.lr_tv_statement: QMUISpanTouchFixTextView get() = findViewById<QMUISpanTouchFixTextView>(R.id.lr_tv_statement)!!
val Activity.lr_yzm: EditText get() = findViewById<EditText>(R.id.lr_yzm)!!
val Activity.lr_yzm_img: ImageView get() = findViewById<ImageView>(R.id.lr_yzm_img)!!
