// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_order.
package kotlinx.android.synthetic.main.activity_order

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.view.other.ClearEditText

/**
 * Each accessor in this stub runs findViewById on every read and throws NullPointerException
 * through !! when the id is absent, unlike the plugin's accessors, which cache found views per
 * activity and give null for a missing view.
 */
val Activity.buy_address: ClearEditText get() = findViewById<ClearEditText>(R.id.buy_address)!!
val Activity.buy_email: ClearEditText get() = findViewById<ClearEditText>(R.id.buy_email)!!
val Activity.buy_invoiceTitle: ClearEditText get() = findViewById<ClearEditText>(R.id.buy_invoiceTitle)!!
val Activity.buy_mobile: ClearEditText get() = findViewById<ClearEditText>(R.id.buy_mobile)!!
val Activity.buy_phone: ClearEditText get() = findViewById<ClearEditText>(R.id.buy_phone)!!
val Activity.buy_postcode: ClearEditText get() = findViewById<ClearEditText>(R.id.buy_postcode)!!
val Activity.buy_remark: ClearEditText get() = findViewById<ClearEditText>(R.id.buy_remark)!!
val Activity.checkBoxgift1: CheckBox get() = findViewById<CheckBox>(R.id.checkBoxgift1)!!
val Activity.checkBoxgift2: CheckBox get() = findViewById<CheckBox>(R.id.checkBoxgift2)!!
val Activity.imgbtn_left_back: ImageButton get() = findViewById<ImageButton>(R.id.imgbtn_left_back)!!
val Activity.money_count: TextView get() = findViewById<TextView>(R.id.money_count)!!
val Activity.number_add: TextView get() = findViewById<TextView>(R.id.number_add)!!
val Activity.number_cut: TextView get() = findViewById<TextView>(R.id.number_cut)!!
val Activity.number_n: TextView get() = findViewById<TextView>(R.id.number_n)!!
val Activity.order_post: Button get() = findViewById<Button>(R.id.order_post)!!
val Activity.position: ClearEditText get() = findViewById<ClearEditText>(R.id.position)!!
val Activity.report_titile: TextView get() = findViewById<TextView>(R.id.report_titile)!!
val Activity.spinnerCityStatic: Spinner get() = findViewById<Spinner>(R.id.spinnerCityStatic)!!
val Activity.spinnergender: Spinner get() = findViewById<Spinner>(R.id.spinnergender)!!
val Activity.txt_title: TextView get() = findViewById<TextView>(R.id.txt_title)!!
val Activity.user: ClearEditText get() = findViewById<ClearEditText>(R.id.user)!!
